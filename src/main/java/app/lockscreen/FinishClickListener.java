package app.lockscreen;

import android.content.DialogInterface;

/**
 * Any dialog button wired to this closes the activity.
 */
class FinishClickListener implements DialogInterface.OnClickListener {
	final BaseActivity	activity;

	FinishClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		activity.finish();
	}
}
