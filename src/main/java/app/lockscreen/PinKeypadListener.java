/*
 * Keypad handler that pushes each pressed digit onto the activity's pinStack. Once four or more
 * digits are stacked, it compares them with pinCode, unlocking on a match and otherwise showing a
 * toast and clearing the stack.
 */
package app.lockscreen;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.stampqueenobject.sport.R;

class PinKeypadListener implements View.OnClickListener
{
	final LockScreenActivity activity;

	PinKeypadListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{

		Button b = (Button) v;

		// Button text must be a digit string, or parseInt throws NumberFormatException.
		activity.pinStack.add(Integer.parseInt((String) b.getText()));
		if (activity.pinStack.size() >= 4)
		{

			if (LockScreenActivity.stackToString(activity.pinStack).equals(activity.pinCode))
			{
				activity.unlock();
			}
			else
			{
				Toast.makeText(activity.context, activity.getString(R.string.wrong_pin),
						Toast.LENGTH_SHORT).show();
				activity.pinStack.clear();

			}
		}

		activity.updatePinSteps();
	}
}
