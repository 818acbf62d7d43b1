package app.lockscreen;

import android.app.Activity;

/**
 * The banner of the settings screen: requested from the provider AdConfig names and shown once it has loaded,
 * unless no longer wanted.
 */
public class AnalyticsHelper {
	static boolean isBannerNeedShow;
	static boolean isBannerShowing;
	static AdManager2 showingProvider;

	public static void init(Activity activity) {
		ServiceHolder.instance.requestBanner(activity);
	}

	void requestBanner(Activity activity) {
		// With the banner unusable, neither the flag nor the provider is set.
		if (!AdConfig.isBannerUsable()) {
			return;
		}
		// Set before the request, so a banner that loads later is still wanted.
		isBannerNeedShow = true;
		showingProvider = AdControllerBase.getProviderByAdType(AdConfig.currentUsingAdType(), activity);
		showingProvider.initBanner();
	}
}
