package app.lockscreen;

/**
 * Super lock: while the lock screen is still shown but has lost focus (a system panel or dialog over
 * it), it asks the lock service to show the lock again, and checks again later.
 */
class SuperLockRunnable implements Runnable {
	final LockScreenActivity owner;

	SuperLockRunnable(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Once the activity is paused or has focus, no further check is scheduled and the loop
		// stops.
		if (!owner.hasWindowFocus && !owner.paused) {
			new ShowLockRunnable(owner).run();
			owner.scheduleSuperLock();
		}
	}
}
