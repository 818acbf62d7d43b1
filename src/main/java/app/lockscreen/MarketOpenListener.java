package app.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.Log;

import com.stampqueenobject.sport.R;

/**
 * Preference click handler that opens this app's store page. It first tries a market scheme link,
 * and if no activity can handle it, retries with a web URL from resources followed by the package
 * id.
 */
class MarketOpenListener implements Preference.OnPreferenceClickListener {
	final SettingsFragment fragment;

	MarketOpenListener(SettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String packageName = fragment.getActivity()
				.getPackageName();
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			intent.setData(Uri.parse("market://details?id=" + packageName));
			Log.i(packageName, packageName);
			fragment.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			intent.setData(Uri.parse(fragment.getString(R.string.playstore_url)+"?id=" + packageName));
			fragment.startActivity(intent);
		}
		// Returning false leaves the click not consumed.
		return false;
	}
}
