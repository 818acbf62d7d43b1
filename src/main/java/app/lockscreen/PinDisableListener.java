/*
 * Dialog button handler for the PIN settings fragment. It closes the dialog, and when no PIN value
 * is stored it clears the PIN-enabled checkbox.
 */
package app.lockscreen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

class PinDisableListener implements DialogInterface.OnClickListener {
	final PinSettingsFragment host;
	
	PinDisableListener(PinSettingsFragment host) {
		this.host = host;
	}
	
	@SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
	    // without a stored PIN the PIN checkbox is unchecked again

	    if(host.preferences.getString("preferences_pin_value_key", null) == null) {
	        // The key must match a CheckBoxPreference in the fragment's preference screen, or the
	        // cast or setChecked fails.
	        final CheckBoxPreference pinEnabledCheckBox = (CheckBoxPreference)host.findPreference("preferences_pin_enabled_key");
	        
	        pinEnabledCheckBox.setChecked(false);	        
			
	    	dialog.cancel();
	 	} else {
	    	dialog.cancel();
	 	}
    }

}
