package app.lockscreen;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener
{

	final AdVerifyTask task;

	EmptyDialogClickListener(AdVerifyTask adVerifyTask)
	{
		this.task = adVerifyTask;
	}

	/**
	 * Only dismisses; the held task is not used.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Intentionally does nothing; the dialog closes on its own.
	}


}
