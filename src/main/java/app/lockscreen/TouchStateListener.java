/*
 * Sets the host's cameraDragging flag from touch events.
 */
package app.lockscreen;

import android.view.MotionEvent;
import android.view.View;

class TouchStateListener implements View.OnTouchListener {
	final LockScreenActivity host;

	TouchStateListener(LockScreenActivity host) {
		this.host = host;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While the control center is fully open, the flag is left as it was.
		if (!host.controlCenterFullyOpen) {
			// Only ACTION_DOWN sets the flag. Any later action, even a MOVE, clears it.
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				host.cameraDragging = true;
				break;

			default:
				host.cameraDragging = false;
				break;
			}
		}
		// Returning false leaves the event unconsumed, so the view's other touch handling still
		// runs.
		return false;
	}

}
