package app.lockscreen;

import android.content.DialogInterface;

/**
 * "Rate" button of the exit dialog: opens the store page as the rate entry does.
 */
class ExitRateClickListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity activity;

	ExitRateClickListener(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reuses the rate entry's listener, so both entries open the same store page.
		new MarketLinkClickListener(activity).onPreferenceClick(null);
	}
}
