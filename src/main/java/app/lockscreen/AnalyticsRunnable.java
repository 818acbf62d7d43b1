package app.lockscreen;

final class AnalyticsRunnable implements Runnable {

	private CrashReporter2 owner;

	AnalyticsRunnable(CrashReporter2 owner) {
		super();
		this.owner = owner;
	}

	/**
	 * The failure is only logged, so run never throws on its thread.
	 */
	public final void run() {
		try {
			this.owner.analytics.sendAnalyticsFiles();
		} catch (final Exception e) {
			Logger2.d("Crashlytics failed to send analytics files.");
		}
	}
}
