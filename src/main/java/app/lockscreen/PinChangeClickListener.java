/*
 * Handles the dialog button that saves a new PIN. A value of exactly four digits is committed
 * under preferences_pin_value_key in the activity's preferences, with a success toast. Anything
 * else, such as "123" or "12a4", shows a failure toast instead.
 */
package app.lockscreen;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import com.stampqueenobject.sport.R;

class PinChangeClickListener implements DialogInterface.OnClickListener {
	final PinChangeClickListener2 owner;
	private final EditText input;
	PinChangeClickListener(PinChangeClickListener2 owner, EditText input) {
		this.owner = owner;
		this.input = input;
	}
	@Override 
	public void onClick(DialogInterface alertDialog, int i) {
		String value = input.getText().toString();
		if (value.length() == 4 && value.matches("([0-9]{4})")) {
			Toast.makeText(owner.activity, owner.activity.getString(R.string.pin_change_success), Toast.LENGTH_SHORT).show();
			SharedPreferences.Editor editor = owner.activity.prefs.edit();
			editor.putString("preferences_pin_value_key", value);
			editor.commit();
		} else {
			Toast.makeText(owner.activity, owner.activity.getString(R.string.pin_change_failed), Toast.LENGTH_SHORT).show();
			// Calls the PIN preference's click listener again with null, so that listener must not
			// rely on its argument.
			owner.activity.pinClickListener.onPreferenceClick(null);
		}
	}
}
