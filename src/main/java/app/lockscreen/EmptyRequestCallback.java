/*
 * An AdEventListener whose every callback is empty, for places that need a listener but ignore ad
 * events.
 */
package app.lockscreen;

final class EmptyRequestCallback implements AdEventListener
{

	@Override
	public final void onAdLoaded()
	{
	}

	@Override
	public final void onAdFailedToLoad(SizedItem whatFailed, String errorMessage)
	{
	}

	@Override
	public final void onAdOpened()
	{
	}

	@Override
	public final void onAdRewarded(AdItem rewardVideoAdItem)
	{
	}

	@Override
	public final void onAdClosed()
	{
	}

	@Override
	public final void onAdLeftApplication()
	{
	}
}
