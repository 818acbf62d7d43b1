package app.lockscreen;

class ExitNeutralRunnable implements Runnable {
	
    final ExitDialogListener activity;

    ExitNeutralRunnable(final ExitDialogListener exitConfirmActivity) {
        this.activity = exitConfirmActivity;
    }

    @Override
    public void run() {
        // Closes the activity that owns the neutral click listener.
        this.activity.activity.finish();
    }
}
