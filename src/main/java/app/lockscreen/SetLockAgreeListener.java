package app.lockscreen;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Agree" of the set-home dialog: with no default home app, asking for home makes the system
 * offer every home app, this one among them.
 */
class SetLockAgreeListener implements DialogInterface.OnClickListener {
	final SetHomeListener owner;

	SetLockAgreeListener(SetHomeListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A plain home intent: the system starts the default home app, or asks which one to use.
		owner.owner.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
	}
}
