/*
 * Keeps the host's current activity set to the one that most recently reported a create, start or
 * resume event. Registered as application lifecycle callbacks, it sends those three events to
 * owner.host.setCurrentActivity and does nothing on the other four.
 */
package app.lockscreen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleTracker
  implements Application.ActivityLifecycleCallbacks
{
  private ActivityCallbackRegistrar owner;

  ActivityLifecycleTracker(ActivityCallbackRegistrar registrar)
  {
    owner = registrar;
  }

  public final void onActivityCreated(Activity activity, Bundle savedState)
  {
    owner.host.setCurrentActivity(activity);
  }

  /**
   * Nothing is cleared here or in the other empty callbacks, so the current activity stays as last
   * set until the next create, start or resume event.
   */
  public final void onActivityDestroyed(Activity activity)
  {
  }

  public final void onActivityPaused(Activity activity)
  {
  }

  public final void onActivityResumed(Activity activity)
  {
    owner.host.setCurrentActivity(activity);
  }

  public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
  {
  }

  public final void onActivityStarted(Activity activity)
  {
    owner.host.setCurrentActivity(activity);
  }

  public final void onActivityStopped(Activity activity)
  {
  }
}
