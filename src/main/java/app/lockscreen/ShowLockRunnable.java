/*
 * Asks the HomeLockConfig service to show the lock with showLock=true, unless the activity's
 * unlocking flag is set when run executes.
 */
package app.lockscreen;

import android.content.Intent;

class ShowLockRunnable implements Runnable {
	final LockScreenActivity owner;

	ShowLockRunnable(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!owner.unlocking) {
			Intent intent = new Intent(owner, HomeLockConfig.class);
			intent.putExtra("showLock", true);
			owner.startService(intent);
		}
	}
}
