package app.lockscreen;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the AdMob banner: once an ad has loaded, the banner is shown on the UI thread.
 */
class BannerController extends AdListener {
	final InterstitialAdManager manager;

	BannerController(InterstitialAdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdLoaded() {
		manager.setBannerLoaded(true);
		// Called by AdMob, so the view work is posted to the UI thread.
		manager.activity.runOnUiThread(new BannerShowRunnable(this));
	}
}
