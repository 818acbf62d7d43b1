/*
 * Sets or clears the activity's spareFlagI when the dialog button is clicked.
 */
package app.lockscreen;

import android.content.DialogInterface;

class RandomToggleListener2 implements DialogInterface.OnClickListener {
    final LockSettingsActivity activity;

    RandomToggleListener2(LockSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If showPremiumAd is set, the flag becomes true. Otherwise a set flag is cleared, and a
        // clear flag becomes true unless Math.random() falls below 0.1, which is about one time in
        // ten.
        if (!(Math.random() < 0.1) && !activity.spareFlagI || LockSettingsActivity.showPremiumAd) {
            activity.spareFlagI = true;
        } else { activity.spareFlagI = false; }
    }
}
