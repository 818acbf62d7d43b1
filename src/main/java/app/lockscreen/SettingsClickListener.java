/*
 * On click, the settings activity starts MainActivity using the base context of the shared
 * appContext.
 */
package app.lockscreen;

import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.Preference;

class SettingsClickListener implements Preference.OnPreferenceClickListener {
	final LockSettingsActivity activity;

	SettingsClickListener(LockSettingsActivity settingsActivity) {
		this.activity = settingsActivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		this.activity.startActivity(new Intent(((ContextWrapper) LockSettingsActivity.appContext).getBaseContext(), MainActivity.class));
		// Returning false reports the click as not consumed.
		return false;
	}
}
