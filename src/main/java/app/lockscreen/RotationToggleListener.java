/*
 * Flips the system auto-rotate setting from a lock-screen button and swaps the button image to
 * match the new state.
 */
package app.lockscreen;

import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;

class RotationToggleListener implements View.OnClickListener {
	final LockScreenActivity owner;

	RotationToggleListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		try {
			// A missing setting reads as 0, so the first tap turns rotation on; a failure while
			// writing is printed and leaves the image unchanged.
			if (Settings.System.getInt(owner.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
				Settings.System.putInt(owner.getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 0);
				((ImageView) owner.findViewById(R.id.rorate_btn))
						.setImageResource(R.drawable.rotate_btn_off);
			} else {
				Settings.System.putInt(owner.getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 1);
				((ImageView) owner.findViewById(R.id.rorate_btn))
						.setImageResource(R.drawable.rotate_btn_on);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
