package app.lockscreen;

class FinishActivityTask implements Runnable {
	final ExitDialogListener activity;

	FinishActivityTask(ExitDialogListener activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Finishes the activity held by the dialog listener.
		activity.activity.finish();
	}
}
