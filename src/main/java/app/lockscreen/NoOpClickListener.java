/*
 * Gives a dialog button a listener that takes no action. It keeps a reference to its AdVerifyTask
 * owner.
 */
package app.lockscreen;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	final AdVerifyTask owner;

	NoOpClickListener(AdVerifyTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// no op
	}
}
