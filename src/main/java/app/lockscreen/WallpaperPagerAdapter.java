/*
 * Supplies three fragment pages, each built from a title, together with their titles and no icons.
 */
package app.lockscreen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

class WallpaperPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter
{
	protected static final String[] PAGE_TITLES = new String[]{"1", "2", "3"};
	/**
	 * Fixed at three pages, the length of PAGE_TITLES.
	 */
	private int pageCount = PAGE_TITLES.length;

	public WallpaperPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public int getIconResId(int i)
	{
		// Every page reports 0, meaning no icon resource.
		return 0;
	}

	@Override
	public Fragment getItem(int position)
	{
		// Modulo wraps the index, so position 4 maps to 4 % 3 = 1, title "2"; at count 3,
		// positions 0 to 2 map directly.
		return PageFragmentFactory.newInstance(PAGE_TITLES[position % PAGE_TITLES.length]);
	}

	@Override
	public int getCount()
	{
		return this.pageCount;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return PAGE_TITLES[position % PAGE_TITLES.length];
	}
}
