package app.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The send-report prompt. Send records a standing yes on the reporter, Don't send answers no;
 * when the dialog goes, the listener gets the answer (no for back or cancel).
 */
final class DialogHost2 implements Runnable, DialogInterface.OnDismissListener {
	final CrashReporter owner;
	final ResultLatch listener;
	private final Activity activity;
	private final String message;

	DialogHost2(CrashReporter owner, ResultLatch listener, Activity activity, String message) {
		this.owner = owner;
		this.listener = listener;
		this.activity = activity;
		this.message = message;
	}

	/** Shows the prompt; runs on the UI thread. */
	@Override
	public void run() {
		// Back or an outside tap cancels, which also dismisses the dialog. So the answer is no
		// unless a yes was already stored.
		new AlertDialog.Builder(activity).setTitle("Send crash report?").setMessage(message)
				.setPositiveButton("Send", new DialogDismissListener(this))
				.setNegativeButton("Don't send", new DismissClickListener(this))
				.setOnDismissListener(this).show();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal, so the waiting thread always wakes. The answer is the stored
		// acceptance, not which button was pressed.
		listener.setResult(owner.isAccepted());
	}
}
