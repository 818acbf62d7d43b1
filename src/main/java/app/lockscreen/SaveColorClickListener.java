/*
 * On a dialog click, stores the int returned by colorPicker.a() under "color_2" in the activity's
 * preferences.
 */
package app.lockscreen;

import afzkl.development.colorpickerview.a.a;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class SaveColorClickListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity activity;
	private final a colorPicker;

	SaveColorClickListener(LockSettingsActivity activity, a colorPicker) {
		this.activity = activity;
		this.colorPicker = colorPicker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putInt("color_2", colorPicker.a());
		// commit writes synchronously on the calling thread, so the color is saved before onClick
		// returns.
		editor.commit();
	}
}
