package app.lockscreen;

import android.content.Context;

/**
 * Starts the crash handler with the application context.
 */
final class CrashlyticsCore {
	final CrashHandler handler;
	private final Context context;

	CrashlyticsCore(CrashReporter reporter, Context context) {
		this.handler = new CrashHandler(reporter);
		this.context = context;
	}

	/** Runs the start on the calling thread; errors are logged. */
	void start() {
		// Runs synchronously: the start runs on the calling thread.
		new CrashlyticsInitRunnable(this).run();
	}

	static void initialize(CrashlyticsCore core) {
		// Uses the context kept at construction, which CrashReporter passes as the application
		// context.
		core.handler.initialize(core.context);
	}
}
