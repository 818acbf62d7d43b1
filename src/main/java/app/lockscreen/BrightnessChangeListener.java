package app.lockscreen;

import android.provider.Settings;
import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * The control centre's brightness slider: its percent becomes the system brightness (0..255) and
 * this window's brightness.
 */
class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
	final LockScreenActivity owner;

	BrightnessChangeListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Converts the percent to the 0..255 system scale; 50 gives 127 because integer division
		// rounds down.
		Settings.System.putInt(owner.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress * 255 / 100);
		WindowManager.LayoutParams lp = owner.getWindow().getAttributes();
		// Window brightness runs 0 to 1, so 50 gives 0.5, and it applies to this window at once.
		lp.screenBrightness = progress / 100f;
		owner.getWindow().setAttributes(lp);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
