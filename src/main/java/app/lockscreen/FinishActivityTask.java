/*
 * When run, finishes the activity held by the ExitDialogListener, so finishing can be handed over
 * as a task.
 */
package app.lockscreen;

class FinishActivityTask implements Runnable {
	final ExitDialogListener listener;

	FinishActivityTask(ExitDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.finish();
	}
}
