/*
 * On click, opens ExitConfirmActivity for a result from the host fragment.
 */
package app.lockscreen;

import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.Preference;

class PickerClickListener implements Preference.OnPreferenceClickListener {
	final HostFragment fragment;

	PickerClickListener(HostFragment hostFragment) {
		this.fragment = hostFragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The result returns to the fragment under request code 802. The cast throws if appContext
		// is not a ContextWrapper.
		this.fragment.startActivityForResult(new Intent(((ContextWrapper) LockSettingsActivity.appContext).getBaseContext(), ExitConfirmActivity.class), 802);
		// False marks the click as not consumed.
		return false;
	}
}
