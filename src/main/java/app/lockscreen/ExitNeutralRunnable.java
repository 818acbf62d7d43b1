package app.lockscreen;

class ExitNeutralRunnable implements Runnable {
	
    final ExitNeutralClickListener activity;

    ExitNeutralRunnable(final ExitNeutralClickListener exitConfirmActivity) {
        this.activity = exitConfirmActivity;
    }

    @Override
    public void run() {
        // Closes the activity that owns the neutral click listener.
        this.activity.activity.finish();
    }
}
