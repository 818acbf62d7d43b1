package app.lockscreen;

import android.content.DialogInterface;

/**
 * "Yes" of the rate dialog: marks the app rated, so the dialog is not offered again, and opens the
 * store page.
 */
class RateYesClickListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity activity;

	RateYesClickListener(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// commit writes synchronously, so the flag is stored before the store page opens.
		activity.prefs.edit().putBoolean("israted", true).commit();
		new MarketLinkClickListener(activity).onPreferenceClick(null);
	}
}
