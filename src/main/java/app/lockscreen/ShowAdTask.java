package app.lockscreen;

/**
 * Starts, on the UI thread, the countdown after which the delayed interstitial is shown.
 */
class ShowAdTask implements Runnable {
	private final AdManager manager;

	ShowAdTask(AdManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		// Seconds to milliseconds. The 1000L keeps the product a long, e.g. 30 gives 30000.
		long delay = AdConfig.getIntersitialShowInterval() * 1000L;
		new UiDelayTimer(this, delay, delay, manager).start();
	}
}
