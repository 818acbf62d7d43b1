/*
 * List adapter that keeps the superclass's text rows and adds each app's icon, looked up by
 * package name, on the left with density-scaled padding.
 */
package app.lockscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class AppListAdapter3 extends ArrayAdapter<AppEntry> {
	private final AppEntry[] apps;	
	final LauncherDialog owner;
	
	AppListAdapter3(LauncherDialog host, Context context, int resource, int textViewResourceId, AppEntry[] objects, AppEntry[] apps) {
		super(context, resource, textViewResourceId, objects);
		owner = host;
		// apps is read at the same position as the rows, so it must be at least as long as objects
		// and in the same order.
		this.apps = apps;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		 
		final TextView textView = (TextView) view.findViewById(android.R.id.text1);
		 
		Drawable d;
		
		owner.activity.packageManager = owner.activity.getPackageManager();
		 
		try {
			d = owner.activity.packageManager.getApplicationIcon(apps[position].packageName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			d = null;
		}
		 
		if (d != null) {
			d.setBounds(0, 0, 128, 128);
		}
		textView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
		 
		final float scale = owner.activity.getResources().getDisplayMetrics().density;
		// Converts 5 dp to pixels with rounding. At density 2.0 this is 5 × 2.0 + 0.5 = 10.5,
		// truncated to 10 px.
		textView.setCompoundDrawablePadding((int) (5.0f * scale + 0.5f));
		 
		return view;
	}
}
