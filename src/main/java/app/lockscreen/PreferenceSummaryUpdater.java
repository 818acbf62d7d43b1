/*
 * Change listener that shows a preference's new value as its summary. List preferences show the
 * entry label for the value, ringtone preferences show the ringtone's title, and all other
 * preferences show the value's string form. It always returns true, so every change is accepted.
 */
package app.lockscreen;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.text.TextUtils;
import android.util.Log;

class PreferenceSummaryUpdater implements Preference.OnPreferenceChangeListener {
	@Override
	public boolean onPreferenceChange(Preference preference, Object value) {
		// A null value throws here, since toString is called on it.
		String stringValue = value.toString();
		Log.i(preference.getKey(), value.toString());
		if (preference instanceof ListPreference) {
			ListPreference listPreference = (ListPreference) preference;
			int index = listPreference.findIndexOfValue(stringValue);
			// A value that is not among the entry values gives index -1 and clears the summary.
			if (index >= 0) {
				preference.setSummary(listPreference.getEntries()[index]);
			} else {
				preference.setSummary(null);
			}
		} else if (preference instanceof RingtonePreference) {
			// An empty ringtone value is silent.
			if (TextUtils.isEmpty(stringValue)) {
				preference.setSummary(StringIds.ringtone_silent);
			} else {
				Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(), Uri.parse(stringValue));
				// A URI that RingtoneManager cannot resolve clears the summary.
				if (ringtone == null) {
					preference.setSummary(null);
				} else {
					String name = ringtone.getTitle(preference.getContext());
					preference.setSummary(name);
				}
			}
		} else {
			preference.setSummary(stringValue);
		}
		return true;
	}

}
