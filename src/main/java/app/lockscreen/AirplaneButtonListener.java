package app.lockscreen;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * From API 17 on, apps cannot write the airplane mode setting, so the button opens its settings
 * screen.
 */
class AirplaneButtonListener implements View.OnClickListener {
	final LockScreenActivity owner;

	AirplaneButtonListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// This only opens the system screen; the setting itself changes only when the user changes
		// it there.
		owner.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
	}
}
