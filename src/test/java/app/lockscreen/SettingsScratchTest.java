package app.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScratchTest extends SettingsTestBase {
	@Test
	public void t() {
		LockSettingsActivity a = open();
		ListPreference time = (ListPreference) a.findPreference("preferences_time_format_key");
		time.performClick(a.getPreferenceScreen());
		Dialog d = ShadowDialog.getLatestDialog();
		System.out.println("DBG latest dialog " + d + " list dialog " + time.getDialog() + " alert " + ShadowAlertDialog.getLatestAlertDialog());
		System.out.println("DBG items " + java.util.Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) + " adapter " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getAdapter());
		android.widget.ListView lv = ShadowAlertDialog.getLatestAlertDialog().getListView();
		System.out.println("DBG listener " + lv.getOnItemClickListener() + " children " + lv.getChildCount());
		idle();
		System.out.println("DBG after idle children " + lv.getChildCount());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		System.out.println("DBG showing " + time.getDialog() + " " + (time.getDialog() != null && time.getDialog().isShowing()));
		idle();
		System.out.println("DBG value " + time.getValue() + " showing " + (time.getDialog() != null && time.getDialog().isShowing()));
	}
}
