package app.lockscreen;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener
{

	final AdVerifyTask activity;

	EmptyDialogClickListener(AdVerifyTask adVerifyTask)
	{
		this.activity = adVerifyTask;
	}

	/**
	 * Only dismisses; the held task is not used.
	 */
	@Override
	public void onClick(DialogInterface p1, int p2)
	{
		// Intentionally does nothing; the dialog closes on its own.
	}


}
