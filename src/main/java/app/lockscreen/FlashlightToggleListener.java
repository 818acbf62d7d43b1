/*
 * Toggles the camera torch from the lock screen with the legacy Camera API, keeping the camera in
 * the static LockScreenActivity.camera and its on or off state in owner.cameraOpen. Devices
 * without FEATURE_CAMERA_FLASH only get a toast, and any exception in the outer block is logged
 * through CrashReporter and shown as a toast.
 */
package app.lockscreen;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.stampqueenobject.sport.R;

class FlashlightToggleListener implements View.OnClickListener {
	final LockScreenActivity owner;

	FlashlightToggleListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		try {

			if (owner.context.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_CAMERA_FLASH)) {
				// cameraOpen picks the direction: true turns the flash off and stops the preview,
				// false opens the camera and lights the torch.
				if (owner.cameraOpen) {
					Camera.Parameters p = LockScreenActivity.camera.getParameters();
					p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					LockScreenActivity.camera.setParameters(p);
					LockScreenActivity.camera.stopPreview();
					owner.cameraOpen = false;
				} else {
					try {
						// A preview surface is attached before startPreview; the cast below
						// requires owner.context to be a LockScreenActivity.
						SurfaceHolder holder = ((SurfaceView) owner
								.findViewById(R.id.PREVIEW)).getHolder();
						holder.addCallback((LockScreenActivity) owner.context);
						holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
						LockScreenActivity.camera = Camera.open();
						LockScreenActivity.camera.setPreviewDisplay(holder);
					} catch (Exception e) {
					}
					Camera.Parameters p = LockScreenActivity.camera.getParameters();
					p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					LockScreenActivity.camera.setParameters(p);
					LockScreenActivity.camera.startPreview();
					owner.cameraOpen = true;
				}

			} else
				Toast.makeText(owner.context, "Your phone doesn't have flashlight",
						Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			CrashReporter.logException(e);
			Toast.makeText(
					owner.context,
					"Your phone doesn't support custom flashlight, please do report it to us.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
