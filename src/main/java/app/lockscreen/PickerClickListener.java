package app.lockscreen;

import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.Preference;

class PickerClickListener implements Preference.OnPreferenceClickListener {
	final HostFragment activity;

	PickerClickListener(HostFragment hostFragment) {
		this.activity = hostFragment;
	}

	@Override
	public boolean onPreferenceClick(Preference p1) {
		// Request code 802 identifies this result in the fragment's onActivityResult.
		this.activity.startActivityForResult(new Intent(((ContextWrapper) LockSettingsActivity.appContext).getBaseContext(), ExitConfirmActivity.class), 802);
		return false;
	}
}
