/*
 * Static ad settings: a fixed type string chooses between two ad providers, and banner
 * availability and the interstitial interval are derived from that choice.
 */
package app.lockscreen;

public class AdConfig {
	private static String usingAdType = "ZG_admob_ZG";
	
	public static String admobProviderClassName = "app.lockscreen.InterstitialAdManager";
	public static String upsightProviderClassName = "com.zguutneverqqfuck.component.upsight.MyUpsightProvider";
    
	/**
	 * Any value other than the exact upsight marker, including null, falls back to ADMOB.
	 */
	public static AdType currentUsingAdType(){
		if("ZG_upsight_ZG".equals(usingAdType))
			return AdType.UPSIGHT;
		return AdType.ADMOB;
	}

	public static boolean isBannerUsable() {
		switch(currentUsingAdType()){
			case ADMOB:
				return true;
		}
		return false;
	}
	
	public static int getIntersitialShowInterval(){
		// Parses a constant, so the interval is always 3.
		return Integer.parseInt("3");
	}
}
