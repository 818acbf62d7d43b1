package app.lockscreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Agree" of the clear-defaults dialog: opens the current home app's details page, where its
 * defaults can be cleared.
 */
class ClearDefaultAgreeListener implements DialogInterface.OnClickListener {
	final HomeDefaultListener owner;

	ClearDefaultAgreeListener(HomeDefaultListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		// Resolves the home app the system would launch now; its package names the details page.
		String home = owner.owner.getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)
				.activityInfo.packageName;
		// The details screen takes the app as a "package:" URI.
		owner.owner.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + home)));
	}
}
