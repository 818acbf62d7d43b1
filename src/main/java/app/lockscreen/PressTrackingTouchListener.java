/*
 * Acts only while controlCenterFullyOpen is set: ACTION_DOWN sets controlCenterOpen, and any other
 * action clears it. Returning false leaves the touch to the view.
 */
package app.lockscreen;

import android.view.MotionEvent;
import android.view.View;

class PressTrackingTouchListener implements View.OnTouchListener {
	final LockScreenActivity owner;

	PressTrackingTouchListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (owner.controlCenterFullyOpen) {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN
					: {
				owner.controlCenterOpen = true;
				break;
			}
			default : {
				owner.controlCenterOpen = false;
				break;
			}
			}
		}
		return false;
	}
}
