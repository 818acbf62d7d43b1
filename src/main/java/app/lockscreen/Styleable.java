package app.lockscreen;

import com.stampqueenobject.sport.R;

/**
 * Attribute arrays for TypedArray lookups. The ids are pinned in ascending order in
 * res/values/public.xml, as obtainAttributes needs.
 */
public final class Styleable {
	/** Indexes: 0 title, 1 icon, 2 id, 3 summary, 4 breadCrumbTitle, 5 breadCrumbShortTitle, 6 fragment, 7 preferences. */
	public static final int[] PreferenceHeader = { R.attr.headerTitle, R.attr.headerIcon,
			R.attr.headerId, R.attr.headerSummary, R.attr.headerBreadCrumbTitle,
			R.attr.headerBreadCrumbShortTitle, R.attr.headerFragment, R.attr.headerPreferences };
}
