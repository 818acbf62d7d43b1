package app.lockscreen;

/**
 * Shows the delayed interstitial and schedules the next one.
 */
class ShowAdRunnable implements Runnable {
	final UiDelayTimer timer;
	private final AdManager manager;

	ShowAdRunnable(UiDelayTimer timer, AdManager manager) {
		this.timer = timer;
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.displayInterstialAd();
		// Called directly, not posted, so the refresh starts on this thread right after the show.
		new AdRefreshRunnable(AdManager.REFRESH_SECONDS).run();
	}
}
