/*
 * When the preference is clicked, opens this app's store page. It tries a market: URI built from
 * the package name first and falls back to a web URL from resources.
 */
package app.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.Log;

import com.stampqueenobject.sport.R;

class MarketLinkClickListener implements Preference.OnPreferenceClickListener {
	final LockSettingsActivity activity;

	MarketLinkClickListener(LockSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent i = new Intent(Intent.ACTION_VIEW);

		final String appPackageName = activity.getApplicationContext().getPackageName();
		try {
			i.setData(Uri.parse("market://details?id=" + appPackageName));
			Log.i(appPackageName, appPackageName);
			activity.startActivity(i);
		} catch (ActivityNotFoundException anfe) {
			// No market app installed: fall back to the web store page
			i.setData(Uri.parse(activity.getString(R.string.playstore_url) + "?id=" + appPackageName));
			// The web URL is the playstore_url string followed by "?id=" and the package name, for
			// example that URL plus "?id=com.example.app".
			activity.startActivity(i);
		}

		// Returning false leaves the click unconsumed, so the preference's other click handling
		// still runs.
		return false;
	}

}
