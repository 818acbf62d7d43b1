/*
 * Runnable that, when run, finishes the activity reached through the wrapped exit dialog listener.
 */
package app.lockscreen;

class FinishParentRunnable implements Runnable {
	final ExitDialogListener owner;

	FinishParentRunnable(ExitDialogListener exitDialogListener) {
		owner = exitDialogListener;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}
