/*
 * Passes every preference click on to the owning PhotoFragment and returns false, so the click
 * counts as not handled.
 */
package app.lockscreen;

import android.preference.Preference;

class ForwardingClickListener implements Preference.OnPreferenceClickListener {
	final PhotoFragment owner;
	ForwardingClickListener(PhotoFragment owner) {
		this.owner = owner;
	}   
	@Override
	public boolean onPreferenceClick(Preference preference) {
		owner.onPreferenceClicked();
		return false;
	}
}
