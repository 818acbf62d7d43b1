package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;

import com.stampqueenobject.sport.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The rules the lock screen's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LockRulesTest extends LockTestBase {

	@Test
	public void rangeIsExclusiveEitherWayAndAnglesWrapAgainstADegenerateAzimuth() {
		// The bounds may come in either order. 89 lies strictly between them, and 90, equal to a
		// bound, does not.
		assertTrue(LockScreenActivity.isInRange(90, 88, 89f));
		assertTrue(LockScreenActivity.isInRange(88, 90, 89f));
		assertFalse(LockScreenActivity.isInRange(88, 90, 90f));
		assertTrue(LockScreenActivity.isDegenerate(0f));
		assertFalse(LockScreenActivity.isDegenerate(1f));
		// normalizeAngle depends on the static azimuth. With azimuth 170, -170 is moved up by 360
		// to 190, next to the azimuth; 0.5 is left as it is.
		LockScreenActivity.azimuth = 170;
		assertEquals(190f, LockScreenActivity.normalizeAngle(-170f), 0f);
		assertEquals(0.5f, LockScreenActivity.normalizeAngle(0.5f), 0f);
		LockScreenActivity.azimuth = -90;
		// With azimuth -90 the same -170 stays unchanged.
		assertEquals(-170f, LockScreenActivity.normalizeAngle(-170f), 0f);
	}

	@Test
	public void smoothingAveragesTheLastTwentyReadings() {
		LockScreenActivity a = lock().get();
		// Readings 1 to 20 fill the window. The next reading, 1, pushes out the old 1, so the sum
		// stays 210 and the average is 210 / 20 = 10.5.
		for (int i = 1; i <= 20; i++) a.smoothX(i);
		assertEquals(10.5f, a.smoothX(1), 0.0001f);
	}

	@Test
	public void pinKeepsLeadingZerosAndDefaultsToFourZeros() {
		// The digits join in push order, and zeros are kept: 0, 0, 7, 0 gives "0070".
		assertEquals("0070", LockScreenActivity.stackToString(stack(0, 0, 7, 0)));
		homeApp("com.example.home");
		prefs.edit().putBoolean("preferences_pin_enabled_key", true).commit();
		LockScreenActivity a = lock().get();
		swipeToPin(a);
		// No PIN value is saved, so "0000" is the one that unlocks.
		press(a, "0000");
		assertTrue(a.isFinishing());
	}

	@Test
	public void rightSwipeUnlocksFromHalfTheWidthLessOneHundredDp() {
		homeApp("com.example.home");
		LockScreenActivity a = lock().get();
		View layer = a.findViewById(R.id.lockscreen);
		// For example, 320 px wide at density 1 gives 160 - 100 = 60 px.
		float threshold = a.getResources().getDisplayMetrics().widthPixels / 2
				- 100 * a.getResources().getDisplayMetrics().density;
		// One pixel short of the threshold leaves the screen locked.
		drag(a, layer, threshold - 1, 0);
		assertFalse(a.isFinishing());
		drag(a, layer, threshold, 0);
		assertTrue(a.isFinishing());
	}

	@Test
	public void longLeftSwipeUnlocksWithoutPinAndOnlyHintsWithPin() {
		homeApp("com.example.home");
		prefs.edit().putBoolean("preferences_pin_enabled_key", true).commit();
		LockScreenActivity a = lock().get();
		// A left swipe of 70% of the screen width.
		float far = a.getResources().getDisplayMetrics().widthPixels * 0.7f;
		drag(a, a.findViewById(R.id.lockscreen), -far, 0);
		assertFalse(a.isFinishing());
		assertEquals(a.getString(R.string.swipe_right), ShadowToast.getTextOfLatestToast());

		prefs.edit().putBoolean("preferences_pin_enabled_key", false).commit();
		a = lock().get();
		drag(a, a.findViewById(R.id.lockscreen), -far, 0);
		assertTrue(a.isFinishing());
	}

	@Test
	public void unlockGoesBackToThePreviousAppOrRestartsTheLauncherBelow() {
		homeApp("com.example.home");
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		// The task after this app's own task is the previous app. If it is not the launcher, the
		// lock only moves itself back and starts nothing.
		shadowOf(am).setTasks(Arrays.asList(task(app.getPackageName()), task("com.example.mail")));
		LockScreenActivity a = lock().get();
		a.unlock();
		assertTrue(shadowOf(a).isTaskMovedToBack());
		assertNull(shadowOf(app).getNextStartedActivity());

		// If the task below is the launcher, the launcher is started explicitly.
		shadowOf(am).setTasks(Arrays.asList(task(app.getPackageName()), task("com.example.home")));
		a = lock().get();
		a.unlock();
		assertEquals("com.example.home", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void batteryPercentIsLevelOverScaleAndFillsTheBar() {
		LockScreenActivity a = lock().get();
		// 150 of 200 is 75%.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 150)
				.putExtra(BatteryManager.EXTRA_SCALE, 200)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
		idle(0);
		assertEquals("75%", text(a, R.id.battery_level));
		// The full bar is 27 dp in pixels, scaled to 75%. At 160 dpi that is 27 * 75 / 100 = 20
		// px.
		int full = (int) (27 * a.getResources().getDisplayMetrics().densityDpi / 160.0f);
		assertEquals(full * 75 / 100, ((LinearLayout.LayoutParams) a.findViewById(R.id.battery_icon_bg).getLayoutParams()).width);
		// While discharging, the plain charge icon is shown, not the charging one.
		assertEquals(R.drawable.battery_charge, resId(a, R.id.battery_charge));
	}

	@Test
	public void signalLevelLightsBarsUpToItAndNoneWithoutSignal() {
		LockScreenActivity a = lock().get();
		TelephonyManager tm = a.getSystemService(TelephonyManager.class);
		// -100 dBm lights bars up to 3 but not 4; -130 dBm lights none.
		shadowOf(tm).setSignalStrength(signal(-100));
		assertEquals(R.drawable.signal_on, resId(a, R.id.signal_level_3));
		assertEquals(R.drawable.signal_off, resId(a, R.id.signal_level_4));
		shadowOf(tm).setSignalStrength(signal(-130));
		assertEquals(R.drawable.signal_off, resId(a, R.id.signal_level_1));
	}

	@Test
	public void clockIn24HoursHasTwoDigitHoursAndNoPeriod() {
		prefs.edit().putString("preferences_time_format_key", "24").commit();
		LockScreenActivity a = lock().get();
		assertTrue(text(a, R.id.clock).matches("([01]\\d|2[0-3]):[0-5]\\d"));
		assertEquals("", text(a, R.id.period));
	}

	@Test
	public void stoppedServiceNoLongerLocksOnScreenOff() {
		ServiceController<HomeLockConfig> service = Robolectric.buildService(HomeLockConfig.class).create();
		service.destroy();
		// Destroying the service clears the static enabled flag, so a later screen-off starts
		// nothing.
		assertFalse(HomeLockConfig.enabled);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle(0);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	static java.util.Stack<Integer> stack(Integer... digits) {
		java.util.Stack<Integer> s = new java.util.Stack<>();
		s.addAll(Arrays.asList(digits));
		return s;
	}

	static ActivityManager.RunningTaskInfo task(String pkg) {
		ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
		// Only the package of baseActivity is set; the class name is a dummy.
		t.baseActivity = new ComponentName(pkg, pkg + ".Main");
		return t;
	}
}
