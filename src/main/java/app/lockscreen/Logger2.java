package app.lockscreen;

import android.util.Log;

/**
 * The logger ActivityHost hands out: writes to android.util.Log.
 */
final class Logger2 implements Logger {
	/**
	 * Fixed tag "Crashlytics", unlike the instance methods, which log under the tag the caller
	 * passes.
	 */
	static void d(String msg) {
		Log.d("Crashlytics", msg);
	}

	@Override
	public void logThrowable(String tag, String msg, Throwable t) {
		Log.e(tag, msg, t);
	}

	@Override
	public void verbose(String tag, String msg) {
		Log.v(tag, msg);
	}

	@Override
	public void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	@Override
	public void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	@Override
	public void warning(String tag, String msg) {
		Log.w(tag, msg);
	}

	@Override
	public void logLevel(int severity, String tag, String msg) {
		// severity goes straight to Log.println as the priority, e.g. Log.WARN.
		Log.println(severity, tag, msg);
	}
}
