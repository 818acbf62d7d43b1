package app.lockscreen;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

/**
 * Cancel of the PIN prompt: without a stored PIN the PIN switch is unticked again.
 */
class PinCancelListener implements DialogInterface.OnClickListener {
	final PinChangeClickListener2 owner;

	PinCancelListener(PinChangeClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The switch is unticked only when no PIN is stored. With a PIN, its state is left as it
		// is.
		if (owner.activity.prefs.getString("preferences_pin_value_key", null) == null) {
			((CheckBoxPreference) owner.activity.findPreference("preferences_pin_enabled_key")).setChecked(false);
		}
		dialog.cancel();
	}
}
