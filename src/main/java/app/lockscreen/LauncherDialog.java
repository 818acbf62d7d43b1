package app.lockscreen;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher button of the set-home screen: lists the other home apps; the one picked is the
 * launcher the lock screen forwards to.
 */
class LauncherDialog implements View.OnClickListener {
	final ExitConfirmActivity activity;

	LauncherDialog(ExitConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		List<AppEntry> launchers = new ArrayList<AppEntry>();
		for (ResolveInfo ri : activity.packageManager.queryIntentActivities(homeIntent, 0)) {
			// This app is left out, so the lock screen never forwards to itself.
			if (!ri.activityInfo.packageName.equals(activity.getPackageName())) {
				launchers.add(new AppEntry(ri.activityInfo.packageName,
						ri.activityInfo.loadLabel(activity.packageManager).toString()));
			}
		}
		// entries and launchers share one order, so a picked index names the same launcher in
		// both. With no other home app the list is empty.
		AppEntry[] entries = launchers.toArray(new AppEntry[launchers.size()]);
		new AlertDialog.Builder(activity).setTitle("Select Default Launcher")
				.setAdapter(new AppListAdapter3(this, activity, android.R.layout.select_dialog_item,
						android.R.id.text1, entries, entries), new LauncherChoiceListener(this, launchers))
				.show();
	}
}
