/*
 * Dialog button listener that does nothing, so a press only closes the dialog, as AlertDialog
 * buttons do by default.
 */
package app.lockscreen;

import android.content.DialogInterface;

class ColorCancelListener implements DialogInterface.OnClickListener {

	final LockSettingsActivity activity;
	
	ColorCancelListener(LockSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {			
	}
}
