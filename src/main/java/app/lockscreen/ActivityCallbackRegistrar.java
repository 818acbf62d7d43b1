package app.lockscreen;

import android.app.Application;

/**
 * Hooks the lifecycle listener into an Application; a null application registers nothing.
 */
final class ActivityCallbackRegistrar {
	final ActivityHost host;

	private ActivityCallbackRegistrar(ActivityHost host) {
		this.host = host;
	}

	// The byte argument is ignored; it only gives package access to the private constructor.
	ActivityCallbackRegistrar(ActivityHost host, byte unused) {
		this(host);
	}

	static void registerCallbacks(ActivityCallbackRegistrar registrar, Application application) {
		if (application != null) {
			application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(registrar));
		}
	}
}
