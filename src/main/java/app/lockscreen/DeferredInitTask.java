/*
 * Prioritized task that asks the CrashReporter whether to initialize for the given context and
 * threshold, and if so starts its core. It then releases a latch so that a waiting caller can
 * continue.
 */
package app.lockscreen;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

final class DeferredInitTask extends PriorityTask {

    private CrashReporter owner;
	private Context context;
	private float threshold;
	private CountDownLatch doneLatch;

	DeferredInitTask(CrashReporter crashReporter, Context context, float threshold, CountDownLatch countDownLatch) {
        this.owner = crashReporter;
        this.context = context;
        this.threshold = threshold;
        this.doneLatch = countDownLatch;
    }

    @Override
    public final void execute() {
        try {
            if (this.owner.shouldInitialize(this.context, this.threshold)) {
                this.owner.core.start();
            }
        } catch (Exception e) {
            ActivityHost.getInstance().getLogger().logThrowable("Crashlytics", "Problem encountered during Crashlytics initialization.", e);
        } finally {
            // Counting down in finally releases the waiter even when the check or the start
            // throws, so the waiter does not block on a failed init.
            this.doneLatch.countDown();
        }
    }
}
