package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.stampqueenobject.sport.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;

/** The eight jobs of the lock screen, run the way a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenJobsTest extends LockTestBase {

	@Test
	public void enablingStartsServiceScreenOffOpensLockAndHomeForwardsToLauncher() {
		Robolectric.buildActivity(LockSettingsActivity.class).setup();
		// Turning the preference on while the settings screen is up starts the lock service.
		prefs.edit().putBoolean("preferences_enabled_key", true).commit();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(HomeLockConfig.class.getName(), service.getComponent().getClassName());
		// Robolectric only records started services, so the service is created and started here by
		// hand.
		Robolectric.buildService(HomeLockConfig.class, service).create().startCommand(0, 1);
		// Cleared so the next started activity checked is the one the screen-off opens.
		shadowOf(app).clearNextStartedActivities();

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle(0);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(LockScreenActivity.class.getName(), opened.getComponent().getClassName());
		// Opened from a receiver rather than an activity, so it needs its own task.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		LockScreenActivity locked = Robolectric.buildActivity(LockScreenActivity.class, opened).setup().get();
		assertFalse(locked.isFinishing());
		assertEquals(View.VISIBLE, locked.findViewById(R.id.lockscreen).getVisibility());

		homeApp("com.example.home");
		// A HOME intent with a saved launcher forwards to that launcher and finishes.
		LockScreenActivity home = Robolectric.buildActivity(LockScreenActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).create().get();
		assertTrue(home.isFinishing());
		assertEquals("com.example.home", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

		// With no saved launcher, the picker stays up until the user picks one.
		homeApp("com.other.home");
		// With no saved launcher, HOME shows a picker instead of forwarding.
		prefs.edit().remove("launcher").commit();
		LockScreenActivity first = Robolectric.buildActivity(LockScreenActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
		assertFalse(first.isFinishing());
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The package of the picked entry is saved as the launcher, and only then does the screen
		// finish.
		shadowOf(picker).clickOnItem(1);
		assertEquals(((AppEntry) picker.getListView().getAdapter().getItem(1)).packageName, prefs.getString("launcher", ""));
		assertTrue(first.isFinishing());
	}

	@Test
	public void lockScreenShowsClockStatusMessageAndWallpaper() throws Exception {
		// The crash flag marks a wallpaper load that never finished.
		prefs.edit().putString("preferences_time_format_key", "12").putString("preferences_message_value_key", "Hello")
				.putInt("color_2", Color.RED).putBoolean("isCrashDetected", true).commit();
		LockScreenActivity a = lock().get();
		// In 12-hour format the hour runs from 1 to 12 with no leading zero.
		assertTrue(text(a, R.id.clock).matches("(1[0-2]|[1-9]):[0-5]\\d"));
		assertTrue(text(a, R.id.period).matches("AM|PM"));
		assertTrue(Character.isUpperCase(text(a, R.id.date).charAt(0)));
		assertEquals("Hello", text(a, R.id.slide_text2));
		assertEquals(Color.RED, ((TextView) a.findViewById(R.id.slide_text2)).getCurrentTextColor());
		// The last wallpaper load never finished: the default wallpaper is used and the user told.
		assertEquals("default", prefs.getString("wallpaper", ""));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("too large"));

		// 57 of 100 while charging gives "57%" and the charging icon.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
				.putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network plus the state broadcast makes the Wi-Fi icon visible.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
		TelephonyManager tm = a.getSystemService(TelephonyManager.class);
		shadowOf(tm).setNetworkOperatorName("Carrier X");
		// -80 dBm lights all five bars.
		shadowOf(tm).setSignalStrength(signal(-80));
		idle(0);
		assertEquals("57%", text(a, R.id.battery_level));
		assertEquals(R.drawable.battery_charge_on, resId(a, R.id.battery_charge));
		assertEquals(View.VISIBLE, a.findViewById(R.id.wifi_icon).getVisibility());
		assertEquals(R.drawable.signal_on, resId(a, R.id.signal_level_5));
		assertEquals("Carrier X", text(a, R.id.operator_name));

		// A gallery picture chosen in the settings is the wallpaper.
		File picture = new File(app.getFilesDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// With the "gallery" setting, the wallpaper is read from the saved file path.
		prefs.edit().putString("wallpaper", "gallery").putString("wallpaper_url", picture.getPath()).commit();
		ImageView wallpaper = lock().get().findViewById(R.id.imageView2);
		// The wallpaper loads asynchronously, so this polls up to 200 rounds until the 12 px wide
		// picture shows.
		for (int i = 0; i < 200 && !(shown(wallpaper) != null && shown(wallpaper).getWidth() == 12); i++) {
			Thread.sleep(10);
			idle(10);
		}
		assertEquals(7, shown(wallpaper).getHeight());
	}

	@Test
	public void swipeRightUnlocksWithVibrationAndSoundShortSwipeSlidesBack() {
		homeApp("com.example.home");
		prefs.edit().putBoolean("preference_vibrate_key", true).putBoolean("preference_sound_key", true).commit();
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// A 100 ms sound lets the player complete and be released within the test.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		LockScreenActivity a = lock().get();
		View layer = a.findViewById(R.id.lockscreen);

		// A tenth of the width is below the unlock threshold, so the layer slides back to margin
		// 0.
		drag(a, layer, a.getResources().getDisplayMetrics().widthPixels / 10f, 0);
		assertFalse(a.isFinishing());
		assertEquals(0, ((RelativeLayout.LayoutParams) layer.getLayoutParams()).leftMargin);

		// 70% of the width passes the threshold and unlocks.
		drag(a, layer, a.getResources().getDisplayMetrics().widthPixels * 0.7f, 0);
		assertTrue(a.isFinishing());
		assertEquals("com.example.home", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		// The unlock vibration lasts 50 ms.
		assertEquals(50, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// The unlock sound played to its end and its player was released.
		assertEquals(R.raw.unlock, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void pinPadUnlocksOnlyWithTheRightDigits() {
		homeApp("com.example.home");
		prefs.edit().putBoolean("preferences_pin_enabled_key", true).putString("preferences_pin_value_key", "1234").commit();
		LockScreenActivity a = lock().get();
		swipeToPin(a);
		// A margin of 0 means the PIN pad has fully slid into view.
		assertEquals(0, ((RelativeLayout.LayoutParams) a.findViewById(R.id.pin_container).getLayoutParams()).leftMargin);
		press(a, "12");
		assertEquals(R.drawable.pin_step_on, resId(a, R.id.pin_step_2));
		assertEquals(R.drawable.pin_step_off, resId(a, R.id.pin_step_3));
		// The first cancel clears the entered digits; a second cancel with none entered leaves PIN
		// entry once its 400 ms slide ends.
		a.findViewById(R.id.cancel_btn).performClick();
		assertEquals(R.drawable.pin_step_off, resId(a, R.id.pin_step_1));
		assertTrue(a.passwordEntry);
		a.findViewById(R.id.cancel_btn).performClick();
		idle(400);
		assertFalse(a.passwordEntry);

		swipeToPin(a);
		press(a, "1111");
		// A wrong PIN shows a toast and resets the steps without unlocking.
		assertEquals(a.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.pin_step_off, resId(a, R.id.pin_step_1));
		assertFalse(a.isFinishing());
		press(a, "1234");
		assertTrue(a.isFinishing());
	}

	@Test
	public void controlCentrePullsUpSwitchesTogglesAndCloses() {
		LockScreenActivity a = lock().get();
		View panel = a.findViewById(R.id.control_center_container);
		// Dragging the button up by the panel's height opens it fully and hides the slide text.
		drag(a, a.findViewById(R.id.control_center_btn), 0, -panel.getHeight());
		assertTrue(a.controlCenterFullyOpen);
		assertEquals(View.INVISIBLE, a.findViewById(R.id.slide_text2).getVisibility());

		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		boolean wifiWas = wifi.isWifiEnabled();
		a.findViewById(R.id.wifi_btn).performClick();
		assertNotEquals(wifiWas, wifi.isWifiEnabled());
		a.findViewById(R.id.silent_btn).performClick();
		assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
		assertEquals(R.drawable.silent_btn_on, resId(a, R.id.silent_btn));
		a.findViewById(R.id.rorate_btn).performClick();
		// Auto-rotate switched on is stored as 1.
		assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
		boolean btWas = BluetoothAdapter.getDefaultAdapter().isEnabled();
		a.findViewById(R.id.bt_btn).performClick();
		assertNotEquals(btWas, BluetoothAdapter.getDefaultAdapter().isEnabled());
		a.findViewById(R.id.air_btn).performClick();
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		((SeekBar) a.findViewById(R.id.brightness_slider)).setProgress(40);
		// Progress 40 is 40% of 255, which is 102; the window brightness becomes 0.4.
		assertEquals(102, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
		assertEquals(0.4f, a.getWindow().getAttributes().screenBrightness, 0.001f);

		// Back closes the panel; the idle lets its closing slide finish.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(400);
		assertFalse(a.controlCenterFullyOpen);
		assertEquals(View.VISIBLE, a.findViewById(R.id.slide_text2).getVisibility());

		// The airplane toggle of older phones broadcasts the state it has just set.
		new AirplaneModeToggleListener(a).onClick(a.findViewById(R.id.air_btn));
		// The default is the opposite of the expected value, so a missing extra fails the check.
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals(a.airplaneOn, sent.get(sent.size() - 1).getBooleanExtra("state", !a.airplaneOn));
		// A phone without Bluetooth: the button only changes its icon.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		// The click must not throw.
		a.findViewById(R.id.bt_btn).performClick();
	}

	@Test
	public void shortcutsOpenTheirAppsAndAskForThePinUnderSuperLock() {
		installed("com.android.calculator2", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
		installed("com.example.cam", MediaStore.ACTION_IMAGE_CAPTURE, Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(
				new ComponentName("com.android.deskclock", "com.android.deskclock.AlarmClock"));
		LockScreenActivity a = lock().get();
		shadowOf(a.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);

		// With a flash present, the first tap turns the torch on and the second turns it off.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		a.findViewById(R.id.square_like).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, LockScreenActivity.camera.getParameters().getFlashMode());
		a.findViewById(R.id.square_like).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, LockScreenActivity.camera.getParameters().getFlashMode());
		a.findViewById(R.id.square_cal).performClick();
		assertEquals("com.android.calculator2", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		a.findViewById(R.id.square_clock).performClick();
		assertEquals("com.android.deskclock", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		a.findViewById(R.id.square_call).performClick();
		assertEquals(Intent.ACTION_DIAL, shadowOf(app).getNextStartedActivity().getAction());
		a.findViewById(R.id.square_camera).performClick();
		// Picking the first image-capture app saves its package and opens it.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("com.example.cam", prefs.getString("camera", ""));
		assertEquals("com.example.cam", shadowOf(app).getNextStartedActivity().getPackage());

		prefs.edit().putBoolean("preferences_pin_enabled_key", true).putString("preferences_pin_value_key", "1234")
				.putBoolean("preference_super_lock_key", true).commit();
		a = lock().get();
		// Under super lock, a shortcut asks for the PIN first and starts nothing yet.
		a.findViewById(R.id.square_clock).performClick();
		idle(400);
		assertTrue(a.passwordEntry);
		assertEquals(null, shadowOf(app).getNextStartedActivity());
		homeApp("com.example.home");
		// The right PIN starts the launcher first and then the shortcut that was held back.
		press(a, "1234");
		assertEquals("com.example.home", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		assertEquals("com.android.deskclock", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void pullingTheCameraButtonPastHalfTheScreenOpensTheCamera() {
		prefs.edit().putString("camera", "com.example.cam").commit();
		LockScreenActivity a = lock().get();
		View camera = a.findViewById(R.id.camera_btn);
		// A quarter of the content height is not enough, so the wrapper springs back to 0.
		drag(a, camera, 0, -a.contentHeight / 4f);
		assertEquals(null, shadowOf(app).getNextStartedActivity());
		assertEquals(0, ((RelativeLayout.LayoutParams) a.findViewById(R.id.inner_wrapper).getLayoutParams()).topMargin);
		// 0.6 of the height is past half, so the camera opens.
		drag(a, camera, 0, -a.contentHeight * 0.6f);
		assertEquals("com.example.cam", shadowOf(app).getNextStartedActivity().getPackage());
	}

	@Test
	public void callsHomeAndFocusLossBringTheLockBack() throws Exception {
		prefs.edit().putBoolean("preferences_pin_enabled_key", true).putBoolean("preference_super_lock_key", true)
				.putBoolean("preferences_enabled_homelock_key", true).commit();
		ActivityController<LockScreenActivity> c = lock();
		LockScreenActivity a = c.get();
		TelephonyManager tm = a.getSystemService(TelephonyManager.class);
		// A ringing call moves the lock to the back; when the call ends, the lock is started
		// again.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(shadowOf(a).isTaskMovedToBack());
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// HOME while locked: the lock screen is the home app and stays; once it is gone from
		// view, the lock service shows it again.
		c.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
		assertFalse(a.isFinishing());
		// Once the lock is out of view under HOME, the service is asked to show it again.
		c.pause().stop();
		assertLockShown(waitForService());
		c.start().resume();

		// Focus lost with a PIN: shown again at once, and with super lock again and again.
		c.windowFocusChanged(false);
		assertLockShown(waitForService());
		// Under super lock the request repeats every 300 ms while focus stays lost.
		idle(300);
		assertLockShown(waitForService());
		idle(300);
		assertLockShown(waitForService());
		c.windowFocusChanged(true);
		// With focus back, no further requests are made.
		idle(600);
		assertEquals(null, shadowOf(app).getNextStartedService());

		// Once the lock is destroyed, calls and signal changes no longer reach it.
		c.pause().stop().destroy();
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// After destroy, a ringing call no longer marks the lock to move back.
		assertFalse(a.moveToBackOnResume);
		shadowOf(tm).setNetworkOperatorName("Carrier Y");
		shadowOf(tm).setSignalStrength(signal(-80));
		assertNotEquals("Carrier Y", text(a, R.id.operator_name));
	}

	@Test
	public void tiltMovesTheWallpaperWhenParallaxIsOn() {
		prefs.edit().putBoolean("preference_parallax", true).commit();
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
		shadowOf(sensors).addSensor(rotation);
		ActivityController<LockScreenActivity> c = lock();
		LockScreenActivity a = c.get();
		View wallpaper = a.findViewById(R.id.imageView2);
		// The first event sets a baseline; the second, with a different value, shifts the padding.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(rotation).setValues(new float[] {0.6f, 0f, 0.1f}).setTimestamp(1).build());
		int left = wallpaper.getPaddingLeft();
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(rotation).setValues(new float[] {0.6f, 0f, 0.3f}).setTimestamp(2).build());
		assertNotEquals(left, wallpaper.getPaddingLeft());
		// Left and right padding always sum to -140, so the wallpaper is shifted, not resized.
		assertEquals(-140, wallpaper.getPaddingLeft() + wallpaper.getPaddingRight());
		// Unlocked with the screen on: the sensors are released when the lock is destroyed.
		c.pause().stop().destroy();
		assertFalse(shadowOf(sensors).hasListener(a));
	}

	void installed(String pkg, String action, String category) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter f = new IntentFilter(action);
		f.addCategory(category);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, f);
	}

	Intent waitForService() throws InterruptedException {
		// Polls for up to about 3 s. Peeking leaves the intent in place for getNextStartedService
		// to take.
		for (int i = 0; i < 300 && shadowOf(app).peekNextStartedService() == null; i++) Thread.sleep(10);
		return shadowOf(app).getNextStartedService();
	}

	/** The service asked to show the lock opens the lock screen in lock mode. */
	void assertLockShown(Intent service) {
		assertNotNull(service);
		assertTrue(service.getBooleanExtra("showLock", false));
		// Cleared so the activity checked is the one this service start opens.
		shadowOf(app).clearNextStartedActivities();
		Robolectric.buildService(HomeLockConfig.class, service).create().startCommand(0, 1);
		assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The lock opened this way is marked as started from the broadcast.
		assertTrue(prefs.getBoolean("isStartFromBroadcast", false));
	}
}
