package app.lockscreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;

/**
 * The lock service, started by the settings while the lock screen is enabled. It shows
 * LockScreenActivity in lock mode whenever the screen turns off, and at once for an intent with
 * "showLock".
 */
public class HomeLockConfig extends Service {
	/**
	 * True from this service's onCreate until its onDestroy.
	 */
	static boolean enabled = false;
	BroadcastReceiver screenOffReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		enabled = true;
		screenOffReceiver = new ScreenStateReceiver(this);
		// SCREEN_OFF reaches only receivers registered in code, so it is registered here rather
		// than in the manifest.
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// After a kill, START_STICKY restarts the service with a null intent, so the intent is
		// checked.
		if (intent != null && intent.getBooleanExtra("showLock", false)) {
			showLock();
		}
		return START_STICKY;
	}

	/**
	 * LockScreenActivity shows the lock only when "isStartFromBroadcast" is set; otherwise it
	 * forwards to the saved launcher.
	 */
	void showLock() {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isStartFromBroadcast", true).commit();
		// A service has no task of its own, so the activity start needs FLAG_ACTIVITY_NEW_TASK.
		startActivity(new Intent(this, LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate.
		unregisterReceiver(screenOffReceiver);
		enabled = false;
		super.onDestroy();
	}
}
