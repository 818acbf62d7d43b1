package app.lockscreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows the time (24 h, or 12 h with AM/PM, as "preferences_time_format_key" says) and the date,
 * then runs again a second later on the lock screen's uiHandler.
 */
class ClockTicker implements Runnable {
	final LockScreenActivity owner;

	ClockTicker(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.calendar = Calendar.getInstance();
		// Any value but "24" gives the 12 h format.
		boolean is24 = owner.prefs.getString("preferences_time_format_key", "24").equals("24");
		owner.clockText.setText(new SimpleDateFormat(is24 ? "HH:mm" : "h:mm").format(owner.calendar.getTime()));
		owner.periodText.setText(is24 ? "" : new SimpleDateFormat("a").format(owner.calendar.getTime()));
		owner.dateText.setText(LockScreenActivity.capitalize(
				new SimpleDateFormat("EEEE, d MMMM").format(owner.calendar.getTime())));
		// The ticker reposts itself every second, and only removing it from uiHandler stops the
		// clock.
		owner.uiHandler.postDelayed(this, 1000);
	}
}
