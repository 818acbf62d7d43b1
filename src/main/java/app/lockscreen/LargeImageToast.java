/*
 * When run, shows a long toast with the large-image message. The text comes from the activity,
 * while the toast uses the static application context.
 */
package app.lockscreen;

import android.widget.Toast;

import com.stampqueenobject.sport.R;

class LargeImageToast implements Runnable {
	final LockSettingsActivity activity;

	LargeImageToast(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(LockSettingsActivity.appContext, activity.getString(R.string.image_process_large), Toast.LENGTH_LONG)
				.show();
	}

}
