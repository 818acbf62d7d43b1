/*
 * Runnable that shows a long toast with the image-too-large message, using the settings activity's
 * static application context for the toast and the owner only to look up the string.
 */
package app.lockscreen;

import android.widget.Toast;

import com.stampqueenobject.sport.R;

class LargeImageToastRunnable implements Runnable {
	final LockSettingsActivity owner;

	LargeImageToastRunnable(LockSettingsActivity lockSettingsActivity) {
		this.owner = lockSettingsActivity;
	}

	@Override
	public void run() {
		Toast.makeText(LockSettingsActivity.appContext, 
				owner.getString(R.string.image_process_large), Toast.LENGTH_LONG)
				.show();
	}
}
