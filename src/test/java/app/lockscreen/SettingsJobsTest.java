package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.stampqueenobject.sport.R;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends SettingsTestBase {

	/** One screen with the three header sections and their preferences. */
	@Test
	public void settingsOpenAsOneScreenWithThreeSections() {
		PreferenceScreen screen = open().getPreferenceScreen();
		List<String> sections = new ArrayList<String>();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			if (screen.getPreference(i) instanceof PreferenceCategory) {
				sections.add(screen.getPreference(i).getTitle().toString());
			}
		}
		// The sections are listed in screen order.
		assertEquals("[General, Appearance, Feedback]", sections.toString());
		assertNotNull(screen.findPreference("preferences_pin_change_key"));
		assertNotNull(screen.findPreference("preference_wallpaper_key"));
		assertNotNull(screen.findPreference("remove_ads"));
	}

	/** On a large screen, headers in two panes, each pane a fragment with its listeners. */
	@Test
	@Config(qualifiers = "xlarge-land")
	public void largeScreenShowsHeadersAndTheirFragments() {
		LockSettingsActivity a = open();
		// The xlarge-land qualifiers are what give two panes.
		assertTrue(a.onIsMultiPane());
		List<PreferenceActivity.Header> headers = a.getHeaders();
		assertEquals(3, headers.size());
		String[] names = { "HostFragment", "PhotoFragment", "SettingsFragment" };
		for (int i = 0; i < 3; i++) {
			a.switchToHeader(headers.get(i));
			// Switching headers queues a fragment transaction; it has to run before the pane is
			// looked up.
			a.getFragmentManager().executePendingTransactions();
			Fragment f = a.getFragmentManager().findFragmentById(com.android.internal.R.id.prefs);
			assertEquals("app.lockscreen." + names[i], f.getClass().getName());
		}
		// the feedback pane's rate entry opens the store
		PreferenceFragment feedback = (PreferenceFragment) a.getFragmentManager()
				.findFragmentById(com.android.internal.R.id.prefs);
		feedback.findPreference("preferences_rate_key").performClick(feedback.getPreferenceScreen());
		assertEquals("market://details?id=" + a.getPackageName(),
				shadowOf(a).getNextStartedActivity().getDataString());
		// the general pane's PIN switch asks for a PIN; cancelling with none unticks it
		a.switchToHeader(headers.get(0));
		a.getFragmentManager().executePendingTransactions();
		PreferenceFragment general = (PreferenceFragment) a.getFragmentManager()
				.findFragmentById(com.android.internal.R.id.prefs);
		CheckBoxPreference pin = (CheckBoxPreference) general.findPreference("preferences_pin_enabled_key");
		pin.performClick(general.getPreferenceScreen());
		// Lets the PIN prompt show before its button is pressed.
		idle();
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(pin.isChecked());
	}

	/** Lock on and off, PIN switch and prompt, colour, rate and remove-ads entries. */
	@Test
	public void preferencesDoTheirJobs() {
		LockSettingsActivity a = open();
		click(a, "preferences_enabled_key");
		// Ticking the switch starts HomeLockConfig; ticking it again stops it.
		assertEquals(HomeLockConfig.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(toast().startsWith("Now turn off and on your screen"));
		click(a, "preferences_enabled_key");
		assertEquals(HomeLockConfig.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

		click(a, "preferences_pin_enabled_key");
		answer("1234", DialogInterface.BUTTON_POSITIVE);
		assertEquals("1234", prefs.getString("preferences_pin_value_key", null));
		assertTrue(a.findPreference("preferences_pin_change_key").isEnabled());

		click(a, "preferences_color_key");
		AlertDialog picker = dialog();
		List<SeekBar> bars = seekBars(picker.getWindow().getDecorView(), new ArrayList<SeekBar>());
		// The bars are taken in view-tree order; these three settings are expected to save
		// Color.GREEN under "color_2".
		bars.get(0).setProgress(120);
		bars.get(1).setProgress(100);
		bars.get(2).setProgress(100);
		press(picker, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.GREEN, prefs.getInt("color_2", 0));

		click(a, "preferences_rate_key");
		assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
		click(a, "remove_ads");
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	/** The built-in gallery's chosen page, a picked image copied, and default. */
	@Test
	public void wallpaperChoices() throws Exception {
		LockSettingsActivity a = open();
		ListPreference wallpaper = (ListPreference) a.findPreference("preference_wallpaper_key");
		choose(a, wallpaper, 1);
		ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
		// Request code 1 is the built-in gallery; 11 is the image picker.
		assertEquals(1, gallery.requestCode);
		GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, gallery.intent).setup().get();
		assertEquals(3, g.pager.getAdapter().getCount());
		assertNotNull(g.indicator);
		g.pager.setCurrentItem(2);
		g.findViewById(R.id.btnChangeTheme).performClick();
		// The gallery's result is handed back to the settings as onActivityResult would receive
		// it; page index 2 is saved as "background3".
		shadowOf(a).receiveResult(gallery.intent, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
		assertEquals("background3", prefs.getString("wallpaper", null));

		choose(a, wallpaper, 2);
		ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(11, picker.requestCode);
		// -1 is Activity.RESULT_OK.
		shadowOf(a).receiveResult(picker.intent, -1, new Intent().setData(Uri.fromFile(SettingsRulesTest.picture(app))));
		assertEquals("gallery", prefs.getString("wallpaper", null));
		// The picked image is copied to the file that "wallpaper_url" names, and that file must
		// not be empty.
		assertTrue(new java.io.File(prefs.getString("wallpaper_url", "")).length() > 0);

		choose(a, wallpaper, 0);
		assertEquals("default", prefs.getString("wallpaper", null));
	}

	/** The exit dialog from the menu: rate opens the store, exit closes the settings. */
	@Test
	public void exitDialogFromTheMenu() throws Exception {
		LockSettingsActivity a = open();
		shadowOf(a).clickMenuItem(android.R.id.home);
		AlertDialog exit = dialog();
		assertEquals(a.getString(R.string.alert_exit_message), shadowOf(exit).getMessage());
		// In the exit dialog the negative button is the rate choice.
		press(exit, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
		// A back press does not close the settings.
		a.onBackPressed();
		assertFalse(a.isFinishing());
		shadowOf(a).clickMenuItem(android.R.id.home);
		press(dialog(), DialogInterface.BUTTON_NEUTRAL);
		// Closing is checked only after 1.5 s of wall time plus an idle; a looper idle alone does
		// not precede it.
		Thread.sleep(1500);
		idle();
		assertTrue(a.isFinishing());
	}

	/** The set-home screen picks the launcher and exits back with 802 and the exit dialog. */
	@Test
	public void setHomeScreen() {
		homeApp("com.other.home");
		LockSettingsActivity a = open();
		click(a, "preferences_home_key");
		ShadowActivity.IntentForResult setHome = shadowOf(a).getNextStartedActivityForResult();
		// Request code 802 identifies the set-home screen.
		assertEquals(802, setHome.requestCode);
		ExitConfirmActivity s = Robolectric.buildActivity(ExitConfirmActivity.class, setHome.intent).setup().get();
		s.launcherButton.performClick();
		AlertDialog launchers = dialog();
		// Only the home app registered above should be listed.
		assertEquals(1, launchers.getListView().getAdapter().getCount());
		shadowOf(launchers).clickOnItem(0);
		assertEquals("com.other.home", prefs.getString("launcher", null));
		assertFalse(s.launcherButton.isEnabled());

		s.findViewById(R.id.Button4).performClick();
		assertTrue(s.isFinishing());
		// Passing the set-home result back brings up the exit dialog and clears "exitSetting".
		shadowOf(a).receiveResult(setHome.intent, shadowOf(s).getResultCode(), null);
		assertEquals(a.getString(R.string.alert_exit_message), shadowOf(dialog()).getMessage());
		assertFalse(prefs.getBoolean("exitSetting", true));
	}

	/** Validating with no offer server shows "connection failed"; retry tries again. */
	@Test
	public void adRemovalWithNoServerShowsConnectionFailed() throws Exception {
		// The port is bound and then freed, so nothing listens on it and the request fails with no
		// reply.
		ServerSocket s = new ServerSocket(0);
		AdVerifyTask.offerUrl = "http://127.0.0.1:" + s.getLocalPort() + "/adverhooper/getAdOffer";
		s.close();
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		m.findViewById(R.id.OffersButton).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(m).getNextStartedActivity().getAction());
		m.findViewById(R.id.btnValidate).performClick();
		// Validation finishes in wall time, so the dialog is polled for.
		AlertDialog failed = awaitDialog(m.getString(R.string.connection_failed), null);
		press(failed, DialogInterface.BUTTON_POSITIVE);
		// Passing the first dialog as `not` waits for a new one, shown by the retry.
		awaitDialog(m.getString(R.string.connection_failed), failed);
		assertFalse(m.getSharedPreferences("adverhooper", 0).getBoolean("isAdRemoved", false));
	}

	/** The widget's button opens the settings. */
	@Test
	public void widgetButtonOpensTheApp() {
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		int id = shadowOf(widgets).createWidget(ButtonWidgetProvider.class, R.layout.myutilsyesornodddpublish_widget_layout);
		shadowOf(widgets).getViewFor(id).findViewById(R.id.myutilsyesornodddpublish__widget_button).performClick();
		// Lets the widget's click reach the app.
		idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LockSettingsActivity.class.getName(), started.getComponent().getClassName());
	}

	/** The live wallpaper draws its picture on the surface the system hands it. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void liveWallpaperDrawsItsPicture() {
		Bitmap screen = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		// Only lockCanvas gets an answer; every other call gets null. The drawing code may
		// therefore call only methods that return an object or nothing, because null for a
		// primitive return throws.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (p, m, args) -> m.getName().equals("lockCanvas") ? canvas : null);
		DrawingView engine = new DrawingView(Robolectric.setupService(LiveWallpaperService.class)) {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return holder;
			}
		};
		engine.onVisibilityChanged(true);
		// 0 is fully transparent, so any other value means the engine drew on the canvas.
		assertNotEquals(0, screen.getPixel(10, 10));
	}

	void choose(LockSettingsActivity a, ListPreference list, int item) {
		list.performClick(a.getPreferenceScreen());
		// The first idle shows the list dialog; the second handles the picked item.
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		idle();
	}

	/**
	 * Polls up to 100 times, 100 ms apart, so about 10 s. `not` is compared by identity, so an
	 * older dialog with the same message is skipped.
	 */
	AlertDialog awaitDialog(String message, AlertDialog not) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			idle();
			AlertDialog d = dialog();
			// String.valueOf turns a null message into "null" rather than throwing.
			if (d != not && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()))) {
				return d;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog: " + message);
	}

	/**
	 * Depth-first, in child order; the bars are appended to `found`, which is also returned.
	 */
	static List<SeekBar> seekBars(View v, List<SeekBar> found) {
		if (v instanceof SeekBar) {
			found.add((SeekBar) v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				seekBars(((ViewGroup) v).getChildAt(i), found);
			}
		}
		return found;
	}
}
