package app.lockscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * apps is indexed by row position, so it must line up entry for entry with the objects this
 * adapter shows.
 */
class AppListAdapter2 extends ArrayAdapter<AppEntry> {

	private final AppEntry[] apps;
	final LockScreenActivity owner;

	AppListAdapter2(LockScreenActivity owner, Context context, int resource,
			int textViewResourceId, AppEntry[] objects, AppEntry[] apps) {
		super(context, resource, textViewResourceId, objects);
		this.owner = owner;
		this.apps = apps;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The base adapter inflates or reuses the row and sets its text.
		View convertViewLocal = super.getView(position, convertView, parent);

		TextView textView = (TextView) convertViewLocal
				.findViewById(android.R.id.text1);

		Drawable image = null;
		this.owner.packageManager = this.owner.getPackageManager();
		try {
			// If the package is not installed, image stays null and the row shows text with no
			// icon.
			image = this.owner.packageManager.getApplicationIcon(apps[position].packageName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// bounds

		if (image != null) {
			image.setBounds(0, 0, 128, 128);
		}

		textView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);

		// padding

		float mDensity = owner.getResources().getDisplayMetrics().density;

		// Converts 5dp to pixels, rounding to nearest. At density 2.0 that is 10.5, which becomes
		// 10px. At density 1.5 it is exactly 8px.
		textView.setCompoundDrawablePadding((int) (5.0f * mDensity + 0.5f));

		return convertViewLocal;
	}
}
