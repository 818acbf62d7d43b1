package app.lockscreen;

import android.content.DialogInterface;

/**
 * "Yes" of the try dialog: opens the store page, as the rate entry does.
 */
class TryYesClickListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity activity;

	TryYesClickListener(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// There is no clicked preference here, so null is passed.
		new MarketLinkClickListener(activity).onPreferenceClick(null);
	}
}
