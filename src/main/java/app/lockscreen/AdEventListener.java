package app.lockscreen;

/**
 * Events of one ad: loaded or failed, opened, rewarded, closed, and the user leaving the app.
 */
interface AdEventListener {
	void onAdLoaded();
	void onAdFailedToLoad(SizedItem whatFailed, String errorMessage);
	void onAdOpened();
	void onAdRewarded(AdItem rewardVideoAdItem);
	void onAdClosed();
	void onAdLeftApplication();
}
