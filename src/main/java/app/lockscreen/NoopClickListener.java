/*
 * Dialog button handler whose click does nothing beyond the dialog's default handling; it only
 * stores the fragment passed in.
 */
package app.lockscreen;

import android.content.DialogInterface;

class NoopClickListener implements DialogInterface.OnClickListener {
	final PhotoFragment	owner;

	NoopClickListener(PhotoFragment f) {
		owner = f;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
