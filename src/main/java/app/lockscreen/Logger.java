package app.lockscreen;

/**
 * Where the crash reporter's parts write their log lines.
 */
interface Logger {
	void logThrowable(String tag, String msg, Throwable t);

	void verbose(String tag, String msg);

	void debug(String tag, String msg);

	void info(String tag, String msg);

	void warning(String tag, String msg);

	void logLevel(int severity, String tag, String msg);
}
