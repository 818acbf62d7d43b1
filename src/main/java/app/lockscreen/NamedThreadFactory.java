/*
 * Creates threads from the default factory, wrapping each task in a RunnableAdapter and naming it
 * from a format and a caller-supplied counter.
 */
package app.lockscreen;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

final class NamedThreadFactory implements ThreadFactory {
    private String nameFormat;
    private AtomicLong threadCounter;
    
    /* package */ NamedThreadFactory(String strNameFormat, AtomicLong threadCount) {
        nameFormat = strNameFormat;
        threadCounter = threadCount;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(new RunnableAdapter(this, r));
        // With format "pool-%d" and the counter at 3, the thread is named "pool-3" and the counter
        // moves to 4; Locale.US keeps the digits ASCII.
        String name = String.format(Locale.US, nameFormat, threadCounter.getAndIncrement());
        thread.setName(name);
        return thread;
    }
}
