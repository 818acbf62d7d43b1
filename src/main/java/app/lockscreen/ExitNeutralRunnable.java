/*
 * Finishes the activity held by the given listener when it runs.
 */
package app.lockscreen;

class ExitNeutralRunnable implements Runnable {
	
    final ExitDialogListener listener;

    ExitNeutralRunnable(final ExitDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.finish();
    }
}
