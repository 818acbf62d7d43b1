package app.lockscreen;

import android.view.MotionEvent;
import android.view.View;

/**
 * A press on the open control centre's panel lets the lock screen's onTouch drag it back down.
 */
class ControlPanelTouchListener implements View.OnTouchListener {
	final LockScreenActivity owner;

	ControlPanelTouchListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only a press on the fully open centre starts a drag back; other events change nothing.
		if (owner.controlCenterFullyOpen && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			owner.controlCenterOpen = true;
		}
		// Returning false lets the lock screen's onTouch get the whole gesture.
		return false;
	}
}
