package app.lockscreen;

import android.app.Activity;

/**
 * Interstitials of the settings screen, from the provider AdConfig names: one after a delay at start
 * (showDelayAd, then once more REFRESH_SECONDS later) and one on each show(). A provider shows only an ad that
 * has loaded.
 */
public class AdManager {
	static final int REFRESH_SECONDS = 30;
	static Activity activity;
	AdManager2 provider;

	static AdManager shared() {
		return SettingsHolder.instance;
	}

	public static void init(Activity activity) {
		AdManager.activity = activity;
		// init must run before showDelayAd, show or displayInterstialAd, because they all use
		// activity or provider.
		shared().provider = AdControllerBase.getProviderByAdType(AdConfig.currentUsingAdType(), activity);
		// Loading starts now, so a later show can find an ad ready.
		shared().provider.initIntersitial();
	}

	public static void showDelayAd() {
		activity.runOnUiThread(new ShowAdTask(shared()));
	}

	public static void show() {
		activity.runOnUiThread(new InterstitialAdRunnable(shared()));
	}

	void displayInterstialAd() {
		provider.showIntersitialAfterLoaded();
	}
}
