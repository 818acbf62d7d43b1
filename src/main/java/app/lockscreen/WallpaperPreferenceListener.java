/*
 * Acts on the chosen wallpaper value. "2" opens an image chooser with request 11, "0" commits
 * wallpaper as default, and "1" opens GalleryActivity with request 1. Any other value opens a
 * market details page.
 */
package app.lockscreen;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.Log;

class WallpaperPreferenceListener implements Preference.OnPreferenceChangeListener
{
	final PhotoFragment fragment;

	WallpaperPreferenceListener(PhotoFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{

		Log.i((String) newValue, "wallpaper");

		if (((String) newValue).equals("2"))
		{
			Intent intent = new Intent().setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"),
					11);
		}
		else if (((String) newValue).equals("0"))
		{
			fragment.prefs.edit().putString("wallpaper", "default").commit();
		}
		else if (((String) newValue).equals("1"))
		{

			Intent i = new Intent(((ContextWrapper) LockSettingsActivity.appContext).getBaseContext(),
					GalleryActivity.class);
			fragment.startActivityForResult(i, 1);
		}
		else
		{
			Intent marketIntent = new Intent(Intent.ACTION_VIEW);
			marketIntent.setData(Uri
					.parse("market://details?id=com.example.app"));
			fragment.startActivity(marketIntent);

		}
		// Returning false stops the framework from saving newValue, so the list's stored value
		// stays unchanged; only the "0" branch writes a preference here.
		return false;
	}


}
