package app.lockscreen;

/**
 * Defers showing the interstitial ad to whatever thread runs it.
 */
class InterstitialAdRunnable implements Runnable {
	private final AdManager utils;

	InterstitialAdRunnable(AdManager utils) {
		this.utils = utils;
	}

	@Override
	public void run() {
		utils.displayInterstialAd();
	}
}
