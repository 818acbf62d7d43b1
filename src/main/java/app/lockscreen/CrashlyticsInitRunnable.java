/*
 * Prioritized task that runs CrashlyticsCore.initialize for its core and logs any Exception it
 * raises instead of rethrowing it.
 */
package app.lockscreen;

final class CrashlyticsInitRunnable extends PriorityTask {

    private CrashlyticsCore owner;

    CrashlyticsInitRunnable(CrashlyticsCore crashlyticsCore) {
        owner = crashlyticsCore;
    }

    @Override
    public final void execute() {
        try {
        	CrashlyticsCore.initialize(owner);
        } catch (Exception e) {
            ActivityHost.getInstance().getLogger().logThrowable("Crashlytics", "Problem encountered during Crashlytics initialization.", e);
        }
    }
}
