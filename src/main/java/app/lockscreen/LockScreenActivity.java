/*
 * Runs a full-screen replacement lock screen on Android. It shows a wallpaper that shifts with
 * device tilt, a status bar fed by battery, Wi-Fi and telephony callbacks, a slide-to-unlock
 * layer, an optional PIN pad parked one screen width to the left, and a control-center panel that
 * rises from below. onCreate does one of two things: it forwards to the stored home launcher, or,
 * when the isStartFromBroadcast preference is set, it builds the whole UI and wires up its
 * listeners. onTouch follows drags by changing layout margins; on release it starts a
 * TranslateAnimation and records its purpose in animState, and onAnimationEnd reads that string to
 * set the final margins. unlock picks the next destination from the running tasks and then
 * finishes the activity.
 */
package app.lockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.stampqueenobject.sport.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

/**
 * Implements the sensor, touch, surface and animation callbacks itself, so one instance listens to
 * the wallpaper sensors, to touches on the outer wrapper and the top control button, and to every
 * slide animation it starts.
 */
public class LockScreenActivity extends Activity implements SensorEventListener, MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, View.OnTouchListener, Animation.AnimationListener {
	/**
	 * Percentage shown as text by updateBattery; nothing in this class assigns it.
	 */
	int batteryPercent;
	/**
	 * Smoothed tilt values from smoothX, smoothY and smoothZ that drive the wallpaper padding.
	 */
	float tiltX, tiltZ, tiltY;
	View controlCenterIcon = null;
	/**
	 * Width in pixels of a full battery bar: 27 dp, scaled by density in onCreate.
	 */
	private int batteryBarMaxWidth;
	/**
	 * Raw X of the last ACTION_DOWN, compared with the raw X on move and up to get the horizontal
	 * drag distance.
	 */
	private int touchStartX;
	private SensorManager sensorManager;
	/**
	 * Baseline azimuth and pitch in degrees for the parallax effect; a rollBase of 0 counts as
	 * unset, so the next rotation reading only records itself as the baseline.
	 */
	float rollBase = 0;
	float pitchBase = 0;
	/**
	 * Static, so it is shared across instances; openCamera and surfaceDestroyed release it and set
	 * it to null.
	 */
	static Camera camera;
	private TextView batteryLevelText;
	private ImageView wallpaperView;

	Calendar calendar;

	// 滚动容器
	private RelativeLayout scrollContainer = null;
	/**
	 * Holds the lock content that the camera gesture slides upward.
	 */
	private DarkOverlayLayout innerWrapper = null;
	private RelativeLayout lockLayer = null;
	private RelativeLayout outerWrapper = null;
	LinearLayout controlCenterPanel = null;
	private FrameLayout blackArea;

	/**
	 * Inflated only when a PIN is enabled and null otherwise, so every use is guarded by
	 * pinEnabled.
	 */
	private RelativeLayout pinLayer = null;
	private TextView hintText1;
	private TextView hintText2;

	/**
	 * Read in onResume to move the task back when a call is ringing; nothing in this class assigns
	 * it, so that check is skipped while it is null.
	 */
	private Intent stateIntent;

	/**
	 * Usable height in pixels: the display height, less the status bar height when the system
	 * notification bar is kept.
	 */
	int contentHeight;
	private int screenWidth;

	ImageView slideIcon;
	TextView slideText;
	private ImageView wifiIcon;
	private SeekBar brightnessSlider;

	TextView clockText;

	TextView dateText;

	TextView operatorText;

	TextView periodText;

	SurfaceHolder surfaceHolder;

	/**
	 * Record the Bluetooth and airplane states found at start-up so their toggle listeners can
	 * flip them.
	 */
	boolean bluetoothOn;
	boolean airplaneOn;

	Context context;
	PackageManager packageManager;

	/**
	 * Default shared preferences, holding both user settings and flags between launches such as
	 * isStartFromBroadcast, isSetup, isCrashDetected and launcher.
	 */
	SharedPreferences prefs;

	BroadcastReceiver screenReceiver;
	/**
	 * Non-null only while the non-cancelable launcher picker from onCreate is showing; onResume
	 * then skips the lock-screen work and onDestroy dismisses the picker.
	 */
	AlertDialog confirmDialog;

	/**
	 * -1 means no baseline shift is pending; 1 or 0 means the last rotation reading was clamped at
	 * +50 or -50 and the baseline must follow it.
	 */
	int rollFlagX;
	int rollFlagY;

	/**
	 * Sixteen floats so getRotationMatrixFromVector fills a 4x4 matrix; getOrientation then writes
	 * azimuth, pitch and roll in radians into the three-element array.
	 */
	private float[] rMat = new float[16];
	private float[] mOrientation = new float[3];

	/**
	 * Static so it can be read without an instance; true between onResume and onPause.
	 */
	public static boolean resumed = false;

	/**
	 * Registered with TelephonyManager in onCreate, for call state and for signal strengths, and
	 * removed with LISTEN_NONE in onDestroy.
	 */
	PhoneStateListener signalListener = new CallStateListener(this);
	PhoneStateListener carrierListener = new CarrierStateListener(this);

	/**
	 * Set in onPause and cleared in onResume; scheduleSuperLock posts nothing while it is true.
	 */
	boolean paused;

	/**
	 * Background thread started by onStop or onWindowFocusChanged; onResume interrupts it if it is
	 * still alive.
	 */
	private Thread homeLockThread;

	/**
	 * Created lazily by scheduleSuperLock.
	 */
	Handler delayHandler;

