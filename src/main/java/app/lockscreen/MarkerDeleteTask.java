/*
 * A Callable that deletes the CrashHandler's initMarker, logs the outcome and returns whether the
 * delete succeeded. Any exception is logged and reported as false instead of being thrown.
 */
package app.lockscreen;

import java.util.concurrent.Callable;

final class MarkerDeleteTask
  implements Callable<Boolean>
{
  private CrashHandler core;

  MarkerDeleteTask(CrashHandler core)
  {
    this.core = core;
  }

  public final Boolean call() throws Exception {
    return deleteInitMarker();
  }

  private Boolean deleteInitMarker() throws Exception {
    boolean deleteSucceeded = false;
    try {
      deleteSucceeded = this.core.initMarker.delete();

      // A false result from delete is logged here too and is not treated as an error.
      ActivityHost.getInstance().getLogger().debug("Crashlytics", "Initialization marker file removed: " + deleteSucceeded);
    }
    catch (Exception e) {
      ActivityHost.getInstance().getLogger().logThrowable("Crashlytics", "Problem encountered deleting Crashlytics initialization marker.", e);
      deleteSucceeded = false;
    }
    return Boolean.valueOf(deleteSucceeded);
  }
}
