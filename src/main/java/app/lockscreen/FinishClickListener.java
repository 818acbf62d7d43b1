/*
 * Dialog button handler that finishes the stored activity, whichever dialog or button triggered
 * it.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
	final Activity	activity;

	FinishClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		activity.finish();
	}
}
