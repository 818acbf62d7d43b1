/*
 * Builds single-thread executors whose threads take a given name. For each one it registers a JVM
 * shutdown hook that runs ExecutorShutdownRunnable, passing it 2 seconds. currentTimeMillis is an
 * instance wrapper around the system clock.
 */
package app.lockscreen;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ExecutorFactory
{
  public long currentTimeMillis()
  {
    return System.currentTimeMillis();
  }

  public static ExecutorService newNamedExecutor(String name)
  {
    ExecutorService executor = Executors.newSingleThreadExecutor(namedThreadFactory(name));
    registerShutdownHook(name, executor);
    return executor;
  }

  public static ScheduledExecutorService newNamedScheduledExecutor(String name) {
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(namedThreadFactory(name));
    registerShutdownHook(name, executor);
    return executor;
  }

  public static ThreadFactory namedThreadFactory(String name) {
    // Each factory gets a fresh counter starting at 1, and that counter is not shared between
    // executors.
    return new NamedThreadFactory(name, new AtomicLong(1L));
  }

  private static void registerShutdownHook(String name, ExecutorService executor)
  {
    // The hook runs on its own thread at JVM exit, and that thread is named after the executor.
    Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownRunnable(name, executor, 2L, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for " + name));
  }
}
