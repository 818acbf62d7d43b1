package app.lockscreen;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Two-pane page of the feedback header: rate and remove-ads entries.
 */
public class SettingsFragment extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Like the other panes, the preference XML id must come in the fragment arguments.
		addPreferencesFromResource(getArguments().getInt("unifiedpreference_preferenceRes"));
		PreferenceBinder.bindAll(getPreferenceScreen());
		findPreference("preferences_rate_key").setOnPreferenceClickListener(new MarketOpenListener(this));
		// The host activity must be a LockSettingsActivity, or this cast throws.
		findPreference("remove_ads").setOnPreferenceClickListener(
				new SettingsClickListener((LockSettingsActivity) getActivity()));
	}
}
