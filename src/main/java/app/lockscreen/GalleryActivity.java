package app.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.stampqueenobject.sport.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Built-in wallpaper gallery, opened with request 1: pages of wallpapers with a circle indicator;
 * the button returns "result" = the shown page + 1.
 */
public class GalleryActivity extends FragmentActivity implements View.OnClickListener {
	static Context context;
	WallpaperPagerAdapter adapter;
	ViewPager pager;
	CirclePageIndicator indicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_wallpaper);
		// Runs synchronously, before the button's listener is set.
		new PagerSetupTask(this).run();
		findViewById(R.id.btnChangeTheme).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Pages are 0-based and the result is 1-based, so the first page returns 1.
		setResult(RESULT_OK, new Intent().putExtra("result", pager.getCurrentItem() + 1));
		finish();
	}
}
