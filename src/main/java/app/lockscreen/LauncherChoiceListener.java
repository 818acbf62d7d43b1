/*
 * Stores the launcher picked in a dialog and marks the launcher step as done on the owning
 * activity.
 */
package app.lockscreen;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.stampqueenobject.sport.R;

import java.util.List;

class LauncherChoiceListener implements DialogInterface.OnClickListener {
	final LauncherDialog owner;
	private final List launchers;

	LauncherChoiceListener(LauncherDialog owner, List launchers) {
		this.owner = owner;
		this.launchers = launchers;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes the launchers list, whose items must be AppEntry; the chosen package name
		// is committed synchronously under the key "launcher".
		PreferenceManager.getDefaultSharedPreferences(owner.activity.context).edit().putString("launcher", ((AppEntry) launchers.get(which)).packageName).commit();
		owner.activity.launcherButton.setEnabled(false);
		owner.activity.launcherButton.setText(owner.activity.getString(R.string.done));
	}
}
