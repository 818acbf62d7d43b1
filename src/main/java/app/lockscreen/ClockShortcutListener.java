package app.lockscreen;

import android.view.View;

/**
 * The control centre's clock shortcut. With a PIN and super lock on, it asks for the PIN first
 * (unlock then opens the clock, as lastAction says); otherwise it opens it at once.
 */
class ClockShortcutListener implements View.OnClickListener {
	final LockScreenActivity activity;

	ClockShortcutListener(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.pinEnabled && activity.prefs.getBoolean("preference_super_lock_key", false)) {
			// Closes the centre and slides to the PIN pad as the call shortcut does.
			new SuperLockClickListener(activity).onClick(v);
			// The unlock reads this key to open the clock once the PIN is entered.
			activity.lastAction = "square_clock";
		} else {
			activity.openClock();
		}
	}
}
