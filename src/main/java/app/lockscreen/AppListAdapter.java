/*
 * Fills a list with one row per app, using ArrayAdapter's default text layout for the label and
 * the app's icon at the left of the text. Labels come from sortedPairs and icons from apps at the
 * same position, so the two arrays must list the same apps in the same order.
 */
package app.lockscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class AppListAdapter extends ArrayAdapter<AppEntry> {
	final LockScreenActivity owner;
	private final AppEntry[] apps;
	AppListAdapter(LockScreenActivity owner, Context applicationContext, int layout, int textViewResourceId, AppEntry[] sortedPairs, AppEntry[] apps) {
		super(applicationContext, layout, textViewResourceId, sortedPairs);
		this.owner = owner;
		this.apps = apps;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		TextView textView = (TextView) view.findViewById(android.R.id.text1);
		// Refreshes the activity's shared packageManager field on every row before the icon lookup
		// uses it.
		owner.packageManager = owner.getPackageManager();
		Drawable icon = null;
		try {
			// An unknown package name is logged and leaves icon null, so that row shows text only.
			icon = owner.packageManager.getApplicationIcon(apps[position].packageName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (icon != null) {
			icon.setBounds(0, 0, 128, 128);
		}
		textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		// The gap is 5dp in pixels, rounded to nearest: at density 2.0 it is (int) 10.5 = 10.
		textView.setCompoundDrawablePadding((int) (5 * owner.getResources().getDisplayMetrics().density + 0.5f));
		return view;
	}
}
