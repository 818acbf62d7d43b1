package app.lockscreen;

import android.content.DialogInterface;

/**
 * "Try again" of the connection-failed dialog: runs the verification once more.
 */
class RetryVerifyListener implements DialogInterface.OnClickListener {
	final AdVerifyTask task;

	RetryVerifyListener(AdVerifyTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A new task each time, because an AsyncTask instance can execute only once.
		new AdVerifyTask(task.owner).execute((Void[]) null);
	}
}
