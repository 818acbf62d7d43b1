package app.lockscreen;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.stampqueenobject.sport.R;

/**
 * Two-pane page of the general header: the PIN entries, and the set-home entry; leaving the
 * set-home screen with its exit button offers to leave the settings too.
 */
public class HostFragment extends PinSettingsFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findPreference("preferences_home_key").setOnPreferenceClickListener(new PickerClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 802 is the set-home screen's request. exitSetting is cleared first, so the dialog shows
		// once per exit.
		if (requestCode == 802 && preferences.getBoolean("exitSetting", false)) {
			preferences.edit().putBoolean("exitSetting", false).commit();
			// The rate button's cast holds only while this fragment sits in LockSettingsActivity.
			new AlertDialog.Builder(getActivity()).setTitle(R.string.alert_exit_title)
					.setMessage(R.string.alert_exit_message)
					.setNegativeButton(R.string.alert_exit_rate_button,
							new ExitRateClickListener((LockSettingsActivity) getActivity()))
					.setNeutralButton(R.string.alert_exit_button, new FinishOnClickListener(this)).show();
		}
	}
}
