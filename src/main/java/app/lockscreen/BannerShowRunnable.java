/*
 * When run, shows the banner through AnalyticsHelper's static provider if the static need-show
 * flag is set, then records that it is showing.
 */
package app.lockscreen;

class BannerShowRunnable
  implements Runnable
{
  final BannerController bannerController;

  BannerShowRunnable(BannerController bannerController)
  {
    this.bannerController = bannerController;
  }

  public void run()
  {
    if (AnalyticsHelper.isBannerNeedShow)
    {
      AnalyticsHelper.showingProvider.showBanner();
      AnalyticsHelper.isBannerShowing = true;
    }
  }
}
