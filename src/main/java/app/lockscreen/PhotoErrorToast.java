package app.lockscreen;

import android.widget.Toast;

class PhotoErrorToast implements Runnable {
	final PhotoFragment host;

	PhotoErrorToast(PhotoFragment f) {
		host = f;
	}

	public void run() {
		// Uses the application-wide context, so the toast does not depend on the fragment being
		// attached. It must run on a thread with a Looper.
		Toast.makeText(
				LockSettingsActivity.appContext,
				"There is some issue with the photo, please do try again.", Toast.LENGTH_LONG).show();
	}

}
