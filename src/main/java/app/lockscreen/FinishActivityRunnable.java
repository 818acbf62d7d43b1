package app.lockscreen;

class FinishActivityRunnable implements Runnable {
	final ExitDialogListener	activity;

	FinishActivityRunnable(ExitDialogListener settingsHostActivity) {
		activity = settingsHostActivity;
	}

	@Override
	public void run() {
		// Finishes the activity held inside the host, not the host object.
		this.activity.activity.finish();
	}
}
