// Stand-in for the ad network SDK's ad request (Google Mobile Ads): it carries nothing, as the stub network
// serves no ad.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
