package app.lockscreen;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shuts an executor down, waiting the given time for its running tasks before stopping them.
 */
final class ExecutorShutdownRunnable implements Runnable {
	private final String name;
	private final ExecutorService executor;
	private final long timeout;
	private final TimeUnit unit;

	ExecutorShutdownRunnable(String name, ExecutorService executor, long timeout, TimeUnit unit) {
		this.name = name;
		this.executor = executor;
		this.timeout = timeout;
		this.unit = unit;
	}

	@Override
	public void run() {
		// From here no new tasks are accepted; queued and running ones may still finish within the
		// timeout.
		executor.shutdown();
		try {
			if (!executor.awaitTermination(timeout, unit)) {
				Logger2.d(name + " did not shut down in time; stopping it.");
				executor.shutdownNow();
			}
		} catch (InterruptedException e) {
			// If interrupted while waiting, the tasks are stopped at once instead of waiting on.
			executor.shutdownNow();
		}
	}
}
