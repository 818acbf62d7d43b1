package app.lockscreen;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * Saves the home app picked in the lock screen's launcher dialog as "launcher" and finishes the
 * lock screen that showed it.
 */
class LauncherPickListener implements DialogInterface.OnClickListener {
	final LockScreenActivity owner;
	private final List<AppEntry> launchers;

	LauncherPickListener(LockScreenActivity owner, List<AppEntry> launchers) {
		this.owner = owner;
		this.launchers = launchers;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PreferenceManager.getDefaultSharedPreferences(owner.context).edit()
				.putString("launcher", launchers.get(which).packageName).commit();
		owner.finish();
	}
}
