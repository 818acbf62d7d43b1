package app.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's crash reporter. Uncaught crashes and reported exceptions are written as report
 * files in the app's files dir (see CrashHandler); there is no crash server, so they stay there.
 */
public final class CrashReporter {
	// Seconds init() waits for the uncaught-exception handler to be in place.
	private static final float START_WAIT = 1f;
	/**
	 * Set once, under the class lock, by the first init(); logException reads it without taking
	 * the lock.
	 */
	static CrashReporter instance;

	final CrashlyticsCore core;
	private final SharedPreferences prefs;

	private CrashReporter(Context context) {
		core = new CrashlyticsCore(this, context);
		prefs = context.getSharedPreferences("crash_reporter", Context.MODE_PRIVATE);
	}

	/** Starts the reporter once per process. */
	public static void init(Context context) {
		CrashReporter reporter;
		synchronized (CrashReporter.class) {
			if (instance != null) {
				return;
			}
			// The application context is used so that the process-wide reporter does not keep the
			// passed activity alive.
			reporter = instance = new CrashReporter(context.getApplicationContext());
		}
		ActivityHost.getInstance().register(context);
		CountDownLatch started = new CountDownLatch(1);
		new Thread(new DeferredInitTask(reporter, context, START_WAIT, started), "Crashlytics Initializer").start();
		try {
			// Waits at most START_WAIT seconds (1 s = 1000 ms) for the start on the other thread.
			// On timeout or interrupt, init returns anyway, and errors reported before the start
			// are dropped by logException.
			started.await((long) (START_WAIT * 1000), TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}
	}

	/** Starts the reporter, with the activity as the current one. */
	public static void attach(Activity activity) {
		init(activity);
		ActivityHost.getInstance().setCurrentActivity(activity);
	}

	public static void report(Throwable error) {
		logException(error);
	}

	/** Writes a report of the error unless the reporter is not started. */
	public static void logException(Throwable error) {
		CrashReporter reporter = instance;
		// Errors that arrive before the handler is initialized are dropped, not queued.
		if (reporter != null && reporter.core.handler.isInitialized()) {
			reporter.core.handler.logException(Thread.currentThread(), error);
		}
	}

	/** The wait is init()'s own; the core starts once. */
	boolean shouldInitialize(Context context, float wait) {
		return context != null && !core.handler.isInitialized();
	}

	/** Ready to ask before sending: the user has not said to send always. */
	boolean isReady() {
		return !isAccepted();
	}

	boolean isAccepted() {
		return prefs.getBoolean("send_accepted", false);
	}

	void setAccepted(boolean accepted) {
		// commit writes synchronously, so a standing yes is on disk even if the process dies right
		// after.
		prefs.edit().putBoolean("send_accepted", accepted).commit();
	}

	/** Shows the send prompt on the activity and waits for the answer; not on the UI thread. */
	static Object shouldReport(CrashReporter reporter, Activity activity, String message) {
		ResultLatch answer = new ResultLatch();
		activity.runOnUiThread(new DialogHost2(reporter, answer, activity, message));
		// Blocks until the dialog is dismissed. On the UI thread it would wait on the dialog it is
		// meant to show.
		answer.await();
		return answer.getResult();
	}
}
