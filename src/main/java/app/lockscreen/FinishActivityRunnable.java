package app.lockscreen;

class FinishActivityRunnable implements Runnable {
	final SettingsHostActivity	activity;

	FinishActivityRunnable(SettingsHostActivity settingsHostActivity) {
		activity = settingsHostActivity;
	}

	@Override
	public void run() {
		// Finishes the activity held inside the host, not the host object.
		this.activity.activity.finish();
	}
}
