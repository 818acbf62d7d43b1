package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tracks whether the screen is off. The lock service's instance also shows the lock screen when the
 * screen turns off.
 */
class ScreenStateReceiver extends BroadcastReceiver {
	static boolean screenOff = false;
	final HomeLockConfig service;

	ScreenStateReceiver() {
		this(null);
	}

	ScreenStateReceiver(HomeLockConfig service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// static, so it is shared by every instance. Any action other than screen-off sets it to
		// false.
		screenOff = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
		if (screenOff && service != null) {
			service.showLock();
		}
	}
}
