package app.lockscreen;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob provider (AdConfig.admobProviderClassName): a banner, hidden until it has loaded, in the layout
 * the base class lays over the activity, and an interstitial that is requested again after each close.
 */
public class InterstitialAdManager extends AdControllerBase implements AdManager2 {
	// The app's ad unit ids are not known.
	static String bannerId = "";
	static String intersitialId = "";

	InterstitialAd intersitial;
	AdView banner;

	@Override
	public AdManager2 init(Activity activity) {
		this.activity = activity;
		return this;
	}

	@Override
	public void initBanner(LinearLayout containerLayout) {
		banner = new AdView(activity);
		banner.setAdUnitId(getBannerId());
		// GONE until loaded, so an empty banner takes no space.
		banner.setVisibility(View.GONE);
		banner.setAdListener(new BannerController(this));
		containerLayout.addView(banner);
		// Requested last, after the listener is set, so no load event is missed.
		banner.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void showBanner() {
		banner.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideBanner() {
		banner.setVisibility(View.GONE);
	}

	@Override
	public void initIntersitial() {
		intersitial = new InterstitialAd(activity);
		intersitial.setAdUnitId(getIntersitialId());
		intersitial.setAdListener(new IntersitialAdListener(this));
		loadIntersitialRequest();
	}

	@Override
	public void loadIntersitialRequest() {
		// Cleared before each request, so showIntersitialAfterLoaded waits for this load, not the
		// previous one.
		setIntersitialLoaded(false);
		intersitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void showIntersitial() {
		// Shows only a loaded ad; otherwise the call does nothing.
		if (intersitial.isLoaded()) {
			intersitial.show();
		}
	}

	@Override
	public void showIntersitialAfterLoaded() {
		if (isIntersitialLoaded()) {
			showIntersitial();
		}
	}

	@Override
	public String getBannerId() {
		return bannerId;
	}

	@Override
	public String getIntersitialId() {
		return intersitialId;
	}
}
