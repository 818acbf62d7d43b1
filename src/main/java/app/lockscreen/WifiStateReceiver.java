/*
 * Broadcast receiver that reads the current Wi-Fi state from the connectivity service and passes a
 * connected flag to the lock screen activity. Connected or connecting counts as on, and every
 * other state counts as off. In both branches, once the activity's finished flag is set, it
 * unregisters the activity's stored Wi-Fi receiver.
 */
package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

class WifiStateReceiver extends BroadcastReceiver {
	final LockScreenActivity	owner;

	WifiStateReceiver(LockScreenActivity lockScreenActivity) {
		owner = lockScreenActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("running", "wifi");
		ConnectivityManager connMan = (ConnectivityManager) owner
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.State wifi = connMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState();

		/* Turn on if the wifi conn exists. */
		if ((wifi == NetworkInfo.State.CONNECTED)
				|| (wifi == NetworkInfo.State.CONNECTING)) {
			owner.updateWifi(true);
			if (owner.finishedFlag) {
				try {
					// Unregister errors, such as a receiver that is already removed, are
					// swallowed, so a late broadcast after finishing does not crash.
					owner.unregisterReceiver(owner.wifiReceiver);
				} catch (Exception e) {
				}
			}
		} else {
			owner.updateWifi(false);
			if (owner.finishedFlag) {
				try {
					owner.unregisterReceiver(owner.wifiReceiver);
				} catch (Exception e) {
				}
			}
		}
	}
}
