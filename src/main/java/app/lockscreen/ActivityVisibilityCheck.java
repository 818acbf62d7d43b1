/*
 * Answers a visibility check for the activity that ActivityHost reports as current. It returns
 * true when there is none, when it is finishing or when the CrashReporter is not ready; otherwise
 * CrashReporter.shouldReport decides.
 */
package app.lockscreen;

import android.app.Activity;

final class ActivityVisibilityCheck implements VisibilityCheck {

    private CrashReporter owner;

    ActivityVisibilityCheck(CrashReporter crashReporter) {
        owner = crashReporter;
    }

    @Override
    public final Object check(CheckRequest checkRequest) {
        Activity currentActivity = ActivityHost.getInstance().getCurrentActivity();


        if (currentActivity == null || currentActivity.isFinishing() || !owner.isReady()) {
            return true;
        }

		return CrashReporter.shouldReport(owner, currentActivity, checkRequest.value);

    }
}