	/**
	 * Sets the percentage text from batteryPercent and the bar width from rate: with a 54 px
	 * maximum, a rate of 50 gives 27 px. Any exception, such as views not yet bound, is swallowed.
	 */
	void updateBattery(int rate, boolean charging) {
		try {
			batteryLevelText.setText(new StringBuilder(Integer.toString(batteryPercent)).append("%").toString());
			View batteryBar = findViewById(R.id.battery_icon_bg);
			LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) batteryBar.getLayoutParams();
			params.width = (batteryBarMaxWidth * rate) / 100;
			batteryBar.setLayoutParams(params);
			// While charging, the charge glyph switches to its "on" drawable.
			if (charging == true ) {
				((ImageView)findViewById(R.id.battery_charge)).setImageResource(R.drawable.battery_charge_on);
			} else {
				((ImageView)findViewById(R.id.battery_charge)).setImageResource(R.drawable.battery_charge);
			}


		} catch (Exception e) {

		}
	}

	/**
	 * Turns all five bars off, then lights one bar per level: level 3 lights bars 1 to 3, a level
	 * of 0 or below leaves all of them off, and any level above 5 lights all five.
	 */
	void updateSignalLevel(int level) {
		ImageView bar1 = (ImageView) findViewById(R.id.signal_level_1);
		ImageView bar2 = (ImageView) findViewById(R.id.signal_level_2);
		ImageView bar3 = (ImageView) findViewById(R.id.signal_level_3);
		ImageView bar4 = (ImageView) findViewById(R.id.signal_level_4);
		ImageView bar5 = (ImageView) findViewById(R.id.signal_level_5);
		bar1.setImageResource(R.drawable.signal_off);
		bar2.setImageResource(R.drawable.signal_off);
		bar3.setImageResource(R.drawable.signal_off);
		bar4.setImageResource(R.drawable.signal_off);
		bar5.setImageResource(R.drawable.signal_off);
		if (level >= 1) {
			bar1.setImageResource(R.drawable.signal_on);
		}
		if (level >= 2) {
			bar2.setImageResource(R.drawable.signal_on);
		}
		if (level >= 3) {
			bar3.setImageResource(R.drawable.signal_on);
		}
		if (level >= 4) {
			bar4.setImageResource(R.drawable.signal_on);
		}
		if (level >= 5) {
			bar5.setImageResource(R.drawable.signal_on);
		}
	}

	/**
	 * Sets both the control-center Wi-Fi button image and the status-bar Wi-Fi icon from one
	 * state; exceptions are swallowed.
	 */
	void updateWifi(boolean state) {
		try {
			if (state) {
				((ImageView) findViewById(R.id.wifi_btn))
					.setImageResource(R.drawable.wifi_btn_on);
					wifiIcon.setVisibility(View.VISIBLE);
			} else {
				((ImageView) findViewById(R.id.wifi_btn))
					.setImageResource(R.drawable.wifi_btn_off);
					wifiIcon.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Joins the entered digits from the bottom of the stack to the top, so pushes of 1, 2, 3, 4
	 * give "1234" and an empty stack gives "".
	 */
	static String stackToString(Stack<Integer> stack) {
		String temp = "";
		for (int x : stack) {
			temp += Integer.toString(x);
		}
		return temp;
	}

	/**
	 * Adjusts an azimuth in degrees against the previous reading held in the static azimuth field.
	 * The outer test passes only when deg lies outside the open range (-1, 1) and exactly one of
	 * deg and azimuth passes isDegenerate. In that case 360 is added when the previous azimuth is
	 * above 179, or when it is not below -179 and deg is not degenerate. Otherwise deg is returned
	 * unchanged.
	 */
	public static float normalizeAngle(float deg) {
		if (!isInRange(-1, 1, deg) && (!isDegenerate(deg) || !isDegenerate(azimuth))
				&& (isDegenerate(deg) || isDegenerate(azimuth))) {
			if (azimuth > 179) {
				deg = deg + 360;
			} else if (!(azimuth < -179) && !isDegenerate(deg)) {
				deg = deg + 360;
			}
		}
		return deg;
	}

	/**
	 * Formats an ARGB int as hex. Masking leaves a negative int unchanged, so opaque white (-1)
	 * prints as "#FFFFFFFF": eight digits that Color.parseColor reads as #AARRGGBB, keeping the
	 * alpha.
	 */
	private String toHexColor(int color) {
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Never calls super, so Back cannot finish the lock screen; it only leaves the PIN pad or
	 * closes the fully open control center.
	 */
	@Override
	public void onBackPressed() {
		// Leaving the PIN pad clears the digits, resets the step dots and slides both layers back
		// by one screen width.
		if (passwordEntry) {
			Log.i("back","password");
			passwordEntry = false;
			pinStack.clear();
			updatePinSteps();
			slideToLock(-screenWidth);
			pinStack.clear();
			updatePinSteps();
		}
		// A fully open panel is animated down by its own height; onAnimationEnd then parks it
		// below the screen.
		if (controlCenterFullyOpen) animateControlBack(controlCenterPanel.getHeight());
		
	}

	/**
	 * Turns a rotation-vector reading into a wallpaper offset. The matrix is remapped with AXIS_X
	 * and AXIS_Z, and the azimuth and pitch are converted to degrees before the azimuth is
	 * normalized.
	 */
	@SuppressLint("NewApi")
	private void onRotationVectorChanged(SensorEvent event) {
		android.hardware.SensorManager.getRotationMatrixFromVector(
				rMat, event.values);
		android.hardware.SensorManager.remapCoordinateSystem(rMat, android.hardware.SensorManager.AXIS_X,
				android.hardware.SensorManager.AXIS_Z, rMat);
		android.hardware.SensorManager.getOrientation(rMat, mOrientation);
		mOrientation[0] = (float) Math.toDegrees(mOrientation[0]);
		mOrientation[1] = (float) Math.toDegrees(mOrientation[1]);
		mOrientation[0] = normalizeAngle(mOrientation[0]);

		// Stored after normalizing, so the next call's normalizeAngle compares against this
		// reading.
		azimuth = mOrientation[0];

		float currentAzimuth = mOrientation[0];
		float currentPitch = mOrientation[1];

		// The first reading after a reset only records the baseline and leaves the padding
		// unchanged.
		if (rollBase == 0) {
			rollBase = currentAzimuth;
			pitchBase = currentPitch;

		} else {
			// Each offset is the baseline minus the current angle, clamped below to ±50 degrees.
			float currentRotZ = rollBase - currentAzimuth;
			float currentRotX = pitchBase - currentPitch;

			if (currentRotZ > 50) {
				currentRotZ = 50;
				rollFlagX = 1;
			}

			// The negative clamp on the azimuth offset is skipped while pitch lies in the open
			// range (88, 90).
			if (currentRotZ < -50 && isInRange(88, 90, mOrientation[1]) == false) {
				currentRotZ = -50;
				rollFlagX = 0;
			}

			if (currentRotX > 50) {
				currentRotX = 50;
				rollFlagY = 1;
			}
			if (currentRotX < -50) {
				currentRotX = -50;
				rollFlagY = 0;
			}

			// After a clamp, the baseline moves so that the current reading sits exactly 50
			// degrees from it, and the baseline follows the device past the limit. Example:
			// rollBase 10 and azimuth -50 give an offset of 60, which is clamped to 50 with flag
			// 1, and rollBase becomes 0.
			if (rollFlagX != -1) {
				if (rollFlagX == 1)
					rollBase = currentAzimuth + 50;
				else if (rollFlagX == 0)
					rollBase = currentAzimuth - 50;

				rollFlagX = -1;
			}


			if (rollFlagY != -1) {
				if (rollFlagY == 1)
					pitchBase = currentPitch + 50;
				else
					pitchBase = currentPitch - 50;

				rollFlagY = -1;
			}


			// With pitch in (85, 90), the offsets are divided by 10 before smoothing to damp them.
			if (isInRange(85, 90, mOrientation[1]) == true) {
				tiltX = smoothX(currentRotZ/10);
				tiltY = smoothY(currentRotX/10);
			}
			else {
				tiltX = smoothX(currentRotZ);
				tiltY = smoothY(currentRotX);
			}

			// Negative padding lets the image extend 70 px past each side and 50 px past the top
			// and bottom, and the tilt shifts it within that margin. A tiltX of 10 gives a left
			// padding of -80 and a right padding of -60, moving the image 10 px left; the vertical
			// shift is scaled by 1.3.
			if (wallpaperView != null) {
				wallpaperView
				.setPadding(
						Math.round(-tiltX-70),
						(int) Math.round(-tiltY * 1.3-50),
						Math.round(tiltX-70),
						(int) Math.round(tiltY * 1.3-50)
						);
				wallpaperView.invalidate();
			}
		}
	}

	/**
	 * Accelerometer fallback for the parallax, using x and z acceleration. Each value is smoothed,
	 * multiplied by 15 and offset by 130 or 100 px: a tiltX of 2 gives left -100 and right -160.
	 * Exceptions, such as a null wallpaperView, are swallowed.
	 */
	private void onAccelerometerChanged(SensorEvent event) {
		try {
			tiltX = smoothX(event.values[0]);
			tiltZ = smoothZ(event.values[2]);
			wallpaperView.setPadding(
					Math.round(tiltX * 15 - 130),
					Math.round(tiltZ * 15 - 100),
					Math.round(-tiltX * 15 - 130),
					Math.round(-tiltZ * 15 - 100)
					);
			wallpaperView.invalidate();
		} catch (Exception e) {

		}
	}

	/**
	 * Passes the event to the handler for its sensor type; any other type is ignored.
	 */
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			onAccelerometerChanged(event);
			break;
		case Sensor.TYPE_ROTATION_VECTOR:
			onRotationVectorChanged(event);
			break;
		}
	}

	/**
	 * Previous normalized azimuth, shared statically with normalizeAngle.
	 */
	static float azimuth;

	/**
	 * Exclusive range test that accepts its bounds in either order: isInRange(90, 88, 89f) is
	 * true, but 88 and 90 themselves give false.
	 */
	public static boolean isInRange(double min, double max, float num) {
		if (max > min) {
			if (num > min && num < max)  
				return true;
			else  
				return false;
		} else { 

			if (num > max && num < min) 
				return true;
			else
				return false;
		}
	}

	/**
	 * Tests whether angle % (angle - 1) times angle equals angle: 0 passes, 2 fails (0 times 2), 3
	 * passes (1 times 3) and 1 fails (NaN).
	 */
	public static boolean isDegenerate(float angle) {
		if (angle % (angle - 1) * angle == angle) 
			return true;
		else  
			return false;
	}

	public void onAccuracyChanged(Sensor s, int i) {

	}
	/**
	 * Looks up the platform status_bar_height dimension by name and returns 0 when no such
	 * resource exists.
	 */
	public int getStatusBarHeight() { 
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		} 
		return result;
	}

	public void onCompletion(MediaPlayer mp) {


	}

	/**
	 * Two entry modes, keyed by the isStartFromBroadcast preference. Without it, the activity
	 * passes straight through to the real home launcher and finishes. With it, the flag is cleared
	 * and the full lock screen is built.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Log.i("start from boardcast?", String.valueOf(prefs.getBoolean("isStartFromBroadcast", false)));
		// Direct launch: unless isSetup requests a single skip, forward to the stored launcher.
		if(!prefs.getBoolean("isStartFromBroadcast", false)){
			if(prefs.getBoolean("isSetup", false)==false){
				Intent mainLauncher = new Intent(Intent.ACTION_MAIN);
				mainLauncher.addCategory(Intent.CATEGORY_HOME);
				mainLauncher.setPackage(prefs.getString("launcher", "android"));
				//resolveInfo for Launcher
				if (prefs.getString("launcher", "").equals("")) {
					Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
					final List<ResolveInfo> availableActivities = getPackageManager().queryIntentActivities(
							homeIntent, 0);
					final List<AppEntry> launchers = new ArrayList<AppEntry>();
					for (ResolveInfo ri : availableActivities) {
						Log.i(getApplicationContext().getPackageName(), ri.activityInfo.packageName);
						if (!ri.activityInfo.packageName.equals(getApplicationContext().getPackageName())) {
							launchers.add(new AppEntry(ri.activityInfo.packageName, ri.activityInfo.loadLabel(
									getPackageManager()).toString()));
						}
					}
					PreferenceManager.getDefaultSharedPreferences(context).edit().putString("launcher", launchers.get(0).packageName)
					.commit();
					AppEntry[] entries;
					entries = launchers.toArray(new AppEntry[launchers.size()]);
					final AppListAdapter2 launcherAdapter = new AppListAdapter2(this, context,
							android.R.layout.select_dialog_item, android.R.id.text1, entries, entries);

					// The picker must be answered; the pick finishes this activity.
					confirmDialog = new AlertDialog.Builder(context).setTitle("Select Default Launcher").setAdapter(launcherAdapter, new LauncherPickListener(this, launchers)).setCancelable(false).show();
				}
				// Starts whichever home activity mainLauncher resolves to, clearing anything above
				// it; nothing starts when it resolves to none.
				ResolveInfo resolveInfo = getPackageManager().resolveActivity(mainLauncher, 0);
				if (resolveInfo != null) {
					startActivity(new Intent().addCategory(Intent.CATEGORY_HOME).setAction(Intent.ACTION_MAIN)
							.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
				}
			}else{
				// isSetup skips forwarding once and is cleared so that the next direct launch
				// forwards again.
				prefs.edit().putBoolean("isSetup", false).commit();
			}
			Log.i("end", "stop launching lockscreen");
			// The activity stays alive only while the launcher picker is showing.
			if (confirmDialog == null) finish();
			// super.onCreate must still run before returning, even when finish() was already
			// called.
			super.onCreate(bundle);
		} 
		else {
			// Cleared at once, so a later direct launch takes the pass-through path.
			prefs.edit().putBoolean("isStartFromBroadcast", false).commit();
			Log.i("isStartFromBroadcast", String.valueOf(prefs.getBoolean("isStartFromBroadcast", false)));

			// The theme is set before super.onCreate and setContentView so it takes effect; the
			// fullscreen variant hides the system status bar when the app draws its own.
			if (prefs.getBoolean("preference_notification", false)) {
				setTheme(android.R.style.Theme_Black_NoTitleBar);
			} else {
				setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			}

			super.onCreate(bundle);

			CrashReporter.attach(this);

			setContentView(R.layout.activity_lock_screen);

			// isCrashDetected is written true before the wallpaper loads and false after, so
			// finding it true here means the previous start died in between. The wallpaper then
			// reverts to default, the stored URL is reported and a toast is shown further down.
			if (prefs.getBoolean("isCrashDetected", false) == true) {
				prefs.edit().putString("wallpaper", "default").commit();
				CrashReporter.report(new Throwable(prefs.getString("wallpaper_url", "-")));
				crashDetected = true;
			}
			prefs.edit().putBoolean("isCrashDetected", true).commit();

			wallpaperView = (ImageView) findViewById(R.id.imageView2);
			outerWrapper = ((RelativeLayout) findViewById(R.id.outer_wrapper));

			innerWrapper = (DarkOverlayLayout) findViewById(R.id.inner_wrapper);
			scrollContainer = ((RelativeLayout) findViewById(R.id.scroll_container));

			lockLayer = (RelativeLayout) findViewById(R.id.lockscreen);

			blackArea = (FrameLayout) findViewById(R.id.blackArea);

			controlCenterPanel = (LinearLayout) findViewById(R.id.control_center_container);

			if (prefs.getBoolean("preference_notification", false)) {
				((RelativeLayout) findViewById(R.id.status_bar)).setVisibility(View.GONE);
			}

			// PIN settings; "0000" is only the fallback used when no PIN is stored.
			pinEnabled = prefs.getBoolean("preferences_pin_enabled_key", false);
			pinCode = prefs.getString("preferences_pin_value_key", "0000");
			prefs.getString("preferences_time_format_key", "24").equals("24");
			sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

			activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
			// The wallpaper size depends on the screen height; contentHeight is set exactly below.
			contentHeight = getWindowManager().getDefaultDisplay().getHeight();
			// The wallpaper preference is "gallery" (a file path), "default" (the system
			// wallpaper) or the name of a bundled drawable.
			String wallpaper = prefs.getString("wallpaper", "default");
			Log.i("wallpaper type", wallpaper);
			if (wallpaper.equals("gallery") ) {

				String uri = prefs.getString("wallpaper_url", "");
				Log.i(uri, "uri");
				// When the gallery file is gone, it tries wallpaper_compress, then wallpaper_fix.
				if (!uri.equals("")) { 
					if ((new File(uri)).exists() == true) {
						Log.i("image", "exists");
						Dispatcher.with(context).load(new File(uri)).placeholder(R.drawable.placeholder)
						.into(wallpaperView);
					} else {
						Log.i("image", "not exists");
						if ((new File(prefs.getString("wallpaper_compress", ""))).exists() == true) {
							String imageurl = prefs.getString("wallpaper_compress", "");
							Log.i(imageurl, "wallpaper_compress");
							Dispatcher.with(context).load(new File(imageurl))
							.placeholder(R.drawable.placeholder).into(wallpaperView);
						} else {
							String imageurl = prefs.getString("wallpaper_fix", "");
							Log.i(imageurl, "wallpaper_fix");
							Dispatcher.with(context).load(new File(imageurl)).placeholder(R.drawable.placeholder)
							.into(wallpaperView);
						}
					}
				} else {
					// No path stored: use the bundled background1, or small1 on short screens.
					int resID = getResources().getIdentifier("background1", "drawable", "com.stampqueenobject.sport");

					// Screens under 700 px high use the small variant of background1.
					if (contentHeight < 700) {
						resID = getResources().getIdentifier("small1", "drawable", "com.stampqueenobject.sport");
					} 

					Dispatcher.with(context).load(resID).placeholder(R.drawable.placeholder)
					.into(wallpaperView);
				}
			} else if (wallpaper.equals("default")) {
				// System wallpaper; any exception falls back to the bundled background.
				try {
					WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
					Drawable wallpaperDrawable = wallpaperManager.getDrawable();
					wallpaperView.setImageDrawable(wallpaperDrawable);
				} catch (Exception e) {

					int resID = getResources().getIdentifier("background1", "drawable", "com.stampqueenobject.sport");

					if (contentHeight < 700) {
						resID = getResources().getIdentifier("small1", "drawable", "com.stampqueenobject.sport");
					} 

					Dispatcher.with(context).load(resID).placeholder(R.drawable.placeholder)
					.into(wallpaperView);
				}
			} else {
				// A bundled name such as background3 becomes small3 on screens under 700 px high.
				int resID = getResources().getIdentifier(wallpaper, "drawable", "com.stampqueenobject.sport");

				if (contentHeight < 700) {
					resID = getResources().getIdentifier("small" + wallpaper.replace("background", ""), "drawable", "com.stampqueenobject.sport");
				}

				Dispatcher.with(context).load(resID).placeholder(R.drawable.placeholder)
				.into(wallpaperView);
			}
			// Shown only for a crash detected earlier in this start.
			if (crashDetected) {
				try {
					Toast.makeText(context,
							"Your wallpaper is too large to display. Please try again with another wallpaper.",
							Toast.LENGTH_LONG).show();
				} catch (Exception er) {
				}
				crashDetected = false;
			}


			// Reaching this point means the wallpaper load returned, so the crash marker is
			// cleared.
			prefs.edit().putBoolean("isCrashDetected", false).commit();
			ImageView cameraBtn = (ImageView) findViewById(R.id.camera_btn);

			cameraBtn.setOnTouchListener(new TouchStateListener(this));
			controlCenterIcon = (ImageView) findViewById(R.id.control_center_btn);
			View.OnTouchListener controlTouchListener = new ControlCenterTouchListener(this);
			wallpaperView.invalidate();
			controlCenterIcon.setOnTouchListener(controlTouchListener);
			// Replaced further down by the activity itself as this button's touch listener, so
			// this listener does not stay attached.
			findViewById(R.id.cc_top_btn).setOnTouchListener(new PressTrackingTouchListener(this));
			controlCenterPanel.setOnTouchListener(new ControlPanelTouchListener(this));
			// contentHeight now replaces the earlier rough value, less the status bar height when
			// the system bar is shown.
			screenWidth = getWindowManager().getDefaultDisplay().getWidth();
			if (prefs.getBoolean("preference_notification", false)) {
				contentHeight = getWindowManager().getDefaultDisplay().getHeight() - getStatusBarHeight();
			} else {
				contentHeight = getWindowManager().getDefaultDisplay().getHeight();
			}


			// Sizes the inner wrapper to the full content height and the lock layer to one screen
			// width; the swipe margin arithmetic depends on both.
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) innerWrapper
					.getLayoutParams();
			p.height = contentHeight;
			innerWrapper.setLayoutParams(p);

			RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) lockLayer
					.getLayoutParams();
			p1.width = screenWidth;
			lockLayer.setLayoutParams(p1);

			// Parks the control center just below the visible area. A top margin of contentHeight
			// with a matching negative bottom margin keeps its height, and onTouch and
			// onAnimationEnd move it from here.
			RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) controlCenterPanel
					.getLayoutParams();
			p2.topMargin = contentHeight;
			p2.bottomMargin = -contentHeight;
			controlCenterPanel.setLayoutParams(p2);	

			controlCenterPanel.setVisibility(View.VISIBLE);

			// Screen on and off broadcasts go to ScreenStateReceiver, whose static screenOff flag
			// onPause and onResume read.
			IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

			screenReceiver = new ScreenStateReceiver();

			registerReceiver(screenReceiver, intentFilter);


			Typeface thinFont = Typeface.createFromAsset(getAssets(),"fonts/HLUL_.ttf");

			clockText = (TextView) findViewById(R.id.clock);
			clockText.setTypeface(thinFont);
			// color_2 is turned into a "#AARRGGBB" string and parsed back, keeping its alpha.
			clockText.setTextColor(Color.parseColor(toHexColor(prefs.getInt("color_2", Color.WHITE))));

			Typeface font = Typeface.createFromAsset(getAssets(),"fonts/HelveticaNeue-Light.otf");
			dateText = (TextView) findViewById(R.id.date);
			dateText.setTypeface(font);
			dateText.setTextColor(Color.parseColor(toHexColor(prefs.getInt("color_2", Color.WHITE))));

			periodText = (TextView) findViewById(R.id.period);
			periodText.setTypeface(font);
			periodText.setTextColor(Color.parseColor(toHexColor(prefs.getInt("color_2", Color.WHITE))));

			hintText1 = (TextView) findViewById(R.id.textView1);
			hintText2 = (TextView) findViewById(R.id.TextView01);
			brightnessSlider = (SeekBar) findViewById(R.id.brightness_slider);
			// Maps the system brightness range 0–255 onto the 0–100 slider, so 128 gives 50; a
			// missing setting leaves the slider unchanged.
			try {
				brightnessSlider.setProgress((int)(((float)android.provider.Settings.System.getInt(getContentResolver(), 
						android.provider.Settings.System.SCREEN_BRIGHTNESS) / 255) * 100));
			} catch (Settings.SettingNotFoundException e) {

			}
			brightnessSlider.setOnSeekBarChangeListener(new BrightnessChangeListener(this));

			// Removing before posting keeps only one clock runnable queued.
			uiHandler.removeCallbacks(clock);
			uiHandler.postDelayed(clock, 0);

			Typeface face = Typeface.createFromAsset(getAssets(),
					"fonts/Helvetica LT 55 Roman.ttf");

			operatorText = (TextView) findViewById(R.id.operator_name);
			operatorText.setTypeface(face);

			// singnal listener
			final TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(carrierListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

			batteryLevelText = (TextView) findViewById(R.id.battery_level);
			batteryLevelText.setTypeface(face);

			findViewById(R.id.battery_icon);

			// densityDpi/160 converts dp to pixels: 27 dp at 320 dpi is 54 px.
			final float densityMultiplier = getResources().getDisplayMetrics().densityDpi/160.0f;  
			batteryBarMaxWidth = (int) (27 * densityMultiplier);
			// These receivers are registered here and again in onResume; the try blocks swallow
			// any registration failure.
			try {
				registerReceiver(batteryReceiver, new IntentFilter(
						Intent.ACTION_BATTERY_CHANGED));
			} catch (Exception e) {

			}
			wifiIcon = (ImageView) findViewById(R.id.wifi_icon);

			try {
				registerReceiver(wifiReceiver, new IntentFilter(
						WifiManager.NETWORK_STATE_CHANGED_ACTION));
			} catch (Exception e) {

			}
			tm.listen(signalListener, PhoneStateListener.LISTEN_CALL_STATE);

			slideIcon = (ImageView)findViewById(R.id.slide_text);
			slideText = (TextView)findViewById(R.id.slide_text2);
			slideText.setTypeface(font);
			slideText.setText(prefs.getString("preferences_message_value_key",
					getString(R.string.slide_to_unlock)));
			slideText.setTextColor(Color.parseColor(toHexColor(prefs.getInt("color_2", Color.WHITE))));

			//SHORTCUT BUTTONS
			bindShortcutButtons();

			// TURN ON/OFF FEATURES

			if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
				findViewById(R.id.air_btn).setOnClickListener(new AirplaneButtonListener(this));
			else {
				// Before API 17, the icon and airplaneOn are read from AIRPLANE_MODE_ON; on API 17
				// and later they are not read here.
				if (isAirplaneModeOn(context)) {
					((ImageView) findViewById(R.id.air_btn)).setImageResource(R.drawable.air_btn_on);
					airplaneOn = true;
				}
				findViewById(R.id.air_btn).setOnClickListener(new AirplaneModeToggleListener(this));
			}


			findViewById(R.id.wifi_btn).setOnClickListener(new WifiToggleListener(this));

			// getDefaultAdapter returns null on devices without Bluetooth, and then the icon stays
			// off.
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

			if (mBluetoothAdapter != null) {
				if (mBluetoothAdapter.isEnabled()) {
					((ImageView) findViewById(R.id.bt_btn)).setImageResource(R.drawable.bt_btn_on);
					bluetoothOn = true;
				}
			}

			findViewById(R.id.bt_btn).setOnClickListener(new BluetoothToggleListener(this));

			AudioManager audio = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);

			// silentOn reflects only the silent ringer mode; vibrate mode counts as not silent.
			if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				((ImageView) findViewById(R.id.silent_btn)).setImageResource(R.drawable.silent_btn_on);
				silentOn = true;
			}
			findViewById(R.id.silent_btn).setOnClickListener(new SilentButtonListener(this));

			// The rotate icon turns on only when ACCELEROMETER_ROTATION is 1; any error leaves it
			// off.
			try {
				if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
					((ImageView) findViewById(R.id.rorate_btn)).setImageResource(R.drawable.rotate_btn_on);
				}
			} catch (Exception e1) {

			}


			findViewById(R.id.rorate_btn).setOnClickListener(new RotationToggleListener(this));

			//TOP CONTROL CENTER BUTTON
			findViewById(R.id.cc_top_btn).setOnTouchListener(this);

			// Add PIN unlock view if enabled
			if (pinEnabled) {
				Log.i("add pin", "pin");
				// The PIN pad is inflated into the scroll container and placed one screen width to
				// the left (left margin -width, right margin +width), so a rightward drag pulls it
				// into view.
				View pinView = getLayoutInflater().inflate(R.layout.pin_unlock, null);

				scrollContainer.addView(pinView);
				pinLayer  = (RelativeLayout) findViewById(R.id.pin_container);

				RelativeLayout.LayoutParams pinlockparam = (RelativeLayout.LayoutParams) pinLayer
						.getLayoutParams();
				pinlockparam.width = screenWidth;
				pinlockparam.rightMargin = screenWidth;

				pinlockparam.leftMargin = -screenWidth;
				pinLayer.setLayoutParams(pinlockparam);	
				pinLayer.setVisibility(View.VISIBLE);

				// One listener serves every key: each child of pin_btn_container is cast to a row,
				// and each child of a row to a Button.
				View.OnClickListener keyListener = new PinKeypadListener(this);

				LinearLayout pinBtnContainer = (LinearLayout) findViewById(R.id.pin_btn_container);
				for(int i = 0; i < pinBtnContainer.getChildCount(); i++) {
					ViewGroup child = (ViewGroup) pinBtnContainer.getChildAt(i);

					for(int j = 0; j < child.getChildCount(); j++) {
						Button key = (Button) child.getChildAt(j);
						key.setOnClickListener(keyListener);
					}
				}

				((TextView) findViewById(R.id.cancel_btn)).setTypeface(font);

				((TextView) findViewById(R.id.cancel_btn)).setTypeface(font);
				findViewById(R.id.cancel_btn).setOnClickListener(new ClearListClickListener(this));

			}

			// Touches on the outer wrapper reach onTouch, which drives the swipe, camera and
			// control-center drags.
			outerWrapper.setOnTouchListener(this);
		}
	}
	/**
	 * Binds the five shortcut tiles to their click listeners and loads each tile's image through
	 * Dispatcher.
	 */
	private void bindShortcutButtons() {
		final ImageView squareLike = (ImageView) findViewById(R.id.square_like);
		final ImageView squareCal = (ImageView) findViewById(R.id.square_cal);
		final ImageView squareClock = (ImageView) findViewById(R.id.square_clock);
		final ImageView squareCamera = (ImageView) findViewById(R.id.square_camera);
		final ImageView squareCall = (ImageView) findViewById(R.id.square_call);

		squareLike.setOnClickListener(new FlashlightToggleListener(this));
		squareCal.setOnClickListener(new CalendarShortcutListener(this));
		squareClock.setOnClickListener(new ClockShortcutListener(this));
		squareCamera.setOnClickListener(new CameraShortcutListener(this));
		squareCall.setOnClickListener(new SuperLockClickListener(this));
		Dispatcher.with(context).load(R.drawable.square_call).into(squareCall);
		Dispatcher.with(context).load(R.drawable.square_call).into(squareCall);
		Dispatcher.with(context).load(R.drawable.square_cal).into(squareCal);
		Dispatcher.with(context).load(R.drawable.square_web).into(squareCamera);
		Dispatcher.with(context).load(R.drawable.square_clock).into(squareClock);
		Dispatcher.with(context).load(R.drawable.square_like).into(squareLike);
	}

	/**
	 * hasWindowFocus tracks onWindowFocusChanged. moveToBackOnResume sends the task back in
	 * onResume and, on focus loss, keeps the PIN lock thread from starting.
	 */
	boolean hasWindowFocus, moveToBackOnResume;

	BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

	

	/**
	 * Sliding windows of the last 20 raw sensor samples, used by smoothX, smoothY and smoothZ.
	 */
	List<Float> xHistory = new ArrayList<Float>();
	List<Float> yHistory = new ArrayList<Float>();
	List<Float> zHistory = new ArrayList<Float>();

	int gestureState = 0;

	boolean cameraDragging = false;
	/**
	 * Posted by onCreate and onResume; removed in onDestroy, and in onPause when the screen is
	 * off.
	 */
	private Runnable clock = new ClockTicker(this);

	boolean finishedFlag = false;

	/**
	 * Set when the dialer, clock or calculator is launched from here; cleared in onResume.
	 */
	boolean callingFlag = false;

	Handler uiHandler = new Handler();

	//HOME KEY LOCK
	int hiddenCount = 0;
	ActivityManager activityManager = null;
	/**
	 * Stops onStop from starting a second HomeBackChecker; cleared in onStart and when onResume
	 * interrupts the thread.
	 */
	boolean homeLockPending = false;

	String ownPackage = "com.appershopper.lockscreen";
	/**
	 * Name of the shortcut to open once the PIN unlocks (square_cal, square_call, square_camera or
	 * square_clock); cleared when sliding back to the lock layer.
	 */
	String lastAction = "";
	/**
	 * True from unlock until onResume, so onStop does not start the home-lock check during an
	 * unlock.
	 */
	boolean unlocking = false;

	boolean unusedFlag = false;

	/**
	 * Arithmetic mean; an empty list yields 0.
	 */
	private Float average(List<Float> smooth) {
		Float sum = (float) 0;
		if(!smooth.isEmpty()) {
			for (Float mark : smooth) {
				sum += mark;
			}
			return sum / smooth.size();
		}
		return sum;
	}

	/**
	 * Appends to a 20-sample window, dropping the oldest sample once the window is full, and
	 * returns the mean. After samples 1 to 20, adding 21 drops 1 and gives 11.5.
	 */
	public float smoothX(float val) {
		if(xHistory.size() == 20) {
			xHistory.remove(0);
		}
		xHistory.add(val);
		return average(xHistory);
	}

	public float smoothY(float val) {
		if(yHistory.size() == 20) {
			yHistory.remove(0);
		}
		yHistory.add(val);
		return average(yHistory);
	}

	public float smoothZ(float val) {
		if(zHistory.size() == 20) {
			zHistory.remove(0);
		}
		zHistory.add(val);
		return average(zHistory);
	}

	/**
	 * Telephony counts as available only when a SIM is ready; any other SIM state, or no service,
	 * gives false.
	 */
	private boolean hasTelephony() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (tm == null)
			return false;
		return (tm.getSimState() == TelephonyManager.SIM_STATE_READY); 
	}

	/**
	 * Reads the airplane flag through Settings.System; any non-zero value means on, and a missing
	 * value means off.
	 */
	private static boolean isAirplaneModeOn(Context context) {
		return Settings.System.getInt(context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}

	/**
	 * Raw Y of the last ACTION_DOWN; camera and control-center drags measure the upward distance
	 * as touchStartY - Y.
	 */
	int touchStartY = 0;

	/**
	 * Returns true for every event so that later MOVE and UP events keep arriving. Distances use
	 * raw screen coordinates, so the views moving under the finger do not distort them.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Releasing the top button while the panel is fully open closes it through onBackPressed;
		// the event still runs through the general handling below.
		if(findViewById(R.id.cc_top_btn) == v) {
			if (controlCenterFullyOpen == true) {
				final int action = event.getAction();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_UP: 
					onBackPressed();
					break;
				}
			}
		}
		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			touchStartX = X;
			touchStartY = Y;
			break;
		}
		case MotionEvent.ACTION_UP: {

			// Release order: a camera drag first, then an open control center unless its closing
			// animation is already running, and otherwise the horizontal swipe, which is ignored
			// while the PIN pad is shown.
			if (cameraDragging) {
				cameraDragging = false;
				handleCameraRelease(touchStartY - Y);
			} else if (controlCenterOpen) {
				Log.i("status", animState);
				if (animState.equals("goBackMainControl") == false) {
					handleControlRelease(touchStartY - Y);
				}
			} else {

				if (!passwordEntry) {
					handleSwipe(touchStartX - X);
				}

			}
			break;
		}
		case MotionEvent.ACTION_MOVE:
			// No drag moves anything while the PIN pad is shown.
			if (!passwordEntry) {

				if (cameraDragging) {
					// Moves the inner wrapper up by the drag distance, mirroring the bottom margin
					// to keep its height.
					RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) innerWrapper
							.getLayoutParams();

					int distance = touchStartY - Y;
					p.setMargins(0, -distance, 0, distance);
					innerWrapper.setLayoutParams(p);
				} else if (controlCenterOpen) {
					int distance = touchStartY - Y;
					int height = controlCenterPanel.getHeight();
					// Before the panel is fully open, it follows the finger only while the drag is
					// shorter than its height; once open, only downward drags (negative distance)
					// move it. Example with contentHeight 1000 and height 400: closed with
					// distance 150 gives a top margin of 850; fully open with distance -100 gives
					// 700.
					if (!controlCenterFullyOpen ? distance < height : distance < 0) {
						RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) controlCenterPanel.getLayoutParams();
						if (!controlCenterFullyOpen)
							p.setMargins(0, -distance + contentHeight, 0, distance + contentHeight);
						else 
							p.setMargins(0, -distance + contentHeight - height, 0, distance + contentHeight - height);
						controlCenterPanel.setLayoutParams(p);
					}
				} else {

					// distance is positive for a leftward drag; the lock layer moves by -distance,
					// so a 200 px drag to the right shifts it 200 px right.
					int distance = touchStartX - X;

					if (pinEnabled)  {
						RelativeLayout.LayoutParams q = (RelativeLayout.LayoutParams) pinLayer
								.getLayoutParams();
						q.setMargins(-screenWidth - distance, 0, screenWidth
								+ distance, 0);
						pinLayer.setLayoutParams(q);

						// The PIN pad follows from the left, and blackArea grows more opaque with
						// a rightward drag: 200 px on a 720 px screen gives an alpha of about
						// 0.08.
						float blackAmount= (float) -distance / (float) screenWidth;
						setViewAlpha(blackArea, blackAmount - 0.2f);
					}


					RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) lockLayer
							.getLayoutParams();
					p.setMargins(-distance, 0, distance, 0);
					lockLayer.setLayoutParams(p);
				}
			}
			break;
		}
		return true;
	}

	/**
	 * Beyond half the panel height, a closed panel finishes opening; below half, it animates back.
	 * With height 400, a release at 250 opens it and one at 100 returns it. A fully open panel
	 * released below half is sent back by height - upY; released above half, it is left as it is.
	 */
	private void handleControlRelease(final int upY) {
		int height = controlCenterPanel.getHeight();
		if (upY >=  height / 2) {
			if (!controlCenterFullyOpen) animateControlFinish(upY);
		} else {
			if (!controlCenterFullyOpen) animateControlBack(upY);
			else animateControlBack(height - upY);
		}
	}

	/**
	 * 放开CAM
	 */
	private void handleCameraRelease(final int upY) {
		// The camera opens once the drag passes half the content height: with 1000 px, a drag of
		// 600 opens it and one of 400 springs back.
		final int height = contentHeight / 2;
		Log.i(Integer.toString(contentHeight), Integer.toString(upY));
		if (upY >= height) {
			animateCameraFinish(upY);
		} else {
			animateCameraBack(upY, false);
		}
	}

	/**
	 * 完成控制中心动画
	 * @param upY
	 */
	private void animateControlFinish(final int upY) {
		// Animates the panel the rest of the way up: height 400 released at 250 travels -150, and
		// a release at or beyond the full height travels 0. onAnimationEnd then sets the fully
		// open margins.
		animState = "finishControl";
		Log.i("status","finishControl");
		int topMargin = 0;
		int height = controlCenterPanel.getHeight();
		if (upY >= height) {
			topMargin = 0;
		} else {
			topMargin = upY - height;
		}
		TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, topMargin);
		animation2.setAnimationListener(this);
		animation2.setDuration(300);
		controlCenterPanel.startAnimation(animation2);
	}

	/**
	 * 撤销动画-控制中心
	 * @param upY
	 */
	private void animateControlBack(final int upY) {
		// Translates down by upY; the goBackMainControl branch of onAnimationEnd then parks the
		// panel below the screen again.
		animState = "goBackMainControl";
		TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, upY);
		animation2.setAnimationListener(this);
		animation2.setDuration(300);
		controlCenterPanel.startAnimation(animation2);
	}

	/**
	 * 完成CAM
	 * @param upY
	 */
	private void animateCameraFinish(final int upY) {
		// Slides the inner wrapper the rest of the way off the top: released at 600 of 1000, it
		// travels -400.
		animState = "finishCamera";
		TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0,
				upY - contentHeight);
		animation2.setAnimationListener(this);
		animation2.setDuration(300);
		innerWrapper.startAnimation(animation2);
	}

	/**
	 * 撤销动画-CAM
	 */
	private void animateCameraBack(final int upY, final boolean backHome) {
		// Translates down by upY; the goBackMainCamera branch of onAnimationEnd then resets the
		// wrapper margins to 0.
		animState = "goBackMainCamera";
		TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, upY);
		animation2.setAnimationListener(this);
		// When backHome is set, it waits one second, without blocking the UI thread, and then
		// snaps back with no animation.
		if (backHome) {
			animation2.setStartOffset(1000);
			animation2.setDuration(0);
		} else		
			animation2.setDuration(300);

		innerWrapper.startAnimation(animation2);
	}

	/**
	 * 处理滑动的关键函数。
	 * @param left
	 */
	private void handleSwipe(final int left) {
		// left is the down X minus the up X, negative for a rightward swipe. Both thresholds are
		// half the width less 100 dp: on a 720 px screen at density 2 that is 160 px. A rightward
		// swipe of 160 px or more opens the PIN pad, or unlocks when no PIN is set; a leftward
		// swipe of more than 160 px unlocks only when no PIN is set.
		final int half = screenWidth / 2;
		float density = getResources().getDisplayMetrics().density;
		if (left <= -half + ( 100 * density)) {
			if (pinEnabled) {
				passwordEntry = true;
				// Records the second of the minute at which the PIN pad opened.
				unlockSecond = Calendar.getInstance().get(Calendar.SECOND);
				slideToPin(left);
			} else {
				unlock();
			}
		} else {
			if (left > half - (100 * density)) {
				if (!pinEnabled) unlock();
				else Toast.makeText(context, getString(R.string.swipe_right), Toast.LENGTH_SHORT).show();
			}
			// Every other release, including a successful leftward unlock, animates the layers
			// back to rest.
			slideToLock(left);
			lastAction = "";
		}
	}

	@SuppressLint("NewApi")
	public static void setViewAlpha(final View v, final float alpha) {
		// Before Honeycomb, View.setAlpha is not available, so a zero-length AlphaAnimation with
		// fillAfter holds the alpha instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
			animation.setDuration(0);
			animation.setFillAfter(true);
			v.startAnimation(animation);
		} else {
			v.setAlpha(alpha);
		}
	}

	/**
	 * 滑动到锁屏界面
	 */
	void slideToLock(final int offset) {

		// Translating by offset cancels the drag margin of -offset, so the layer appears back at
		// 0, and onAnimationEnd then sets the real margins. Both animations report to
		// onAnimationEnd; the first call clears animState, so the second matches no branch.
		lastAction = "";
		setViewAlpha(blackArea, 0);
		animState = "backToLockScreen";
		TranslateAnimation animation2 = new TranslateAnimation(0, offset, 0, 0);
		animation2.setAnimationListener(this);
		animation2.setDuration(300);
		lockLayer.startAnimation(animation2);

		if (pinEnabled) {
			TranslateAnimation animation3 = new TranslateAnimation(0, offset, 0, 0);
			animation3.setAnimationListener(this);
			animation3.setDuration(300);
			pinLayer.startAnimation(animation3);
		}

	}

	/**
	 * Names the running slide animation so onAnimationEnd can apply its final margins:
	 * backToLockScreen, goToPinScreen, goBackMainCamera, finishCamera, goBackMainControl or
	 * finishControl, and "" when none is running.
	 */
	String animState = "";

	/**
	 * 滑动到密码界面
	 * @param touchUpX
	 */
	void slideToPin(final int touchUpX) {
		// From a drag margin of -touchUpX, translating by screenWidth + touchUpX ends one screen
		// width to the right: with width 720 and a release at -300, the layer at 300 moves 420
		// more.
		animState = "goToPinScreen";
		TranslateAnimation animation2 = new TranslateAnimation(0, screenWidth
				+ touchUpX, 0, 0);
		animation2.setAnimationListener(this);
		animation2.setDuration(300);
		lockLayer.startAnimation(animation2);

		if (pinEnabled){
			TranslateAnimation animation3 = new TranslateAnimation(0,
					screenWidth + touchUpX, 0, 0);
			animation3.setAnimationListener(this);
			animation3.setDuration(300);
			pinLayer.startAnimation(animation3);
		}
	}


	@Override
	public void onAnimationEnd(Animation animation) {
		// Replaces each layer's finished animation with a 1 ms identity translation, so only the
		// margins set below decide its position. blank has no listener, so it does not call back
		// into this method.
		TranslateAnimation blank = new TranslateAnimation(0, 0, 0, 0);
		blank.setDuration(1);
		lockLayer.startAnimation(blank);
		innerWrapper.startAnimation(blank);
		controlCenterPanel.startAnimation(blank);
		if (pinEnabled)
			pinLayer.startAnimation(blank);

		// Lock layer back at 0, and the PIN pad parked one width to the left.
		if (animState.equals("backToLockScreen")) {
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) lockLayer
					.getLayoutParams();
			p.setMargins(0, 0, 0, 0);
			lockLayer.setLayoutParams(p);	

			if (pinEnabled) {

				RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) pinLayer
						.getLayoutParams();
				p3.rightMargin = screenWidth;
				p3.leftMargin = -screenWidth;
				pinLayer.setLayoutParams(p3);	

			}
			animState = "";
		} else if (animState.equals("goToPinScreen")) {

			// Lock layer pushed one width right, and the PIN pad brought to 0.
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) lockLayer
					.getLayoutParams();
			p.setMargins(screenWidth, 0, -screenWidth, 0);
			lockLayer.setLayoutParams(p);	

			if (pinEnabled) {
				RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) pinLayer
						.getLayoutParams();
				p3.rightMargin = 0;
				p3.leftMargin = 0;
				pinLayer.setLayoutParams(p3);
			}

			animState = "";
		} else if (animState.equals("goBackMainCamera")) {

			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) innerWrapper
					.getLayoutParams();
			p.setMargins(0, 0, 0, 0);
			innerWrapper.setLayoutParams(p);

		} else if (animState.equals("finishCamera")) {
			// The wrapper is held above the screen while the camera app starts; one second later
			// it snaps back by contentHeight, and that animation's end takes the goBackMainCamera
			// branch to reset the margins.
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) innerWrapper
					.getLayoutParams();
			p.setMargins(0, -contentHeight, 0, contentHeight);
			innerWrapper.setLayoutParams(p);
			openCamera();
			animateCameraBack(contentHeight, true);
		} else if (animState.equals("goBackMainControl")) {
			animState = "";
			// Parks the panel below the screen, shows the slide hint and the control-center icon
			// again, and clears both open flags.
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) controlCenterPanel
					.getLayoutParams();
			p.setMargins(0, contentHeight, 0, -contentHeight);
			controlCenterPanel.setLayoutParams(p);
			controlCenterOpen = false;
			slideIcon.setVisibility(View.VISIBLE);
			slideText.setVisibility(View.VISIBLE);
			controlCenterIcon.setVisibility(View.VISIBLE);
			controlCenterFullyOpen = false;
		} else if (animState.equals("finishControl")) {
			// Places the panel with its bottom at the content bottom: the top margin is
			// contentHeight minus the panel height.
			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) controlCenterPanel
					.getLayoutParams();
			p.setMargins(0, contentHeight - controlCenterPanel.getHeight(), 0, -(contentHeight - controlCenterPanel.getHeight()));
			controlCenterPanel.setLayoutParams(p);
			controlCenterFullyOpen = true;
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {


	}

	/**
	 * onTouch reads controlCenterOpen to route drags to the panel, and only the goBackMainControl
	 * branch clears it; controlCenterFullyOpen means the panel has settled at the top.
	 */
	boolean controlCenterOpen = false;
	boolean controlCenterFullyOpen = false;

	BroadcastReceiver wifiReceiver = new WifiStateReceiver(this);

	/**
	 * pinStack holds the digits entered so far, and updatePinSteps lights one dot per digit, up to
	 * four.
	 */
	boolean pinEnabled = false;
	Stack<Integer> pinStack = new Stack<Integer>();
	String pinCode = "0000";

	int unlockSecond = 0;

	/**
	 * launchingExternal keeps the PIN lock thread from starting when focus passes to an app opened
	 * from the lock screen; onResume clears it.
	 */
	boolean launchingExternal = false;
	boolean cameraOpen = false;
	boolean passwordEntry = false;

	boolean crashDetected = false;
	boolean silentOn;

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Cleared so the next direct launch takes the pass-through path even after an early
		// destroy.
		prefs.edit().putBoolean("isStartFromBroadcast", false).commit();
		Log.i("Destroyed", "sad");
		if (confirmDialog != null) { 
			Log.i("Destroyed", "alert");
			confirmDialog.dismiss(); 
			confirmDialog = null; 
		}


		// Each unregister is wrapped because onPause may already have unregistered the receiver,
		// or the pass-through path never registered it, and unregisterReceiver throws for a
		// receiver it does not know.
		try {
			unregisterReceiver(screenReceiver);
		} catch (Exception e) {
		}
		try { 
			uiHandler.removeCallbacksAndMessages(null); 
		} catch (Exception e) { 
		}
		try {
			unregisterReceiver(batteryReceiver);
		} catch (Exception e) {
		}
		try {
			unregisterReceiver(wifiReceiver);
		} catch (Exception e) {
		}
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
		// LISTEN_NONE stops both telephony listeners.
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		tm.listen(signalListener, PhoneStateListener.LISTEN_NONE);
		tm.listen(carrierListener, PhoneStateListener.LISTEN_NONE);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		paused = true;
		resumed = false;
		// Keeps the window shown over the system keyguard and dismissing it, and also disables the
		// keyguard through a KeyguardLock.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

		((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).newKeyguardLock("keyguard").disableKeyguard();

		// The sensors, clock and receivers are stopped only when the screen has gone off; onResume
		// starts them again.
		if (ScreenStateReceiver.screenOff) {

			finishedFlag = true;
			System.out.println("SCREEN TURNED OFF");

			if (sensorManager != null) {
				sensorManager.unregisterListener(this);
			}

			try { 
				uiHandler.removeCallbacksAndMessages(null); 
			} catch (Exception e) { 
			}
			try {
				unregisterReceiver(batteryReceiver);
			} catch (Exception e) {
			}
			try {
				unregisterReceiver(wifiReceiver);
			} catch (Exception e) {
			}
		}

		if (callingFlag) { 
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// A fresh start lets onStop schedule the home check again.
		homeLockPending = false;
	}

	@Override
	public void onStop() {
		super.onStop();

		// When the activity leaves the foreground outside an unlock, home lock is on in both
		// HomeLockConfig and the preferences, and no launcher is stored, HomeBackChecker is
		// started once.
		if (!unlocking && HomeLockConfig.enabled && !homeLockPending
				&& prefs.getBoolean("preferences_enabled_homelock_key", false))
			if(prefs.getString("launcher", "").equals(""))
			{

				homeLockPending = true;
				homeLockThread = new Thread(new HomeBackChecker(this));
				homeLockThread.start();
			}
	}

	@Override
	public void onResume() {
		// While the launcher picker is up there is no lock screen to resume.
		if (confirmDialog != null) {
			super.onResume();
			return;
		}
		resumed = true;
		// Returning to the foreground cancels any pending home-lock check.
		if (homeLockThread != null && 
				homeLockThread.isAlive() && !homeLockThread.isInterrupted()) {
			homeLockThread.interrupt(); 
			homeLockPending = false;
		}
		try {
			uiHandler.removeCallbacks(clock);
		} catch (Exception e) {
		}
		// moveToBackOnResume sends the task behind straight away.
		if (moveToBackOnResume) {
			Log.i("move back", "calling");
			moveTaskToBack(true);
		}

		// Restarts what onPause may have stopped (the clock and the battery and Wi-Fi receivers)
		// and clears the external-launch and unlocking flags.
		paused = false;
		uiHandler.postDelayed(clock, 0);
		registerReceiver(batteryReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		registerReceiver(wifiReceiver, new IntentFilter(
				WifiManager.NETWORK_STATE_CHANGED_ACTION));
		callingFlag = false;

		launchingExternal = false;

		unlocking = false;
		super.onResume();
		MobclickAgent.onResume(this);
		// A ringing call moves the lock screen behind it.
		if (stateIntent != null) {
			String state = stateIntent.getStringExtra(TelephonyManager.EXTRA_STATE);
			if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
				Log.i("call incoming", "close lock");
				moveTaskToBack(true);
			}else if (state.equals(TelephonyManager.CALL_STATE_RINGING)) {
				Log.i("call incoming", "close lock");
				moveTaskToBack(true);
			}
		}

		((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).newKeyguardLock("keyguard").disableKeyguard();

		System.out.println("SCREEN TURNED ON");

		try {
			wallpaperView.invalidate();
		} catch (Exception ex) {
		}

		// The parallax sensors are registered only when preference_parallax is set.
		if (prefs.getBoolean("preference_parallax", false)) {
			registerSensors();
		}

		if (!ScreenStateReceiver.screenOff) {
			finishedFlag = false;

		} else {
			finishedFlag = false;
		}

	}

	/**
	 * Registers exactly one sensor: the accelerometer on API 8, otherwise the rotation vector when
	 * the device has one and the accelerometer when it does not, always at the fastest rate. With
	 * one sensor at a time, the two handlers never mix samples in the shared tilt histories.
	 */
	public void registerSensors() {
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.FROYO) {
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
		} else {
			// GYROSCOPE DONANIMI ARANIR
			if(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
				sensorManager.registerListener(this,
						sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
						SensorManager.SENSOR_DELAY_FASTEST);
			}
			else {
				sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
			}
		}

	}

	/**
	 * Gives the optional vibration and sound, disables the keyguard, resets this component's
	 * enabled state and opens any pending shortcut if the PIN pad was used. It then picks a
	 * destination from up to three running tasks and finishes.
	 */
	public void unlock() {

		try {
			Log.i("unlock!","unlock!");

			unlocking = true;
			// Feedback failures are swallowed so they cannot stop the unlock.
			if (prefs.getBoolean("preference_vibrate_key", false)) {
				Vibrator vibrator = (Vibrator) context
						.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(50);
			}
			if (prefs.getBoolean("preference_sound_key", false)) {
				final MediaPlayer player = MediaPlayer
						.create(context, R.raw.unlock);
				player.setOnCompletionListener(new SoundCompletionListener(this));
				player.start();
			}


		} catch (Exception e) {

		}

		((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).newKeyguardLock("keyguard").disableKeyguard();


		getPackageManager().setComponentEnabledSetting(
				new ComponentName(context , LockScreenActivity.class),
				PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
				PackageManager.DONT_KILL_APP);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// After a PIN unlock, the shortcut recorded in lastAction is opened.
		if (passwordEntry) {
			Log.i("back","password");
			passwordEntry = false;
			pinStack.clear();
			updatePinSteps();

			if (lastAction.equals("square_cal")) {
				openCalculator();
			} else if (lastAction.equals("square_call")) {
				callPhone();
			} else if (lastAction.equals("square_camera")) {
				openCamera();
			} else if (lastAction.equals("square_clock")) {
				openClock();
			}
		}

		ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(3);
		for(ActivityManager.RunningTaskInfo taskInfo : taskInfoList){
			Log.d("Running Processes", "()()" +
					taskInfo.baseActivity.getPackageName());
		}

		// With only this task running, go to the stored launcher; if that resolves to this app,
		// use the first other home activity, or just finish when there is none.
		if (taskInfoList.size() == 1) {
			// Launcher'a geri don
			Intent mainLauncher = new Intent(Intent.ACTION_MAIN);
			mainLauncher.addCategory(Intent.CATEGORY_HOME);
			mainLauncher.setPackage(prefs.getString("launcher", ""));

			ResolveInfo resolveInfo = getPackageManager().resolveActivity(mainLauncher, 0);
			if (resolveInfo != null) {	
				if (resolveInfo.activityInfo.packageName.equals(getPackageName())) {
					Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
					final List<ResolveInfo> availableActivities = getPackageManager().queryIntentActivities(
							homeIntent, 0);
					final List<AppEntry> launchers = new ArrayList<AppEntry>();
					ResolveInfo otherLauncher = null;
					for (ResolveInfo ri : availableActivities) {
						Log.i(getApplicationContext().getPackageName(), ri.activityInfo.packageName);
						if (!ri.activityInfo.packageName.equals(getApplicationContext().getPackageName())) {
							otherLauncher = ri;
							break;
						}
					}
					if (otherLauncher == null) {
						finish();
						return;
					}
					startActivity(new Intent().addCategory(Intent.CATEGORY_HOME).setAction(Intent.ACTION_MAIN)
							.setClassName(otherLauncher.activityInfo.packageName, otherLauncher.activityInfo.name));
				} else {
					startActivity(new Intent().addCategory(Intent.CATEGORY_HOME).setAction(Intent.ACTION_MAIN)
							.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
				}
			}
		}
		else {
			// With another task below, check its base package. If it is the launcher, start the
			// launcher unless the single-use "setting pause" flag is set, in which case the flag
			// is consumed instead; otherwise move this task back so that app shows.
			String topPackage = taskInfoList.get(1).baseActivity.getPackageName();

			if (prefs.getString("launcher", "").equals(topPackage)) {
				if (prefs.getBoolean("setting pause", false)) {
					prefs.edit().putBoolean("setting pause", false).commit();
				} else {
					Intent mainLauncher = new Intent(Intent.ACTION_MAIN);
					mainLauncher.addCategory(Intent.CATEGORY_HOME);
					mainLauncher.setPackage(prefs.getString("launcher", ""));

					ResolveInfo resolveInfo = getPackageManager().resolveActivity(mainLauncher, 0);
					if (resolveInfo != null) {
						startActivity(new Intent().addCategory(Intent.CATEGORY_HOME).setAction(Intent.ACTION_MAIN)
								.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
					}
				}

			} else {
				Log.i("move back", "move");
				moveTaskToBack(true);
			}
		}
		// Reached on every path except the early return when no other launcher exists, which
		// finishes on its own.
		finish();

	}

	/**
	 * Turns all four dots off, then lights one per stored digit, so two digits light dots 1 and 2;
	 * without a PIN nothing is touched, because the dots are never inflated.
	 */
	public void updatePinSteps() {

		if (pinEnabled) {
			((ImageView) findViewById(R.id.pin_step_1))
			.setImageResource(R.drawable.pin_step_off);
			((ImageView) findViewById(R.id.pin_step_2))
			.setImageResource(R.drawable.pin_step_off);
			((ImageView) findViewById(R.id.pin_step_3))
			.setImageResource(R.drawable.pin_step_off);
			((ImageView) findViewById(R.id.pin_step_4))
			.setImageResource(R.drawable.pin_step_off);

			if (pinStack.size() > 0) {
				((ImageView) findViewById(R.id.pin_step_1))
				.setImageResource(R.drawable.pin_step_on);

			}
			if (pinStack.size() > 1) {
				((ImageView) findViewById(R.id.pin_step_2))
				.setImageResource(R.drawable.pin_step_on);
			}
			if (pinStack.size() > 2) {
				((ImageView) findViewById(R.id.pin_step_3))
				.setImageResource(R.drawable.pin_step_on);
			}
			if (pinStack.size() > 3) {
				((ImageView) findViewById(R.id.pin_step_4))
				.setImageResource(R.drawable.pin_step_on);
			}
		}
	}

	/**
	 * "abc" gives "Abc"; null and "" are returned unchanged.
	 */
	public static final String capitalize(String string) {
		if (string == null || string.length() == 0) {
			return string;
		} else {
			return new StringBuilder().append(Character.toUpperCase(string.charAt(0))).append(string.length() > 1 ? string.substring(1) : "").toString();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		// Without the system status bar, losing focus broadcasts ACTION_CLOSE_SYSTEM_DIALOGS,
		// which closes open system dialogs and the notification panel.
		if (!hasFocus) {
			if(!prefs.getBoolean("preference_notification", false)){
				Log.i("CLOSE_SYSTEM_DIALOGS", "activated");
				Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
				sendBroadcast(closeDialog);
			}
		}
		hasWindowFocus = hasFocus;
		// With a PIN set, losing focus for reasons other than an external launch or
		// moveToBackOnResume schedules the super lock and starts ShowLockRunnable.
		if (!hasFocus) {
			if (pinEnabled && !moveToBackOnResume && !launchingExternal) {

				scheduleSuperLock();

				Log.i("homeButtonPressedThread", "activated");
				homeLockThread = new Thread(new ShowLockRunnable(this));
				homeLockThread.start();
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// HOME down is consumed; HOME up, unless canceled, starts the stored launcher. Both return
		// true, so HOME never reaches the default handling, while all other keys do.
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			switch (event.getKeyCode()) {

			case KeyEvent.KEYCODE_HOME:
				Log.i("sd", "as");
				return true;
			}
			break;


		case KeyEvent.ACTION_UP:
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_HOME:

				if (!event.isCanceled()) {
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
					Intent mainLauncher = new Intent(Intent.ACTION_MAIN);
					mainLauncher.addCategory(Intent.CATEGORY_HOME);
					mainLauncher.setPackage(prefs.getString("launcher", ""));

					ResolveInfo resolveInfo = getPackageManager().resolveActivity(mainLauncher, 0);
					if (resolveInfo != null) {
						Intent nextIntent = new Intent(mainLauncher);
						nextIntent.setClassName(resolveInfo.activityInfo.applicationInfo.packageName,
								resolveInfo.activityInfo.name);
						nextIntent.setAction(Intent.ACTION_MAIN);
						nextIntent.addCategory(Intent.CATEGORY_HOME);

						startActivity(nextIntent);
						return true;
					}

				}
				return true;
			}
			break;
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * With no stored camera package, offers every ACTION_IMAGE_CAPTURE handler in a chooser;
	 * otherwise releases the static camera and launches the stored package.
	 */
	final void openCamera() {
		launchingExternal = true;
		cameraOpen = false;
		if (prefs.getString("camera","").equals("")) {
			Intent homeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			final List<ResolveInfo> availableActivities = getPackageManager().queryIntentActivities(
					homeIntent, 0);
			final List<AppEntry> launchers = new ArrayList<AppEntry>();
			for (ResolveInfo ri : availableActivities) {
				Log.i(getApplicationContext().getPackageName(), ri.activityInfo.packageName);
				

				launchers.add(new AppEntry(ri.activityInfo.packageName, ri.activityInfo.loadLabel(
						getPackageManager()).toString()));
			}

			AppEntry[] entries;
			entries = launchers.toArray(new AppEntry[launchers.size()]);
			final AppListAdapter launcherAdapter = new AppListAdapter(this, context,
					android.R.layout.select_dialog_item, android.R.id.text1, entries, entries);

			new AlertDialog.Builder(context).setTitle(getString(R.string.select_camera)).setAdapter(launcherAdapter, new CameraChooserListener(this, launchers)).show();
		} else {
			try {
				if (camera != null) {
					camera.stopPreview();
					camera.release();
					camera = null;
				}
				Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				photoIntent.setPackage(prefs.getString("camera",""));
				photoIntent.setAction(Intent.ACTION_MAIN); 
				photoIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
				startActivity(photoIntent);
			} catch (Exception e) {
				// If that launch fails, the package's launch intent is tried. If there is none,
				// the stored package is cleared and the method runs again, now reaching the
				// chooser, so the recursion goes only one level deep.
				Intent launchIntent = getPackageManager().getLaunchIntentForPackage(prefs.getString("camera",""));
				if (launchIntent == null) {
					prefs.edit().putString("camera", "").commit();
					openCamera();
				} else {
					startActivity(launchIntent);
				}
			}
		}
	}

	/**
	 * ACTION_DIAL opens the dialer without placing a call.
	 */
	final void callPhone() {
		launchingExternal = true;
		if (hasTelephony()) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL, null);
			startActivity(callIntent);
			callingFlag = true;  
		} else {
			Toast.makeText(context, "Your device doesn't have telephony enabled", Toast.LENGTH_SHORT).show();
		}
	}

	final void openClock() {
		launchingExternal = true;
		PackageManager packageManager = context.getPackageManager();
		boolean isIntentSafe = false;
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER); 

		// Table of label, package and activity for known clock apps.
		String clock_package_activity[][] = {{"HTC Alarm Clock","com.htc.android.worldclock","com.htc.android.worldclock.WorldClockTabControl"}, 
				{"Standar Alarm Clock", "com.android.deskclock","com.android.deskclock.AlarmClock"}, 
				{"Froyo Nexus Alarm Clock", "com.google.android.deskclock", "com.android.deskclock.DeskClock"},
				{"Moto Blur Alarm Clock", "com.motorola.blur.alarmclock", "com.motorola.blur.alarmclock.AlarmClock"},
				{"Samsung Galaxy Clock", "com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage"}};

		// Every entry is checked without breaking out of the loop, so the last installed entry in
		// table order wins.
		for(int index=0;index<clock_package_activity.length;index++) {
			String name = clock_package_activity[index][0];
			String packageName = clock_package_activity[index][1];
			String activityName = clock_package_activity[index][2];
			try {
				ComponentName comp = new ComponentName(packageName, activityName); 
				packageManager.getActivityInfo(comp, PackageManager.GET_META_DATA); 
				isIntentSafe = true; 
				intent.setComponent(comp);
			} catch(PackageManager.NameNotFoundException e) { 

			}
		}
		// Launched through a PendingIntent; when no entry is installed, nothing happens and no
		// message is shown.
		if (isIntentSafe) { 
			PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0); 
			try { 
				pi.send(); 
				callingFlag = true;  
			} catch(PendingIntent.CanceledException e) { 
				Toast.makeText(context, "No clock found.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Picks the first installed package, in the order getInstalledPackages returns them, whose
	 * name contains "calcul" in any case; if that package has no launch intent, nothing starts.
	 */
	final void openCalculator() {
		launchingExternal = true;
		List<Map<String, Object>> packageList = new ArrayList<Map<String, Object>>(); 
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		for(PackageInfo packageInfo : packages) { 
			if (packageInfo.packageName.toString().toLowerCase(Locale.ENGLISH).contains("calcul")) {
				Map<String, Object> item = new HashMap<String, Object>();
				item.put("appName", packageInfo.applicationInfo.loadLabel(pm));
				item.put("packageName", packageInfo.packageName);

				packageList.add(item); }
		}
		if(packageList.size()>=1) {
			String packageName = (String) packageList.get(0).get("packageName");
			Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
			if (launchIntent != null) {
				callingFlag = true;  
				startActivity(launchIntent);
			}
		} else {
			Toast.makeText(context, "No calculator app found.", Toast.LENGTH_SHORT).show();
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) 
	{

		// Sets a preview size and starts the preview only when the static camera is open.
		if (camera != null) {
			Camera.Size size = pickPreviewSize(1,1);
			Camera.Parameters params = camera.getParameters();


			params.setPreviewSize(size.width, size.height); 
			camera.setParameters(params); 

			camera.startPreview();
		}
	}

	/**
	 * Returns the supported preview size with the largest area that fits within the given bounds,
	 * or null when none fits; on equal areas the earlier size is kept.
	 */
	private Camera.Size pickPreviewSize(int desiredWidth, int desiredHeight) {
		Camera.Size result=null;
		for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
			if (size.width <= desiredWidth && size.height <= desiredHeight) {
				if (result==null) {
					result = size;
				} 
				else {
					int resultArea=result.width * result.height;
					int newArea=size.width * size.height;

					if (newArea > resultArea) {
						result = size;
					}
				}
			}
		}
		return(result);
	}

	public void surfaceCreated(SurfaceHolder holder)
	{

	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Clears the preview callback before releasing, and sets the static reference to null so
		// openCamera will not release it again.
		if (camera != null) {
			camera.stopPreview();
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}

		surfaceHolder = null;
	}

	/**
	 * Only with the super-lock preference set: posts SuperLockRunnable after 300 ms, and only
	 * while the window is unfocused and the activity is not paused.
	 */
	public void scheduleSuperLock() {
		if (prefs.getBoolean("preference_super_lock_key", false)) {
			if (delayHandler == null) delayHandler = new Handler();
			if (!hasWindowFocus && !paused) {
				delayHandler.postDelayed(new SuperLockRunnable(this), 300);
			}
		}
	}
}
