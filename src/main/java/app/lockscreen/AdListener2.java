/*
 * Logs whether an ad was served, and holds the AdManager it was built with.
 */
package app.lockscreen;

import android.util.Log;

class AdListener2
{
  final AdManager owner;

  AdListener2(AdManager adManager)
  {
    this.owner = adManager;
  }

  public void adServed(boolean b)
  {
    Log.i("minimob", String.valueOf(b));
  }
}
