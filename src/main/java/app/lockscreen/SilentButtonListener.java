package app.lockscreen;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;

/**
 * Toggles the ringer between silent and normal, and the silent button's icon.
 */
class SilentButtonListener implements View.OnClickListener {
	final LockScreenActivity owner;

	SilentButtonListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// silentOn flips first. The ringer mode and the icon both follow its new value, so the
		// three stay in step.
		owner.silentOn = !owner.silentOn;
		((AudioManager) owner.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(
				owner.silentOn ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
		((ImageView) owner.findViewById(R.id.silent_btn)).setImageResource(
				owner.silentOn ? R.drawable.silent_btn_on : R.drawable.silent_btn_off);
	}
}
