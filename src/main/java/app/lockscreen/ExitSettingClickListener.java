/*
 * Commits exitSetting true to the default shared preferences, then finishes ExitConfirmActivity
 * with result code 802 for the activity that started it.
 */
package app.lockscreen;

import android.preference.PreferenceManager;
import android.view.View;

class ExitSettingClickListener implements View.OnClickListener
{
	final ExitConfirmActivity activity;

	ExitSettingClickListener(ExitConfirmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		PreferenceManager.getDefaultSharedPreferences(activity.context)
				.edit()
				.putBoolean(
						"exitSetting",
						true).commit();

		activity.setResult(802);
		activity.finish();

	}
}
