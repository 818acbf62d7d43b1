package app.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.stampqueenobject.sport.R;

/**
 * The back key's dialog of the settings screen: rate, exit or cancel, as RateDialogListener handles them.
 */
public class InterstitialManager {
	/**
	 * Static: it holds the activity from the last init, and show() needs init first.
	 */
	static Activity activity;

	public static void init(Activity activity) {
		InterstitialManager.activity = activity;
	}

	public static void show() {
		// The listener gets the item positions 0 rate, 1 exit and 2 cancel.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.alert_exit_title)
				.setItems(new CharSequence[] { activity.getString(R.string.alert_exit_rate_button),
						activity.getString(R.string.alert_exit_button), activity.getString(android.R.string.cancel) },
						new RateDialogListener())
				.show();
	}

	/**
	 * Opens the app's store page: the market app, else the web store.
	 */
	static void doRateAtAcivity(Activity activity) {
		String packageName = activity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Without a market app, the same intent is sent to the playstore_url page with the
			// same id.
			intent.setData(Uri.parse(activity.getString(R.string.playstore_url) + "?id=" + packageName));
			activity.startActivity(intent);
		}
	}
}
