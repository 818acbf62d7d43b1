/*
 * Runnable that shows a long toast asking for another photo, using LockSettingsActivity's static
 * application context rather than the fragment's.
 */
package app.lockscreen;

import android.widget.Toast;

class PhotoErrorToast2 implements Runnable {
	final PhotoFragment owner;
	
	PhotoErrorToast2(PhotoFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Toast.makeText(LockSettingsActivity.appContext, "There is some issue with the photo, please do try again with another photo.", Toast.LENGTH_LONG).show();
	}
}
