/*
 * Runnable that creates a new dialog from the stored builder and shows it each time it runs.
 */
package app.lockscreen;

import android.app.AlertDialog;

class ShowDialogRunnable implements Runnable {

	private final AlertDialog.Builder builder;

	ShowDialogRunnable(AlertDialog.Builder builder) {
		this.builder = builder;
	}

	@Override
	public void run() {
		builder.create().show();
	}
}
