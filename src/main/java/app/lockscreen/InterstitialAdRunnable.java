/*
 * Wraps a call to manager.displayInterstialAd so it can be posted and run later.
 */
package app.lockscreen;

class InterstitialAdRunnable implements Runnable {
	private final AdManager manager;

	InterstitialAdRunnable(AdManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.displayInterstialAd();
	}
}
