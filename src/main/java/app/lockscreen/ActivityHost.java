package app.lockscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The process-wide host of the crash reporter (InstanceHolder keeps the one instance): the
 * current activity, fed by the lifecycle callbacks, and the logger.
 */
final class ActivityHost {
	private final Logger logger = new Logger2();
	// Weak, so the host never keeps a closed activity alive.
	private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);

	static ActivityHost getInstance() {
		return InstanceHolder.instance;
	}

	/** Tracks the activities of the context's application from now on. */
	void register(Context context) {
		Context app = context.getApplicationContext();
		// When the application context is not an Application, null is passed in place of a failed
		// cast.
		ActivityCallbackRegistrar.registerCallbacks(new ActivityCallbackRegistrar(this, (byte) 0),
				app instanceof Application ? (Application) app : null);
	}

	void setCurrentActivity(Activity activity) {
		// Each call replaces the reference, and null clears the current activity.
		currentActivity = new WeakReference<Activity>(activity);
	}

	Activity getCurrentActivity() {
		// Null when no activity was set or the last one has been collected.
		return currentActivity.get();
	}

	Logger getLogger() {
		return logger;
	}
}
