package app.lockscreen;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

/**
 * Runs after the crop screen: saves the cropped picture (or, when the crop wrote nothing, the
 * picked one) as the gallery wallpaper. A failure toasts and keeps the wallpaper settings.
 */
class CropResultTask extends AsyncTask<Void, Void, String> {
	final LockSettingsActivity activity;

	CropResultTask(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		// Here wallpaper_url is the crop output path. A missing or empty path is not a file, so
		// the picked uri is saved instead.
		File cropped = new File(activity.prefs.getString("wallpaper_url", ""));
		try {
			return activity.saveWallpaperFromUri(cropped.isFile() ? Uri.fromFile(cropped) : activity.wallpaperUri);
		} catch (Exception e) {
			activity.runOnUiThread(new LargeImageToast(activity));
			// The empty path tells onPostExecute to leave the wallpaper prefs unchanged.
			return "";
		}
	}

	@Override
	protected void onPostExecute(String path) {
		if (!path.equals("")) {
			activity.prefs.edit().putString("wallpaper", "gallery").putString("wallpaper_url", path).commit();
		}
	}
}
