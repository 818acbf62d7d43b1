/*
 * Opens the owning settings activity's color picker whenever the preference is clicked, and
 * returns false so the click is reported as not consumed.
 */
package app.lockscreen;

import android.preference.Preference;

class ActionPreferenceClickListener implements Preference.OnPreferenceClickListener {
	final LockSettingsActivity	owner;

	ActionPreferenceClickListener(LockSettingsActivity act) {
		owner = act;
	}

	@Override
	public boolean onPreferenceClick(Preference p) {

		owner.showColorPicker();

		return false;
	}
}
