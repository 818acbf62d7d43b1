package app.lockscreen;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.preference.TwoStatePreference;
import android.text.TextUtils;

class PreferenceSummaryUpdater2 implements Preference.OnPreferenceChangeListener
{
	/**
	 * A preference value change listener that updates the preference's summary to reflect its new value.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object value)
	{
		// Two-state preferences are skipped because their summary is handled by their checked
		// state.
		if (!(preference instanceof CheckBoxPreference)
				&& !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && preference instanceof TwoStatePreference))
		{
			// toString is called on value with no null check, so value must be non-null here.
			String stringValue = value.toString();

			if (preference instanceof ListPreference)
			{
				// For list preferences, look up the correct display value in
				// the preference's 'entries' list.
				ListPreference listPreference = (ListPreference) preference;
				// findIndexOfValue returns -1 for a value absent from entryValues, which clears
				// the summary.
				int index = listPreference.findIndexOfValue(stringValue);

				// Set the summary to reflect the new value.
				preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);

			}
			else if (preference instanceof RingtonePreference)
			{
				// For ringtone preferences, look up the correct display value
				// using RingtoneManager.
				if (TextUtils.isEmpty(stringValue))
				{
					// Empty values correspond to 'silent' (no ringtone).
					preference.setSummary(StringIds.ringtone_silent);

				}
				else
				{
					// Lookup may return null for a URI that no longer resolves, handled below.
					Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(),
							Uri.parse(stringValue));

					if (ringtone == null)
					{
						// Clear the summary if there was a lookup error.
						preference.setSummary(null);
					}
					else
					{
						// Set the summary to reflect the new ringtone display
						// name.
						String name = ringtone.getTitle(preference.getContext());
						preference.setSummary(name);
					}
				}

			}
			else
			{
				// For all other preferences, set the summary to the value's
				// simple string representation.
				preference.setSummary(stringValue);
			}
		}
		// Always true so the new value is still saved after the summary update.
		return true;
	}
}
