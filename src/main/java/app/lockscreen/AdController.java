package app.lockscreen;

import android.os.CountDownTimer;

/**
 * Countdown of an ad refresh: when it ends, the interstitial is shown on the UI thread.
 */
class AdController extends CountDownTimer {
	final AdRefreshRunnable refresh;
	private final AdManager manager;

	AdController(AdRefreshRunnable refresh, long millisInFuture, long countDownInterval, AdManager manager) {
		super(millisInFuture, countDownInterval);
		this.refresh = refresh;
		this.manager = manager;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		// onFinish runs on the thread that started the timer, so the ad goes to the UI thread of
		// the activity AdManager.init set.
		AdManager.activity.runOnUiThread(new InterstitialAdRunnable2(this, manager));
	}
}
