package app.lockscreen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.stampqueenobject.sport.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.SignalStrengthBuilder;

/** What the lock screen tests share: the lock opened as the system opens it, and touches. */
@Config(shadows = LockTestBase.PlainWallpaperManager.class)
abstract class LockTestBase {
	/**
	 * Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class and fails to load on
	 * SDK 35; this empty one leaves the real class to run.
	 */
	@Implements(WallpaperManager.class)
	public static class PlainWallpaperManager {
	}

	Application app;
	SharedPreferences prefs;

	/**
	 * The lock flags are static, so they outlive a single test; each test starts with the screen
	 * on and the lock service not yet running.
	 */
	@Before
	public void setUpLock() {
		app = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		ScreenStateReceiver.screenOff = false;
		HomeLockConfig.enabled = false;
	}

	/** The lock service runs and the screen turns off, then on: the intent it opens is started. */
	ActivityController<LockScreenActivity> lock() {
		// A test that has already started the lock service keeps it rather than creating a second
		// one.
		if (!HomeLockConfig.enabled) Robolectric.buildService(HomeLockConfig.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Running the looper delivers the screen-off broadcast; the lock screen's start intent is
		// then the next started activity.
		idle(0);
		Intent opened = shadowOf(app).getNextStartedActivity();
		// Built from the intent that was actually started, so the activity sees the same extras
		// and flags the system would give it.
		ActivityController<LockScreenActivity> c = Robolectric.buildActivity(LockScreenActivity.class, opened).setup();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		c.windowFocusChanged(true);
		idle(0);
		return c;
	}

	/**
	 * This advances the paused main looper's clock; idle(0) runs only the work that is already
	 * due.
	 */
	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A home app the lock screen can go back to; this task the only one running. */
	void homeApp(String pkg) {
		// The filter marks this activity as a home launcher, so home resolution finds it.
		ComponentName home = new ComponentName(pkg, pkg + ".Home");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_HOME);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, f);
		prefs.edit().putString("launcher", pkg).commit();
		ActivityManager.RunningTaskInfo self = new ActivityManager.RunningTaskInfo();
		self.baseActivity = new ComponentName(app, LockScreenActivity.class);
		// The running-task list holds only the lock screen's own task.
		shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(self));
	}

	static void touch(Activity a, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and event time are the same, and the meta state is 0.
		a.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A finger put on the middle of view v, moved by (dx, dy) and lifted; then the slide ends. */
	void drag(Activity a, View v, float dx, float dy) {
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		// The centre of v in screen coordinates, because touches go to the activity, not to the
		// view.
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		touch(a, MotionEvent.ACTION_DOWN, x, y);
		// A midway move, so the slide sees movement before the end point.
		touch(a, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
		touch(a, MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(a, MotionEvent.ACTION_UP, x + dx, y + dy);
		// 400 ms lets the delayed work after the release run.
		idle(400);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int resId(Activity a, int id) {
		// This returns the resource id only for drawables loaded from a resource.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static Bitmap shown(ImageView v) {
		// Returns null when the view shows anything other than a bitmap.
		return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
	}

	static android.telephony.SignalStrength signal(int rsrp) {
		List<android.telephony.CellSignalStrength> cells = new ArrayList<>();
		cells.add(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).setRssi(-60).build());
		// A signal with one LTE cell: RSRP as given, RSSI fixed at -60.
		return SignalStrengthBuilder.newBuilder().setCellSignalStrengths(cells).build();
	}

	void swipeToPin(LockScreenActivity a) {
		// A rightward drag of 70% of the screen width is expected to open the PIN entry.
		drag(a, a.findViewById(R.id.lockscreen), a.getResources().getDisplayMetrics().widthPixels * 0.7f, 0);
		assertTrue(a.passwordEntry);
	}

	/** Taps the PIN pad's digit buttons. */
	static void press(Activity a, String digits) {
		ViewGroup rows = a.findViewById(R.id.pin_btn_container);
		// Each digit clicks every button whose text matches it; a digit with no button is passed
		// over. Every child of a row must be a Button.
		for (char d : digits.toCharArray()) {
			for (int i = 0; i < rows.getChildCount(); i++) {
				ViewGroup row = (ViewGroup) rows.getChildAt(i);
				for (int j = 0; j < row.getChildCount(); j++) {
					Button b = (Button) row.getChildAt(j);
					if (b.getText().toString().equals(String.valueOf(d))) b.performClick();
				}
			}
		}
	}
}
