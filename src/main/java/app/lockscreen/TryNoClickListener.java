package app.lockscreen;

import android.content.DialogInterface;

/**
 * "No" of the try dialog: the "random" chance of showing it again starts over from 0.1.
 */
class TryNoClickListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity activity;

	TryNoClickListener(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 0.1 is written rather than removed. commit stores it synchronously.
		activity.prefs.edit().putFloat("random", 0.1f).commit();
	}
}
