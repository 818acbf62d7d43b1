// Stand-in for the ad network SDK's ad listener (Google Mobile Ads): the app's ads run against a stub
// network that serves no ad, so no callback is ever made. Only the members the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}
