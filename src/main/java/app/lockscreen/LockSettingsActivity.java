/*
 * Settings screen for the lock screen. onCreate loads the headers and starts the ad, analytics and
 * crash helpers. onPostCreate measures the screen, gets a keyguard lock, registers for preference
 * changes, checks the country for premium ads and may show a try or rate dialog. After that, most
 * preference changes start or stop the HomeLockConfig service, disable or re-enable the system
 * keyguard, and enable the PIN preference. Wallpaper picking flows through onActivityResult into
 * cropWallpaper. That method either hands the image to an external cropper or downsamples and
 * saves it itself with saveWallpaperFromUri.
 */
package app.lockscreen;

import afzkl.development.colorpickerview.a.a;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.actionbarsherlock.view.MenuItem;
import com.stampqueenobject.sport.R;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class LockSettingsActivity extends HeaderPreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	private static final boolean ALWAYS_SIMPLE_PREFS = false;
	/**
	 * Assigned when the class loads, so buildListener only builds a new listener if this field
	 * becomes null.
	 */
	private static Preference.OnPreferenceChangeListener summaryUpdater = new PreferenceSummaryUpdater();

	SharedPreferences prefs;
	private KeyguardManager.KeyguardLock keyguardLock;
	AlertDialog dialog;
	Uri wallpaperUri;
	/**
	 * Set to this activity in onPostCreate; toasts use it, and the error paths cast it to Activity
	 * to post work to the UI thread.
	 */
	static Context appContext;
	/**
	 * Set only at the end of onPostCreate, which returns early on several dialog paths. On those
	 * paths it stays false, and onSharedPreferenceChanged skips its activation toast.
	 */
	boolean prefsReady = false;
	public static boolean isMinimob = false;
	boolean postCreated = false;
	/**
	 * Records that "isfirsttime" was still set, before onPostCreate clears that key later on.
	 */
	boolean firstTime = false;
	boolean reservedFlag = false;
	/**
	 * Set by checkPremiumCountry when the country code is null or "il".
	 */
	boolean unsupportedCountry = false;
	boolean unusedFlag = false;
	boolean spareFlagI = false;

	{
		// created for its side effects only; the instance is not kept
		new SettingsHelper(this);
	}

	/**
	 * Display size plus 200 pixels, filled in onPostCreate. saveWallpaperFromUri uses screenWidth
	 * as its downsampling threshold.
	 */
	int screenWidth = 0;
	int screenHeight = 0;
	String countryCode = "";

    static final ScheduledExecutorService backgroundExecutor = Executors.newSingleThreadScheduledExecutor();

	/**
	 * Matched in onActivityResult to route the external cropper's result to CropResultTask.
	 */
	int cropRequestCode = 999;

	/**
	 * Static, so it survives across instances. checkPremiumCountry may set it to true and never
	 * resets it.
	 */
	public static boolean showPremiumAd = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// When this flag is set the activity finishes at once. super.onCreate must still be
		// called, because Android throws if an activity's onCreate skips it.
		boolean isStartFromBroadcast = this.prefs.getBoolean("isStartFromBroadcast", false);
        if(isStartFromBroadcast) {
            Log.i("kill setting","kill setting");
            finish();
            super.onCreate(savedInstanceState);
        }else{
            if (this.prefs.getBoolean("isfirsttime", true)) {
                Log.i("run splash","run splash");
            }else if (!(this.getSharedPreferences("adverhooper", MODE_PRIVATE))
                    .getBoolean("isAdRemoved", false)) {
            }
            loadHeaders(R.xml.pref_headers);
            super.onCreate(savedInstanceState);
            AdManager.init(this);
            AdManager.showDelayAd();
            InterstitialManager.init(this);
            LockscreenManager.setActicity(this);
            LockscreenManager.onResume(1);
            AnalyticsHelper.init(this);
            CrashReporter.init(this);
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// prefs is assigned in onCreate before the early exit, so this call has a target even if
		// onPostCreate never ran.
		this.prefs.unregisterOnSharedPreferenceChangeListener(this);
		// Only the try dialog is kept in this field; dismissing it stops its window from outliving
		// the activity.
		if(this.dialog != null) {
			this.dialog.dismiss();
			this.dialog = null;
		}
	}

	@Override
	@SuppressLint({ "NewApi", "NewApi" })
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		WindowManager wm = this.getWindowManager();
		Display display;
		this.postCreated = true;

		// Display.getSize exists only from API 13, so older devices use the width and height
		// getters.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point displaySize = new Point();
			wm.getDefaultDisplay().getSize(displaySize);
			// Adds a 200-pixel margin to each side; for example, a 1080x1920 display gives
			// 1280x2120.
			this.screenWidth = displaySize.x + 200;
			this.screenHeight = displaySize.y + 200;
		} else {
			display = wm.getDefaultDisplay();
			this.screenWidth = display.getWidth() + 200;
			this.screenHeight = display.getHeight() + 200;
		}

		// "keyguard" is the keyguard system service. The lock from it is used to disable and
		// re-enable the system lock screen.
		this.keyguardLock = ((KeyguardManager) this
				.getSystemService("keyguard")).newKeyguardLock("keyguard");

		// Must be set before checkPremiumCountry, which reads the country and preferences through
		// appContext.
		appContext = this;
        Log.i("process","1");
		this.prefs = PreferenceManager
				.getDefaultSharedPreferences(appContext);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		this.isMinimob = this.prefs.getBoolean("isminimob", false);

		if (this.prefs.getBoolean("isfirsttime", true)) {
			this.firstTime = true;
		}
        // Sets countryCode, which bindPreferences reads just below to retitle the "more" entry for
        // "us".
        checkPremiumCountry();
        SharedPreferences prefs2 = appContext.getSharedPreferences(
                "adverhooper", MODE_PRIVATE);
		if (this.showPremiumAd && !this.prefs.getBoolean("isAdRemoved", false)
				&& LockScreenActivity.resumed) {
            Log.i("kill minimob","kill minimob");
		}
		// If the lock screen was already enabled, each creation disables the keyguard again and
		// restarts the service.
		if (this.prefs.getBoolean("preferences_enabled_key", false)) {
            Log.i("start main service","yes");
			this.keyguardLock.disableKeyguard();
			this.startService(new Intent(this, HomeLockConfig.class));
		}

        Log.i("process","3");
		// bindPreferences looks up its other preferences without null checks, so it runs only when
		// this screen holds the time-format preference.
		if (this.findPreference("preferences_time_format_key") != null) {
            bindPreferences();
		}

		// "random" starts at 0.1 and grows by 0.1 on each creation, so the first run stores 0.2.
		// It later serves as the chance of showing the try dialog.
		float rand = this.prefs.getFloat("random",0.1f);
		rand += 0.1f;
		this.prefs.edit().putFloat("random", rand).commit();

		if (this.prefs.getBoolean("isfirsttime", true)) {
            Log.i("isfirsttime","yes");
			// On first run with a wallpaper already saved, "israted" is set, and that key later
			// suppresses the rate dialog.
			if (!this.prefs.getString("wallpaper_url", "").equals("")) {
				this.prefs.edit().putBoolean("israted", true).commit();
                Log.i("israted","yes");
			}

			AdTracker.initialize(appContext);
			// Clearing the flag sends every later creation into the else branch.
			this.prefs.edit().putBoolean("isfirsttime", false).commit();
		} else {

			AdTracker.loadAdType(appContext);

			SharedPreferences adPrefs = (this.getSharedPreferences(
					"adverhooper", MODE_PRIVATE));
			// The try and rate dialogs are reached only when "isAdRemoved" is true in
			// "adverhooper". Otherwise this return also skips the initial preference sync and
			// prefsReady.
			if (!adPrefs.getBoolean("isAdRemoved", false)) {
				return;
			}
            Log.i("isfirsttime","no");

            // The stored value is the chance of showing the dialog: 0.3 gives about 30 percent,
            // and at 1.0 or more the dialog always shows.
            if((Math.random() < this.prefs.getFloat("random",1.0f ))){
                AlertDialog.Builder newAd = new AlertDialog.Builder(this);
                newAd.setMessage(this.getString(R.string.alert_try_message));
                newAd.setPositiveButton(this.getString(R.string.alert_yes_button),
                        new TryYesClickListener(this));

                newAd.setNegativeButton(this.getString(R.string.alert_no_button),
                        new TryNoClickListener(this));

                newAd.setTitle(this.getString(R.string.alert_try_title));
                newAd.setCancelable(true);
                this.dialog = newAd.create();
                this.dialog.show();
                // Returning here skips the rate dialog, the initial preference sync and setting
                // prefsReady.
                return;
            }
            // When the try dialog was not shown, "random" is raised by another 0.1. For example,
            // 0.3 becomes 0.4, so it becomes more likely on the next creation.
            rand = this.prefs.getFloat("random",1.0f );
            rand += 0.1f;
            this.prefs.edit().putFloat("random", rand).commit();
            adPrefs = (this.getSharedPreferences(
                    "adverhooper", MODE_PRIVATE));
            boolean adremoved = adPrefs.getBoolean("isAdRemoved", false);
            if (this.prefs.getBoolean("israted", false)) {
                return;
            }
            Log.i("israted","no");

            // Half of the remaining launches skip the rate dialog.
            if (Math.random() < 0.5) {
                return;
            }

            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setMessage(this.getString(R.string.alert_rate_message));
            alert.setPositiveButton(this.getString(R.string.alert_yes_button),
                    new RateYesClickListener(this));

            alert.setNegativeButton(this.getString(R.string.alert_no_button),
                    new RandomBoostListener(this));

            alert.setTitle(this.getString(R.string.title_activity_settings));
            alert.setCancelable(true);
            // show() can throw if the activity's window is no longer valid; such a failure is
            // ignored.
            try {
                AlertDialog rateDialog = alert.create();
                rateDialog.show();
            }catch(Exception e)
            {
            }

		}
		try {
			// With a null key, onSharedPreferenceChanged only calls AdManager.show(), because all
			// key handling sits inside its key != null check.
			this.onSharedPreferenceChanged(this.prefs, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		prefsReady = true;

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home button, opens the exit dialog. Returning true marks
        // the selection as handled.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(this.getString(R.string.alert_exit_message));

        alert.setPositiveButton( getString(R.string.alert_exit_free_button),
                new RandomToggleListener2(this));

        alert.setNegativeButton( getString(R.string.alert_exit_rate_button),
                new ExitRateClickListener(this));

        alert.setNeutralButton( getString(R.string.alert_exit_button),
                new ExitDialogListener(this));

        alert.setTitle( getString(R.string.alert_exit_title));
        alert.setCancelable(true);
        final AlertDialog exitDialog = alert.create();
        try {
            exitDialog.show();
        } catch (Exception e) {

            // If the dialog cannot be shown, the activity just finishes.
            finish();
        }
        return true;
    }

    /**
     * Expects each looked-up key to exist on the screen; any missing one except "more" raises a
     * NullPointerException here.
     */
    void bindPreferences() {
        Preference pref_extra;
        Preference timeFormat = this.findPreference("preferences_time_format_key");
        // Installs the summary listener on the time-format preference and runs it once with the
        // stored value.
        this.notifyPreferenceChanged(timeFormat);
        pref_extra = this.findPreference("preferences_pin_change_key");
        // The same listener is also invoked directly by onSharedPreferenceChanged when PIN is on
        // but no PIN is stored.
        pref_extra.setOnPreferenceClickListener(this.pinClickListener);
        CheckBoxPreference pinSwitch = (CheckBoxPreference) this.findPreference("preferences_pin_enabled_key");
        pref_extra = this.findPreference("preferences_home_key");
        pref_extra.setOnPreferenceClickListener(new OpenSettingsListener(this));
        pref_extra = this.findPreference("preferences_message_change_key");
        pref_extra.setOnPreferenceClickListener(new DialogHost(this));
        pref_extra = this.findPreference("preferences_color_key");
        pref_extra.setOnPreferenceClickListener(new ActionPreferenceClickListener(this));
        ListPreference pref_wallpaper = (ListPreference) this.findPreference("preference_wallpaper_key");
        pref_wallpaper.setOnPreferenceChangeListener(new WallpaperChangeListener(this));
        this.findPreference("remove_ads").setOnPreferenceClickListener(new SettingsClickListener(this));
        this.findPreference("preferences_rate_key").setOnPreferenceClickListener(new MarketLinkClickListener(this));
        // The null check is needed because getCountryCode returns null when no country can be
        // read.
        if (this.countryCode != null && this.countryCode.toLowerCase().equals("us")) {
            pref_extra = this.findPreference("more");
            pref_extra.setTitle("Shop Now! (NEW)");
            pref_extra = this.findPreference("more");
            pref_extra.setSummary("You can now shop mobile products and more!");
        }
    }

    @SuppressLint("NewApi")
    private void placeholder() {

    }

    /**
     * Created with the instance, before onCreate, so it is ready for both bindPreferences and
     * onSharedPreferenceChanged.
     */
    Preference.OnPreferenceClickListener pinClickListener = new PinChangeClickListener2(this);


	@Override
	protected void onResume() {

		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void onPause() {
        MobclickAgent.onPause(this);
		// saveWallpaperFromUri reads and clears this key to skip one error toast after a pause.
		// onSharedPreferenceChanged ignores the key, so writing it does not restart the service.
		this.prefs.edit().putBoolean("setting pause", true).commit();
        super.onPause();
	}

	@Override
	public void onBackPressed() {
        // super is not called, so Back does not close the screen; it only shows an interstitial.
        InterstitialManager.show();
	}

	@Override
	public void onStart() {
        super.onStart();
	}

	@Override
	public void onStop() {
        super.onStop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {

				// The "result" extra picks a background: 1 to 5 map to background1 to background5,
				// and any other value maps to background6, such as 7. A missing extra defaults to
				// 1.
				int wallpaper = data.getIntExtra("result", 1);
				String wallpaperSetText = "";
				if (wallpaper == 1) {
					wallpaperSetText = "background1";
				} else if (wallpaper == 2) {
					wallpaperSetText = "background2";
				} else if (wallpaper == 3) {
					wallpaperSetText = "background3";
				} else if (wallpaper == 4) {
					wallpaperSetText = "background4";
				} else if (wallpaper == 5) {
					wallpaperSetText = "background5";
				} else {
					wallpaperSetText = "background6";
				}

				this.prefs.edit().putString("wallpaper", wallpaperSetText)
						.commit();
			}
			if (requestCode == Activity.RESULT_OK) {

			} else if (requestCode == Activity.RESULT_CANCELED) {

			}
		} else if (requestCode == 11) {
			// Request 11 is the image picker. A result other than cancelled stores the picked URI
			// in "wallpaper_fix" before cropping starts.
			if (resultCode != Activity.RESULT_CANCELED) {
				try {
					// A null data intent or URI makes this block throw; the catch below turns that
					// into a toast.
					this.wallpaperUri = data.getData();
					this.prefs.edit()
							.putString("wallpaper_fix",
									this.wallpaperUri.toString()).commit();
					// cropWallpaper reads the wallpaperUri field set just above.
					this.cropWallpaper();
				}catch(Exception e)
				{
					Toast.makeText(this.appContext,"Something wrong when we are trying to get your wallpaper. Please send us an email regarding the error.",Toast.LENGTH_SHORT).show();
				}
			}
		} else if (requestCode == cropRequestCode) {
			// Runs for every result on the crop code, cancelled crops included.
			new CropResultTask(this).execute((Void[]) null);
		} else if(requestCode == 802){
            // The flag is cleared before the dialog is built, so one request shows the exit dialog
            // only once.
            if(prefs.getBoolean("exitSetting", false)){
                prefs.edit().putBoolean("exitSetting", false).commit();
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage(this.getString(R.string.alert_exit_message));


                alert.setPositiveButton( getString(R.string.alert_exit_free_button),
                        new RandomToggleListener(this));

                alert.setNegativeButton( getString(R.string.alert_exit_rate_button),
                        new ExitRateClickListener(this));

                alert.setNeutralButton( getString(R.string.alert_exit_button),
                        new ExitDialogListener(this));


                alert.setTitle( getString(R.string.alert_exit_title));
                alert.setCancelable(true);
                final AlertDialog exitDialog = alert.create();
                try {
                    exitDialog.show();
                } catch (Exception e) {
                    finish();
                }
            }
        }
	}

    public void showColorPicker()
    {
        // Starts from the saved "color_2" value, or black when none is stored.
        int temp = this.prefs.getInt( "color_2", Color.BLACK);
        Log.d( "mColorPicker", "initial value:" + temp );
        a colorPicker =
                new a(this, temp);

        colorPicker.a(false);

        colorPicker.setTitle( getString(R.string.color_title));
        // The positive button saves through SaveColorClickListener, which receives the picker so
        // it can read the chosen color.
        colorPicker.setButton(
                AlertDialog.BUTTON_POSITIVE,
                this.getString(android.R.string.ok),
                new SaveColorClickListener(this, colorPicker));
        colorPicker.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                this.getString(android.R.string.cancel),
                new ColorCancelListener(this));

        colorPicker.show();
    }



    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

	public void cropWallpaper() {
		Intent cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setType("image/*");
		// Finds the activities that handle the crop action; when none does, the image is
		// downsampled and saved here instead.
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(
				cropIntent, 0);
		if (list.size() == 0) {
			try {
				String path = this.saveWallpaperFromUri(this.wallpaperUri);
				// An empty path means saveWallpaperFromUri failed, so the wallpaper preferences
				// are left as they were.
				if (!path.equals("")) {
					this.prefs.edit().putString("wallpaper", "gallery")
							.commit();
					this.prefs.edit().putString("wallpaper_url", path)
							.commit();
				}

			} catch (Exception e) {

				Toast.makeText(this.appContext,
						this.getString(R.string.image_process_large),
						Toast.LENGTH_SHORT).show();
			}

		} else {
            Point size = getScreenSize(this.getWindowManager().getDefaultDisplay());
            int width = size.x;
            int height = size.y;
			Log.i(Integer.toString(width), Integer.toString(height));

			cropIntent.setData(this.wallpaperUri);
			// Output size and aspect both equal the screen size, so a 1080x1920 screen asks for a
			// 1080x1920 crop with a 1080:1920 aspect ratio.
			cropIntent.putExtra("outputX", width);
			cropIntent.putExtra("outputY", height);
			cropIntent.putExtra("aspectX", width);
			cropIntent.putExtra("aspectY", height);
			cropIntent.putExtra("scale", true);
			String pathToLockscreen = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/ApperShopper";
			File dir = new File(pathToLockscreen);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File f = new File(dir, "temp.png");
			String pathTosave = f.getAbsolutePath();

			Log.i(pathTosave, pathTosave);

			// Both preferences point at temp.png before the cropper runs, so they name that file
			// even if the crop is cancelled.
			this.prefs.edit().putString("wallpaper", "gallery").commit();
			this.prefs.edit().putString("wallpaper_url", pathTosave).commit();
			cropIntent.putExtra("output", Uri.fromFile(f));
			cropIntent.putExtra("output", Uri.fromFile(f));

			cropIntent.putExtra("return-data", false);

			// Crop with the first application that handles the crop intent
			Intent i = new Intent(cropIntent);
			ResolveInfo res = list.get(0);

			// An explicit component sends the intent straight to the first matching activity, with
			// no chooser shown.
			i.setComponent(new ComponentName(res.activityInfo.packageName,
					res.activityInfo.name));
            Log.i("start to do crop","starto");
			startActivityForResult(i, cropRequestCode);
		}
	}

	/**
	 * Returns the saved JPEG's path, or "" on any handled failure. The image is read twice, first
	 * for its bounds and then with a sample size. Error toasts are posted through runOnUiThread on
	 * appContext, so they reach the UI thread whichever thread calls this.
	 */
	public String saveWallpaperFromUri(Uri uri) {

		int inSampleSize = 1;

		InputStream imageStream = null;

		try {
			imageStream = this.getContentResolver().openInputStream(
					uri);

		} catch (FileNotFoundException e) {

			((Activity) appContext).runOnUiThread(new Runnable() {
				public void run() {
					// After a pause, this toast is skipped once and the flag is cleared.
					if (prefs.getBoolean("setting pause", false)) {
						prefs.edit().putBoolean("setting pause", false).commit();
						return;
					}
					Toast.makeText(
							appContext,
							appContext
									.getString(R.string.image_process_large),
							Toast.LENGTH_SHORT).show();

				}
			});

			return "";
		} catch (NullPointerException e) {

			((Activity) appContext).runOnUiThread(new Runnable() {
				public void run() {

					Toast.makeText(
							appContext,
							appContext.getString(R.string.large_image_file),
							Toast.LENGTH_SHORT).show();
				}
			});

			return "";
		}

		BitmapFactory.Options wallpaperBounds = new BitmapFactory.Options();
		wallpaperBounds.inJustDecodeBounds = true;

		Bitmap wallpaper = null;

		// The bounds-only decode consumes the stream, which is why it is reopened before the real
		// decode.
		BitmapFactory.decodeStream(imageStream, null, wallpaperBounds);

		try {
			imageStream.close();
		} catch (IOException e1) {

		}

		ByteArrayOutputStream baos = null;

		baos = new ByteArrayOutputStream();

		int widthScreen = screenWidth;
		// Doubles the sample size while both halved dimensions stay at least screenWidth; height
		// is compared against the width too. Example with screenWidth 1280 and a 4000x3000 image:
		// 2000 and 1500 pass, so the size becomes 2. Then 1000 fails, leaving 2 and a 2000x1500
		// bitmap.
		while ((wallpaperBounds.outWidth / inSampleSize / 2) >= widthScreen
				&& (wallpaperBounds.outHeight / inSampleSize / 2) >= widthScreen) {
			inSampleSize *= 2;
		}

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inSampleSize = inSampleSize;

		Log.e("inSampleSize", o.inSampleSize + " ");

		try {
			imageStream = this.getContentResolver().openInputStream(
					uri);
		} catch (FileNotFoundException e) {

		}
		wallpaper = BitmapFactory.decodeStream(imageStream, null, o);
		try {
			imageStream.close();
		} catch (IOException e1) {

		}

		try {
			baos.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		FileOutputStream out;
		String value = "";
		File dir;
		String path;
		try {

			String pathToLockscreen = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/ApperShopper";
			dir = new File(pathToLockscreen);
			if (!dir.exists()) {
				dir.mkdirs();
			}


			// Saved as temp.jpg at JPEG quality 100, a different file from the temp.png used by
			// the cropper.
			File f = new File(dir, "temp.jpg");
			out = new FileOutputStream(f);
			Log.i(dir + "temp.png","haha");

			try {
				// If decoding returned null, compress throws. The catch posts a toast with "3"
				// appended and returns "".
				wallpaper.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} catch (Exception e) {

				((Activity) appContext).runOnUiThread(new Runnable() {


					public void run() {
						Toast.makeText(
								appContext,
								appContext.getString(R.string.large_image_file)
										+ "3",
								Toast.LENGTH_SHORT).show();
					}
				});

				out.close();
				return "";
			}

			out.flush();
			out.close();

			path = dir + "/temp.jpg";

		} catch (IOException e) {
			// Any IOException while creating or writing the file returns "".
			return value;
		}

		return path;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // AdManager.show() runs on every call, including the null-key call from onPostCreate.
        Log.e("zglog","onSharedPreferenceChanged");
        AdManager.show();
        if(key != null) {
            // These keys are bookkeeping values, so changes to them skip the service and PIN
            // handling below. "random" is written by onPostCreate and "setting pause" by onPause.
            if (key.equals("random"))
                return;

            if (key.equals("setting pause"))
                return;

            if (key.equals("isStartFromBroadcast"))
                return;

            if (key.equals("isCrashDetected"))
                return;


            Log.i("Shared",key);
            Intent startIntent = new Intent(this, HomeLockConfig.class);

            // Acts only when the lock is enabled but not yet marked activated; once marked, later
            // changes leave the keyguard and service alone.
            if (this.prefs.getBoolean("preferences_enabled_key", false)) {
                if (!this.prefs.getBoolean("is_lockscreen_activated", false)) {
                    Log.i("start main service","yes");
                    this.keyguardLock.disableKeyguard();
                    this.startService(startIntent);
                    if (prefsReady) {
                        Toast toastmessage = Toast
                                .makeText(appContext,
                                        "Now turn off and on your screen again. The new lockscreen will appear. Exit the setting after configured completed.",
                                        Toast.LENGTH_LONG);

                        toastmessage.show();
                    }
                    if (!this.prefs.getBoolean("is_lockscreen_activated", false)) {
                        // On a commit from the main thread, listeners are notified again with key
                        // "is_lockscreen_activated". That nested call sees the flag set and does
                        // not start the service a second time.
                        this.prefs.edit()
                                .putBoolean("is_lockscreen_activated", true)
                                .commit();
                    }
                }
            } else {
                // Runs for each non-ignored change while the lock is off, so unrelated preference
                // edits also re-enable the keyguard and stop the service.
                this.keyguardLock.reenableKeyguard();
                this.stopService(startIntent);
                if (this.prefs.getBoolean("is_lockscreen_activated", false)) {
                    this.prefs.edit()
                            .putBoolean("is_lockscreen_activated", false)
                            .commit();
                }
            }

            if (this.prefs.getBoolean("preferences_pin_enabled_key", false)) {
                if ((this.findPreference("preferences_pin_change_key") != null)) {
                    Preference p = this.findPreference("preferences_pin_change_key");
                    p.setEnabled(true);

                    String value = this.prefs.getString("preferences_pin_value_key", null);
                    if (value == null) {
                        // With PIN on and no PIN stored, the PIN dialog opens at once; the
                        // listener receives a null preference.
                        this.pinClickListener.onPreferenceClick(null);
                    }
                }
            } else {
                // Acts only while the change-PIN entry is still enabled, so the stored PIN is
                // removed once, when PIN is switched off.
                if ((this.findPreference("preferences_pin_change_key") != null)
                        && this.findPreference("preferences_pin_change_key").isEnabled()) {
                    Preference p = this.findPreference("preferences_pin_change_key");
                    p.setEnabled(false);

                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.remove("preferences_pin_value_key");
                    edit.commit();
                }
            }
        }


	}

    /**
     * A null preference is ignored. Otherwise the listener is attached and called once with the
     * stored string value, read with "" as the default.
     */
    private static void notifyPreferenceChanged(Preference preference) {
        if (summaryUpdater == null)
            buildListener();

        if (preference != null) {
            preference.setOnPreferenceChangeListener(summaryUpdater);
            summaryUpdater.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
        }
    }

    /**
     * @see LockSettingsActivity#notifyPreferenceChanged(Preference)
     */
    private static void buildListener() {
        if (summaryUpdater != null) {
            Log.v("build listener", "buildListener() won't do anything because the listener already exists");
            return;
        }

        // This fallback uses SummaryUpdater, while the field's initializer uses
        // PreferenceSummaryUpdater.
        summaryUpdater = new SummaryUpdater();
    }

    /**
     * Tries the SIM country first. If that fails and the phone is not CDMA, it tries the network
     * country. Only two-letter codes are accepted, lowercased; otherwise, or on any exception such
     * as a null TelephonyManager, it returns null.
     */
    public static String getCountryCode(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        }
        catch (Exception e) { }
        return null;
    }
    /**
     * Must run after appContext is set. For null or "il" it only sets unsupportedCountry. A listed
     * code that has not yet been stored gets a 60 percent chance (Math.random() > .4) to set
     * showPremiumAd and save "ispremiumcountries". Once that flag is saved, every later call sets
     * showPremiumAd without rolling.
     */
    public void checkPremiumCountry() {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        countryCode = LockSettingsActivity.getCountryCode(appContext);

        if (countryCode == null) {
            this.unsupportedCountry = true;
            return;
        }
        else if ("il".equals(countryCode)) {
            this.unsupportedCountry = true;
            return;

        } else if (!this.prefs.getBoolean("ispremiumcountries", false)) {

            String[] premiumArray = new String[] { "gb", "ca", "br", "au", "cn",
                    "sa", "ae", "tr", "ro", "ru", "mx", "de", "it", "fr",
                    "es", "nl", "in", "ph", "vn", "id", "th", "my", "kr",
                    "tw", "jp", "us" };
            List<String> list = Arrays.asList(premiumArray);

            // The list holds no duplicates, so at most one entry matches and at most one roll
            // happens per call.
            for (String str : list) {
                if (countryCode.equals(str)) {
                    if (Math.random() > .4) {
                        this.showPremiumAd = true;
                        this.prefs.edit().putBoolean("ispremiumcountries",
                                true).commit();
                    } else {

                    }
                }

            }
        } else {
            this.showPremiumAd = true;
        }

    }
}
