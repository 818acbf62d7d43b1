/*
 * Dialog button handler that raises the stored "random" preference by 0.5 on each click, starting
 * from 1.0 when unset, so the first click stores 1.5 and the second 2.0.
 */
package app.lockscreen;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RandomBoostListener implements DialogInterface.OnClickListener {
	final LockSettingsActivity	owner;

	RandomBoostListener(LockSettingsActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(
			DialogInterface dialog,
			int which) {
		float cRandom = owner.prefs.getFloat(
				"random", 1.f);
		SharedPreferences.Editor tEdit = owner.prefs
				.edit();
		tEdit.putFloat("random",
				cRandom + 0.5f);
		tEdit.commit();

	}
}
