package app.lockscreen;

import android.view.MotionEvent;
import android.view.View;

/**
 * A press on the control centre button starts pulling the centre up: it sets controlCenterOpen,
 * which the lock screen's onTouch reads for the rest of the drag, and hides the slide hint and the
 * button until the centre goes back.
 */
class ControlCenterTouchListener implements View.OnTouchListener {
	final LockScreenActivity owner;

	ControlCenterTouchListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Ignored while the centre is fully open, where the panel's own listener starts the drag
		// back.
		if (!owner.controlCenterFullyOpen && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			owner.controlCenterOpen = true;
			owner.slideIcon.setVisibility(View.INVISIBLE);
			owner.slideText.setVisibility(View.INVISIBLE);
			owner.controlCenterIcon.setVisibility(View.INVISIBLE);
		}
		// Returns false so the drag goes on to the lock screen's own touch handling.
		return false;
	}
}
