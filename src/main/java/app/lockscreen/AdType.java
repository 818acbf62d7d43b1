package app.lockscreen;

/**
 * The ad network AdConfig selects: AdMob or Upsight.
 */
public enum AdType {
	/**
	 * AdConfig.currentUsingAdType picks one, and the provider is made from it.
	 */
	ADMOB, UPSIGHT
}
