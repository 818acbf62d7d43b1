/*
 * On a preference click, opens ExitConfirmActivity for a result with request code 802, using the
 * base context of the activity's static appContext.
 */
package app.lockscreen;

import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.Preference;

class OpenSettingsListener implements Preference.OnPreferenceClickListener
{
    final LockSettingsActivity activity;

    OpenSettingsListener(LockSettingsActivity lockSettingsActivity)
    {
        activity = lockSettingsActivity;
    }

    public boolean onPreferenceClick(Preference preference)
    {
    	activity.startActivityForResult(new Intent(((ContextWrapper) LockSettingsActivity.appContext).getBaseContext(), ExitConfirmActivity.class), 802);
      // Returning false reports that this listener did not handle the click.
      return false;
    }
}
