/*
 * Handles a click in the settings exit dialog by clearing the activity's postCreated flag and then
 * closing. If ads have not been removed, it schedules one of two finish tasks on the shared
 * background executor one second later. If ads were removed, the activity finishes at once.
 */
package app.lockscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.concurrent.TimeUnit;

class ExitDialogListener implements DialogInterface.OnClickListener
{
	final LockSettingsActivity activity;

	ExitDialogListener(LockSettingsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.postCreated = false;
		if (!LockSettingsActivity.appContext
				.getSharedPreferences("adverhooper", Context.MODE_PRIVATE)
				.getBoolean("isAdRemoved", false))
		{
			double rand = Math.random();

			Log.i("Math.random()", String.valueOf(rand));

			// About one click in ten, or every click when the ad source is APP_WIZ, takes
			// FinishActivityTask, but never while showPremiumAd is set.
			if ((rand < .10 || AdTracker.adType == AdSource.APP_WIZ)
					&& !LockSettingsActivity.showPremiumAd)
			{
				FinishActivityTask task = new FinishActivityTask(this);
				LockSettingsActivity.backgroundExecutor.schedule(task, 1, TimeUnit.SECONDS);
			}
			else
			{
				FinishParentRunnable task = new FinishParentRunnable(this);
				LockSettingsActivity.backgroundExecutor.schedule(task, 1, TimeUnit.SECONDS);
			}

		}
		else
		{

			activity.finish();
		}

	}
}
