/*
 * Callable wrapper that runs the given task. If the task throws any Exception, it logs it under
 * the Crashlytics tag and returns null instead.
 */
package app.lockscreen;

import java.util.concurrent.Callable;

final class SafeCallable implements Callable {

    private Callable task;

    SafeCallable(CrashHandler crashHandler, Callable callable) {
        task = callable;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return this.task.call();
        } catch (Exception e) {
            ActivityHost.getInstance().getLogger().logThrowable("Crashlytics", "Failed to execute task.", e);

            return null;
        }
    }
}
