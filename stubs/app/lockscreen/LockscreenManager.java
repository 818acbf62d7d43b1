// Stand-in for the lock-screen ad SDK ("minimob", see AdListener2 and the "isminimob" setting): the app hands
// it the settings activity and resumes it; the stand-in serves no ad.
package app.lockscreen;

import android.app.Activity;

public class LockscreenManager {
	static Activity activity;

	public static void setActicity(Activity activity) {
		LockscreenManager.activity = activity;
	}

	public static void onResume(int mode) {
	}
}
