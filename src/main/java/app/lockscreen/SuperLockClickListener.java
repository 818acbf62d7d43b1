/*
 * Click handler for the call control. When the PIN is enabled and preference_super_lock_key is
 * true, it closes the control center, shows the slide hints again and moves to the PIN screen.
 * Otherwise it calls callPhone at once.
 */
package app.lockscreen;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.Calendar;

class SuperLockClickListener implements View.OnClickListener
{
	final LockScreenActivity activity;

	SuperLockClickListener(LockScreenActivity lockScreenActivity)
	{
		this.activity = lockScreenActivity;
	}

	@Override
	public void onClick(View v)
	{

		if (activity.pinEnabled
				&& activity.prefs.getBoolean("preference_super_lock_key", false))
		{

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.controlCenterPanel
					.getLayoutParams();
			// A top margin of contentHeight paired with an equal negative bottom margin shifts the
			// panel down by one content height without changing its size.
			layoutParams.setMargins(0, activity.contentHeight, 0, -activity.contentHeight);
			activity.controlCenterPanel.setLayoutParams(layoutParams);
			activity.controlCenterOpen = false;
			activity.slideIcon.setVisibility(View.VISIBLE);
			activity.slideText.setVisibility(View.VISIBLE);
			activity.controlCenterIcon.setVisibility(View.VISIBLE);
			activity.controlCenterFullyOpen = false;
			activity.lastAction = "square_call";
			activity.animState = "goToPinScreen";
			activity.passwordEntry = true;
			activity.unlockSecond = Calendar.getInstance().get(Calendar.SECOND);
			activity.slideToPin(0);
		}
		else
		{

			activity.callPhone();

		}

	}
}
