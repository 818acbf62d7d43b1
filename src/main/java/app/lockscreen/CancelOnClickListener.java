package app.lockscreen;

import android.content.DialogInterface;

class CancelOnClickListener implements DialogInterface.OnClickListener {
	final DialogHost owner;

	CancelOnClickListener(DialogHost owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Cancelling fires the dialog's cancel listener and then dismisses it.
	 */
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
