package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Shows the battery percent and the charge icon from ACTION_BATTERY_CHANGED.
 */
class BatteryReceiver extends BroadcastReceiver {
	final LockScreenActivity owner;

	BatteryReceiver(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
		// Guards against a zero scale; for example, level 45 of scale 50 gives 90 percent.
		owner.batteryPercent = scale > 0 ? level * 100 / scale : 0;
		// A full battery also shows the charge icon.
		owner.updateBattery(owner.batteryPercent, status == BatteryManager.BATTERY_STATUS_CHARGING
				|| status == BatteryManager.BATTERY_STATUS_FULL);
	}
}
