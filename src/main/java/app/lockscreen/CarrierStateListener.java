package app.lockscreen;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Shows the signal bars and the carrier name on each signal strength change.
 */
class CarrierStateListener extends PhoneStateListener {
	final LockScreenActivity owner;

	CarrierStateListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		super.onSignalStrengthsChanged(signalStrength);
		// The system level runs 0 (none) to 4 (great); the status bar has five bars, so 4 lights
		// all five and 2 lights three.
		owner.updateSignalLevel(Math.round(signalStrength.getLevel() * 5 / 4f));
		// The carrier name is read again on each change, so a network switch shows with the next
		// signal update.
		TelephonyManager tm = (TelephonyManager) owner.getSystemService(Context.TELEPHONY_SERVICE);
		owner.operatorText.setText(tm.getNetworkOperatorName());
	}
}
