/*
 * Opens AdActivity after an ad opt-in answer unless the private "adverhooper" preferences hold
 * isAdRemoved as true.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;

class AdOptinCallback {
    final LockSettingsActivity activity;

    AdOptinCallback(LockSettingsActivity activity) {
        this.activity = activity;
    }

    public void showingDialog() {
    }

    /**
     * optedIn is not read, and a missing isAdRemoved key reads as false, so in that case
     * AdActivity opens.
     */
    public void optinResult(boolean optedIn) {
        // Show the ad screen unless ads have been removed
        if (!activity.getSharedPreferences("adverhooper", Context.MODE_PRIVATE).getBoolean("isAdRemoved", false)) {
            activity.startActivity(new Intent(activity.getBaseContext(), AdActivity.class));
        }
        if (!LockSettingsActivity.isMinimob) {
            activity.getApplicationContext();
        }
    }
}
