package app.lockscreen;

import android.view.View;

/**
 * The control centre's calculator shortcut. With a PIN and super lock on, it asks for the PIN first
 * (unlock then opens the calculator, as lastAction says); otherwise it opens it at once.
 */
class CalendarShortcutListener implements View.OnClickListener {
	final LockScreenActivity activity;

	CalendarShortcutListener(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Super lock counts as off when it was never set.
		if (activity.pinEnabled && activity.prefs.getBoolean("preference_super_lock_key", false)) {
			// Closes the centre and slides to the PIN pad as the call shortcut does.
			new SuperLockClickListener(activity).onClick(v);
			// The unlock reads this key to open the calculator once the PIN is entered.
			activity.lastAction = "square_cal";
		} else {
			activity.openCalculator();
		}
	}
}
