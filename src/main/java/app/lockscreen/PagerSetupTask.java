/*
 * Builds the gallery pager. It creates a WallpaperPagerAdapter on the support fragment manager,
 * binds it to the pager view and attaches a snapping circle indicator, storing all three on the
 * activity.
 */
package app.lockscreen;

import android.support.v4.view.ViewPager;

import com.stampqueenobject.sport.R;
import com.viewpagerindicator.CirclePageIndicator;

class PagerSetupTask implements Runnable {

	final GalleryActivity activity;

	PagerSetupTask(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.adapter = new WallpaperPagerAdapter(
				activity.getSupportFragmentManager());

		activity.pager = (ViewPager) activity.findViewById(R.id.pager);
		activity.pager.setAdapter(activity.adapter);

		CirclePageIndicator indicator = (CirclePageIndicator) activity
				.findViewById(R.id.indicator);
		activity.indicator = indicator;

		// The pager must already have its adapter when the indicator is attached.
		indicator.setViewPager(activity.pager);
		indicator.setSnap(true);

	}

}
