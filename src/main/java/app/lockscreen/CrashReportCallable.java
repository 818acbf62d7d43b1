/*
 * Captures a crash's handler, date, thread and throwable so that CrashHandler.writeCrash can run
 * later as a Callable. call returns null because the result type is Void.
 */
package app.lockscreen;

import java.util.Date;
import java.util.concurrent.Callable;

final class CrashReportCallable
  implements Callable<Void>
{
  private CrashHandler crashHandler;
  private Date date;
  private Thread thread;
  private Throwable throwable;

  CrashReportCallable(CrashHandler handler, Date crashDate, Thread crashThread, Throwable error)
  {
    crashHandler = handler;
    date = crashDate;
    thread = crashThread;
    throwable = error;
  }

  public final Void call()
    throws Exception
  {
    // Any exception thrown by writeCrash leaves call unchanged, since call declares throws
    // Exception.
    CrashHandler.writeCrash(crashHandler, date, thread, throwable);
    return null;
  }
}
