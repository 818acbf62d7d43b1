/*
 * Dialog button handler that sets the owner's spare flag by chance.
 */
package app.lockscreen;

import android.content.DialogInterface;

class RandomToggleListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity	owner;

	RandomToggleListener(LockSettingsActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// This reads as (random not below 0.1 and flag false) or showPremiumAd. With the ad flag
		// set, the flag becomes true. Otherwise a false flag becomes true about 90% of the time,
		// and a true flag becomes false.
		if (!(Math.random() < 0.1) && !owner.spareFlagI
				|| LockSettingsActivity.showPremiumAd)
			owner.spareFlagI = true;
		else
			owner.spareFlagI = false;
	}
}
