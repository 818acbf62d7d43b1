package app.lockscreen;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.stampqueenobject.sport.R;

/**
 * Two-pane PIN entries (of the general header, see HostFragment): the PIN change entry, and the
 * PIN switch when it is ticked with no PIN stored, open the PIN prompt.
 */
public class PinSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
	SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(getArguments().getInt("unifiedpreference_preferenceRes"));
		PreferenceBinder.bindAll(getPreferenceScreen());
		preferences = getPreferenceManager().getSharedPreferences();
		findPreference("preferences_pin_change_key").setOnPreferenceClickListener(this);
		findPreference("preferences_pin_enabled_key").setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returning false lets the switch toggle as usual: when it was unticked, or when a PIN is
		// already stored. The change entry is no CheckBoxPreference, so it always reaches the
		// prompt.
		if (preference instanceof CheckBoxPreference && (!((CheckBoxPreference) preference).isChecked()
				|| preferences.getString("preferences_pin_value_key", null) != null)) {
			return false;
		}
		View promptsView = getActivity().getLayoutInflater().inflate(R.layout.prompt, null);
		((TextView) promptsView.findViewById(R.id.textView1)).setText(getString(R.string.pin_change_message));
		EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
		// Not cancelable: back and outside taps do not close it, only the two buttons do.
		new AlertDialog.Builder(getActivity()).setView(promptsView).setCancelable(false)
				.setPositiveButton(getString(R.string.ok), new PinChangeListener(this, userInput))
				.setNegativeButton(getString(R.string.cancel), new PinDisableListener(this)).show();
		return true;
	}
}
