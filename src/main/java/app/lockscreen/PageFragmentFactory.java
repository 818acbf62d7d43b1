package app.lockscreen;

import android.os.Bundle;

/**
 * Makes the gallery's pages.
 */
class PageFragmentFactory {
	/** A page showing wallpaper number {@code number}. */
	static SectionFragment newInstance(String number) {
		SectionFragment fragment = new SectionFragment();
		Bundle args = new Bundle();
		// number must be decimal digits. Integer.parseInt throws NumberFormatException otherwise,
		// null included.
		args.putInt(SectionFragment.ARG_SECTION_NUMBER, Integer.parseInt(number));
		fragment.setArguments(args);
		return fragment;
	}
}
