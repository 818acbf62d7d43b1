/*
 * Reacts to events of the manager's interstitial ad.
 */
package app.lockscreen;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class IntersitialAdListener extends AdListener {
	final InterstitialAdManager manager;

	IntersitialAdListener(InterstitialAdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// Starts a fresh request as soon as the shown ad closes.
		manager.loadIntersitialRequest();
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// The manager is marked loaded before the unit id is logged, so the flag is set even if
		// logging fails.
		manager.setIntersitialLoaded(true);
		Log.i("zglog", manager.intersitial.getAdUnitId() + ":\t admob intersitial loaded");

	}
}
