/*
 * Defers writing one crash report: the date, thread and throwable are captured at construction and
 * handed to CrashHandler.writeReport later.
 */
package app.lockscreen;

import java.util.Date;

/** Writes a crash report unless the handler suppresses reports. */
final class CrashReportRunnable implements Runnable {
    private CrashHandler owner; private Date date; private Thread thread; private Throwable error;
    /* package */ CrashReportRunnable(CrashHandler handler, Date d, Thread t, Throwable ex) {
        owner = handler; date = d; thread = t; error = ex;
    }
    
    /**
     * The suppression flag is read when run executes, not when the task is built.
     */
    @Override
    public final void run() { if (!owner.reportsSuppressed.get()) { CrashHandler.writeReport(owner, date, thread, error); } }
}
