/*
 * Countdown that ignores ticks and, when it finishes, posts a ShowAdRunnable built from itself and
 * its manager to the UI thread of AdManager's static activity.
 */
package app.lockscreen;

import android.os.CountDownTimer;

class UiDelayTimer extends CountDownTimer {

	final ShowAdTask task;
	private final AdManager manager;

	UiDelayTimer(ShowAdTask task, long millisInFuture, long countDownInterval, AdManager manager) {
		super(millisInFuture, countDownInterval);
		this.task = task;
		this.manager = manager;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		AdManager.activity.runOnUiThread(new ShowAdRunnable(this, manager));

	}

}
