// Stand-in for the ad network SDK's banner view (Google Mobile Ads): an empty view, as the stub network serves
// no ad and a request never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Empty here, whereas Google Mobile Ads requests an ad and calls the listener.
	 */
	public void loadAd(AdRequest request) {
	}
}
