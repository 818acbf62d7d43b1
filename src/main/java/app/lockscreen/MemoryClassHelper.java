/*
 * Static helper returning the large memory class from the given activity manager; the annotation
 * marks it as using Honeycomb APIs.
 */
package app.lockscreen;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class MemoryClassHelper {
  static int getLargeMemoryClass(ActivityManager activityManager) {
    return activityManager.getLargeMemoryClass();
  }
}
