/*
 * Validates a PIN typed into a dialog and saves it to the owner's preferences, or reports failure
 * and hands back to the owner's click handler.
 */
package app.lockscreen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import com.stampqueenobject.sport.R;

class PinChangeListener implements DialogInterface.OnClickListener {
	final PinSettingsFragment owner;
	private final EditText pinInput;

	PinChangeListener(PinSettingsFragment owner, EditText pinInput) {
		this.owner = owner;
		this.pinInput = pinInput;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String newpin = pinInput.getText().toString();

		// Only exactly four ASCII digits pass: "0427" is saved, while "123", "12a4" or "12345"
		// fall to the failure branch.
		if (newpin.length() == 4 && newpin.matches("([0-9]{4})")) {
			Toast.makeText(owner.getActivity(), owner.getString(R.string.pin_change_success), Toast.LENGTH_SHORT).show();
			SharedPreferences.Editor edit = owner.preferences.edit();
			edit.putString("preferences_pin_value_key", newpin);
			edit.commit();
		} else {
			Toast.makeText(owner.getActivity(), owner.getString(R.string.pin_change_failed), Toast.LENGTH_SHORT).show();
			// The handler receives null here, so it must not depend on a preference object.
			owner.onPreferenceClick(null);
		}
	}
}
