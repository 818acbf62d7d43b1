/*
 * Runnable that calls displayInterstialAd on the AdManager given at construction, letting that
 * call run later on whatever thread executes it.
 */
package app.lockscreen;

class InterstitialAdRunnable2
  implements Runnable
{
  final AdController adController;
  private final AdManager adManager;

  InterstitialAdRunnable2(AdController adController, AdManager adManager)
  {
    this.adController = adController;
    this.adManager = adManager;
  }

  public void run()
  {
    adManager.displayInterstialAd();
  }
}
