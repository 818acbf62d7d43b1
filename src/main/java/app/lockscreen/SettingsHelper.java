package app.lockscreen;

/**
 * Made once by each LockSettingsActivity; it keeps its activity and does nothing else.
 */
class SettingsHelper {
	final LockSettingsActivity activity;

	SettingsHelper(LockSettingsActivity activity) {
		this.activity = activity;
	}
}
