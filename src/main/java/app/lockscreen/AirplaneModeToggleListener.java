package app.lockscreen;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;

class AirplaneModeToggleListener implements View.OnClickListener {
	final LockScreenActivity owner;

	AirplaneModeToggleListener(LockScreenActivity c) {
		owner = c;
	}

	@Override
	public void onClick(View view) {
		if (owner.airplaneOn) {
			// set air plane image to off
			((ImageView) owner.findViewById(R.id.air_btn))
					.setImageResource(R.drawable.air_btn_off);
			owner.airplaneOn = false;
		} else {
			// set air plane image to on
			((ImageView) owner.findViewById(R.id.air_btn))
					.setImageResource(R.drawable.air_btn_on);

			
			owner.airplaneOn = true;
		}
		
		// 1 is on and 0 is off; the system value matches the new local flag.
		int toggle = owner.airplaneOn ? 1 : 0;
		Settings.System.putInt(owner.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, toggle);

		// Post an intent to reload
		Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		// The extra is the new state, e.g. after turning on, state is true.
		intent.putExtra("state", owner.airplaneOn);
		// The broadcast tells listeners to reload the airplane setting after the system value
		// changes.
		owner.sendBroadcast(intent);
	}
}
