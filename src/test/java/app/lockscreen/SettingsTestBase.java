package app.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.stampqueenobject.sport.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the settings tests share: the screen opened as the launcher opens it, taps and dialogs. */
abstract class SettingsTestBase {
	Application app;
	SharedPreferences prefs;

	@Before
	public void setUpSettings() {
		app = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// A static field, so the value stays set for later tests as well. Port 1 on the loopback
		// address keeps any config post on the local machine.
		AdTracker.configUrl = "http://127.0.0.1:1/config/post";
	}

	/**
	 * setup() runs create, start, post-create, resume and visible, the same order a launch from
	 * the launcher goes through.
	 */
	LockSettingsActivity open() {
		return Robolectric.buildActivity(LockSettingsActivity.class).setup().get();
	}

	/** A tap on the preference's row. */
	void click(PreferenceActivity a, String key) {
		a.findPreference(key).performClick(a.getPreferenceScreen());
		// Runs the work the click posted, so that a dialog or toast it opens can be read next.
		idle();
	}

	AlertDialog dialog() {
		// Null when no dialog has been shown yet.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Types into the prompt's text field, then presses the button. */
	void answer(String text, int button) {
		AlertDialog d = dialog();
		((EditText) d.findViewById(R.id.editTextDialogUserInput)).setText(text);
		press(d, button);
	}

	void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		idle();
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Another installed home app. */
	void homeApp(String pkg) {
		ComponentName home = new ComponentName(pkg, pkg + ".Home");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_HOME);
		// Implicit intents resolved through the package manager only match filters that declare
		// the default category.
		f.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, f);
	}
}
