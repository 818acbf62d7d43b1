package app.lockscreen;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

/**
 * Switches Wi-Fi off when it is on and on when it is off, and sets the button and status icons.
 */
class WifiToggleListener implements View.OnClickListener {
	final LockScreenActivity owner;

	WifiToggleListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Taken from the application context, so the WifiManager does not hold on to the activity.
		WifiManager wifi = (WifiManager) owner.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		boolean on = !wifi.isWifiEnabled();
		wifi.setWifiEnabled(on);
		// updateWifi gets the wanted state, not the result of setWifiEnabled.
		owner.updateWifi(on);
	}
}
