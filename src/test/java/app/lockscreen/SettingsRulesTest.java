package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.RingtonePreference;
import android.telephony.TelephonyManager;

import com.stampqueenobject.sport.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest extends SettingsTestBase {

	@Test
	public void pinIsSavedOnlyAsFourDigitsAndCancelWithoutPinUnticksTheSwitch() {
		LockSettingsActivity a = open();
		click(a, "preferences_pin_enabled_key");
		// A letter, three digits and an empty PIN are all refused; each gets a failure toast and a
		// fresh prompt.
		for (String wrong : new String[] { "12a4", "123", "" }) {
			AlertDialog prompt = dialog();
			answer(wrong, DialogInterface.BUTTON_POSITIVE);
			assertEquals(a.getString(R.string.pin_change_failed), toast());
			assertNotSame(prompt, dialog());
		}
		// No refused PIN is ever stored.
		assertNull(prefs.getString("preferences_pin_value_key", null));
		// Cancelling with no PIN stored unticks the switch.
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(((CheckBoxPreference) a.findPreference("preferences_pin_enabled_key")).isChecked());

		click(a, "preferences_pin_enabled_key");
		// The PIN is stored as a string, so the leading zero survives.
		answer("0420", DialogInterface.BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.pin_change_success), toast());
		click(a, "preferences_pin_change_key");
		// Cancelling a change while a PIN is stored leaves the switch ticked and the PIN as it
		// was.
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(((CheckBoxPreference) a.findPreference("preferences_pin_enabled_key")).isChecked());
		assertEquals("0420", prefs.getString("preferences_pin_value_key", null));
	}

	@Test
	public void slideMessageIsSavedOnlyUnderThirtyCharacters() {
		LockSettingsActivity a = open();
		click(a, "preferences_message_change_key");
		// 29 characters are accepted; 30 are refused with a toast, and the earlier message stays.
		answer("abcdefghijklmnopqrstuvwxyz123", DialogInterface.BUTTON_POSITIVE);
		assertEquals("abcdefghijklmnopqrstuvwxyz123", prefs.getString("preferences_message_value_key", null));
		click(a, "preferences_message_change_key");
		answer("abcdefghijklmnopqrstuvwxyz1234", DialogInterface.BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.change_message_failed), toast());
		assertEquals("abcdefghijklmnopqrstuvwxyz123", prefs.getString("preferences_message_value_key", null));
	}

	@Test
	public void galleryResultMapsToItsBackground() {
		LockSettingsActivity a = open();
		// Results 1 to 6 give background1 to background6, and 9 also gives background6.
		int[] results = { 1, 2, 3, 4, 5, 6, 9 };
		String[] names = { "background1", "background2", "background3", "background4", "background5",
				"background6", "background6" };
		for (int i = 0; i < results.length; i++) {
			a.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("result", results[i]));
			assertEquals(names[i], prefs.getString("wallpaper", null));
		}
		// A result with no "result" extra gives background1; a cancelled result changes nothing.
		a.onActivityResult(1, Activity.RESULT_OK, new Intent());
		assertEquals("background1", prefs.getString("wallpaper", null));
		a.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertEquals("background1", prefs.getString("wallpaper", null));
	}

	@Test
	public void croppedPictureIsSavedAndAMissingOneToasts() throws Exception {
		ComponentName crop = new ComponentName("com.crop", "com.crop.Crop");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(crop);
		IntentFilter f = new IntentFilter("com.android.camera.action.CROP");
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataType("image/*");
		// A registered crop activity makes the picked image go to cropping, with request code 999.
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(crop, f);
		LockSettingsActivity a = open();
		a.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(app))));
		ShadowActivity.IntentForResult cropping = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(999, cropping.requestCode);
		// "wallpaper_url" already names the crop output before cropping returns.
		File output = new File(prefs.getString("wallpaper_url", ""));
		assertTrue(output.getParentFile().isDirectory());
		// Nothing really crops here, so the test writes the output itself.
		write(output);
		shadowOf(a).receiveResult(cropping.intent, Activity.RESULT_OK, null);
		// Waits up to 50 × 100 ms while the URL still ends in temp.png; the saved result must end
		// in temp.jpg.
		for (int i = 0; i < 50 && prefs.getString("wallpaper_url", "").endsWith("temp.png"); i++) {
			Thread.sleep(100);
			idle();
		}
		assertTrue(prefs.getString("wallpaper_url", "").endsWith("temp.jpg"));

		shadowOf(app.getPackageManager()).removeActivity(crop);
		// With no crop activity and a file that does not exist, the user gets the "image too
		// large" toast.
		a.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "gone.png"))));
		idle();
		assertEquals(a.getString(R.string.image_process_large), toast());
	}

	@Test
	public void headersParseToTitlesFragmentsAndPreferenceFiles() {
		PreferenceHeaderLoader loader = new PreferenceHeaderLoader(open());
		List<PreferenceActivity.Header> headers = new ArrayList<PreferenceActivity.Header>();
		loader.parseHeaders(R.xml.pref_headers, headers);
		int[] files = { R.xml.pref_general, R.xml.pref_appearance, R.xml.pref_feedback };
		int[] titles = { R.string.pref_header_general, R.string.pref_header_appearance, R.string.pref_header_feedback };
		assertEquals(3, headers.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], headers.get(i).titleRes);
			// Each header hands its preference XML to its fragment under
			// "unifiedpreference_preferenceRes".
			assertEquals(files[i], headers.get(i).fragmentArguments.getInt("unifiedpreference_preferenceRes"));
		}
		assertEquals("app.lockscreen.PhotoFragment", headers.get(1).fragment);
		List<LabelSpec> infos = new ArrayList<LabelSpec>();
		loader.parseHeaderInfos(R.xml.pref_headers, infos);
		// The info list keeps the same preference XML in `extra`.
		assertEquals(R.xml.pref_feedback, infos.get(2).extra);
		try {
			// A file whose root is not <preference-headers> throws a RuntimeException that names
			// that tag.
			loader.parseHeaders(R.xml.pref_general, headers);
			throw new AssertionError("a preference screen is no header file");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("<preference-headers>"));
		}
	}

	@Test
	public void countryComesFromSimThenNetworkAndUsGetsTheShopEntry() {
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// With an empty SIM country, a GSM phone uses the network country, lowercased; a CDMA
		// phone gets null.
		shadowOf(tm).setSimCountryIso("");
		shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		shadowOf(tm).setNetworkCountryIso("DE");
		assertEquals("de", LockSettingsActivity.getCountryCode(app));
		shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		assertNull(LockSettingsActivity.getCountryCode(app));
		shadowOf(tm).setSimCountryIso("IL");
		// A SIM country of IL marks the country as unsupported; US does not, and US gets the shop
		// title.
		assertTrue(open().unsupportedCountry);
		shadowOf(tm).setSimCountryIso("US");
		LockSettingsActivity a = open();
		assertFalse(a.unsupportedCountry);
		assertEquals("Shop Now! (NEW)", a.findPreference("more").getTitle());
	}

	@Test
	public void timeFormatSummaryFollowsTheChoice() {
		LockSettingsActivity a = open();
		ListPreference time = (ListPreference) a.findPreference("preferences_time_format_key");
		// The default summary is 24-hour; list item 0 stores "12".
		assertEquals("24-hour", time.getSummary());
		time.performClick(a.getPreferenceScreen());
		idle();
		shadowOf(dialog()).clickOnItem(0);
		idle();
		assertEquals("12-hour", time.getSummary());
		assertEquals("12", prefs.getString("preferences_time_format_key", null));

		// A ringtone switched to silent says so in its summary.
		for (Preference.OnPreferenceChangeListener summary : new Preference.OnPreferenceChangeListener[] {
				new SummaryUpdater(), new PreferenceSummaryUpdater() }) {
			RingtonePreference tone = new RingtonePreference(a);
			tone.setSummary("Chime");
			// An empty new value means silent.
			summary.onPreferenceChange(tone, "");
			assertEquals(a.getString(R.string.ringtone_silent), tone.getSummary());
		}
	}

	@Test
	public void tryDialogOnceAdsAreRemoved() {
		// only the test's own call marks the ads removed; "random" above 1 always offers the try
		app.getSharedPreferences("adverhooper", 0).edit().putBoolean("isAdRemoved", true).commit();
		// "random" at 5 is above 1, so the try dialog always appears.
		prefs.edit().putBoolean("isfirsttime", false).putFloat("random", 5f).commit();
		LockSettingsActivity a = open();
		assertEquals(a.getString(R.string.alert_try_message), shadowOf(dialog()).getMessage());
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
		a = open();
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		// Declining sets "random" to 0.1.
		assertEquals(0.1f, prefs.getFloat("random", 0), 0.001f);
	}

	@Test
	public void rateDialogYesMarksRated() {
		app.getSharedPreferences("adverhooper", 0).edit().putBoolean("isAdRemoved", true).commit();
		prefs.edit().putBoolean("isfirsttime", false).commit();
		String rate = app.getString(R.string.alert_rate_message);
		// the rate dialog is offered on about half the launches
		for (int i = 0; i < 40 && !prefs.getBoolean("israted", false); i++) {
			// "random" is reset before every launch; at most 40 launches are tried before the
			// rated flag must be set.
			prefs.edit().putFloat("random", -10f).commit();
			LockSettingsActivity a = open();
			AlertDialog d = dialog();
			if (d != null && d.isShowing() && rate.equals(String.valueOf(shadowOf(d).getMessage()))) {
				press(d, DialogInterface.BUTTON_POSITIVE);
				assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
			}
		}
		assertTrue(prefs.getBoolean("israted", false));
	}

	@Test
	public void offersWithoutBrowserToasts() {
		// With activity checks on, starting an intent that nothing handles throws, so there is no
		// browser.
		shadowOf(app).checkActivities(true);
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		m.findViewById(R.id.OffersButton).performClick();
		assertEquals("You need a web browser to view the offer.", toast());
	}

	/**
	 * A 64×48 PNG in the cache directory.
	 */
	static File picture(Context context) throws Exception {
		File f = new File(context.getCacheDir(), "picked.png");
		write(f);
		return f;
	}

	static void write(File f) throws Exception {
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
