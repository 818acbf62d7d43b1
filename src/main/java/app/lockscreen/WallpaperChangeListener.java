/*
 * Handles a change to the wallpaper preference by acting on the chosen string value. "2" opens a
 * chooser for picking an image, "0" stores "default", and "1" opens GalleryActivity. Any other
 * value opens a store page.
 */
package app.lockscreen;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.Log;

class WallpaperChangeListener implements Preference.OnPreferenceChangeListener
{
	final LockSettingsActivity activity;

	WallpaperChangeListener(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Logs with the new value as the tag and "wallpaper" as the message.
		Log.i((String)newValue, "wallpaper");
		// Casting fails on a non-String value; a null value throws at equals.
		if ((((String)newValue).equals("2"))) {
			Intent intent = new Intent().setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// The picked image comes back to the activity under request code 11.
			activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 11);
		} else if ((((String)newValue).equals("0"))) {
			// commit writes synchronously, so the value is stored before the handler returns.
			activity.prefs.edit().putString("wallpaper", "default").commit();
		} else if ((((String)newValue).equals("1"))) {
			// The gallery result comes back under request code 1.
			activity.startActivityForResult(new Intent(((ContextWrapper) LockSettingsActivity.appContext).getBaseContext(), GalleryActivity.class), 1);
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.backgroundshd"));
			activity.startActivity(intent);
		}
		// False rejects the change, so the preference keeps its old value; only the "0" branch
		// writes anything itself.
		return false;
	}

}
