package app.lockscreen;

import afzkl.development.colorpickerview.a.a;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.stampqueenobject.sport.R;

/**
 * Two-pane page of the appearance header: wallpaper choice, colour picker and slide message.
 * Picked wallpapers come back here and are handled as on the one-pane screen.
 */
public class PhotoFragment extends PreferenceFragment {
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The preference XML id comes from the fragment arguments. Without arguments,
		// getArguments() returns null.
		addPreferencesFromResource(getArguments().getInt("unifiedpreference_preferenceRes"));
		PreferenceBinder.bindAll(getPreferenceScreen());
		prefs = getPreferenceManager().getSharedPreferences();
		findPreference("preference_wallpaper_key").setOnPreferenceChangeListener(new WallpaperPreferenceListener(this));
		findPreference("preferences_color_key").setOnPreferenceClickListener(new ForwardingClickListener(this));
		// The host activity must be a LockSettingsActivity, or this cast throws.
		findPreference("preferences_message_change_key").setOnPreferenceClickListener(
				new DialogHost((LockSettingsActivity) getActivity()));
	}

	/** Shows the colour picker; OK saves the colour as "color_2". */
	void onPreferenceClicked() {
		// Starts from the saved "color_2", or black when none is saved.
		a colorPicker = new a(getActivity(), prefs.getInt("color_2", Color.BLACK));
		colorPicker.a(false);
		colorPicker.setTitle(getString(R.string.color_title));
		colorPicker.setButton(AlertDialog.BUTTON_POSITIVE, getString(android.R.string.ok),
				new SaveColorClickListener((LockSettingsActivity) getActivity(), colorPicker));
		colorPicker.setButton(AlertDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel), new NoopClickListener(this));
		colorPicker.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results arrive at this fragment, not the activity, so they are passed on. Any exception
		// there, including a failed cast, shows PhotoErrorToast instead.
		try {
			((LockSettingsActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			new PhotoErrorToast(this).run();
		}
	}
}
