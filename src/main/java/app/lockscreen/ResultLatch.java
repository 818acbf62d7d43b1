package app.lockscreen;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot handoff of a boolean from the thread calling setResult to threads blocked in await; the
 * latch opens once and stays open.
 */
final class ResultLatch {
	private boolean result = false;
	private final CountDownLatch latch = new CountDownLatch(1);

	/**
	 * The value is written before countDown, so a waiter released by the latch reads this result
	 * rather than the default false.
	 */
	final void setResult(boolean result) {
		this.result = result;
		latch.countDown();
	}

	final boolean getResult() {
		return this.result;
	}

	/**
	 * An interrupt ends the wait early and restores the thread's interrupt flag, so getResult may
	 * then still return false.
	 */
	final void await() {
		try {
			latch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
