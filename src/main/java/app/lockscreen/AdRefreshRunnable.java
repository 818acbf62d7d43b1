/*
 * Each run builds and starts an AdController on the shared AdManager, turning the delay from
 * seconds into milliseconds.
 */
package app.lockscreen;

class AdRefreshRunnable implements Runnable {

	private final int delay;

	AdRefreshRunnable(int delay) {
		this.delay = delay;
	}

	@Override
	public void run() {
		AdManager manager = AdManager.shared();
		AdController control = new AdController(this, delay * 1000, delay * 1000, manager);

		control.start();
	}

}
