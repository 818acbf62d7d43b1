/*
 * Runnable that finishes the activity held by the given exit dialog listener when run.
 */
package app.lockscreen;

class FinishActivityRunnable implements Runnable {
	final ExitDialogListener	listener;

	FinishActivityRunnable(ExitDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.activity.finish();
	}
}
