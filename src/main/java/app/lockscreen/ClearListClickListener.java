/*
 * Clear button handler for PIN entry: an empty PIN stack acts as back, otherwise the stack is
 * emptied and the shown steps are refreshed.
 */
package app.lockscreen;

import android.view.View;

class ClearListClickListener implements View.OnClickListener {
	final LockScreenActivity owner;

	ClearListClickListener(LockScreenActivity act) {
		owner = act;
	}

	@Override
	public void onClick(View v) {
		if (owner.pinStack.size() == 0) {
			owner.onBackPressed();
		} else {
			owner.pinStack.clear();
			owner.updatePinSteps();
		}
	}
}
