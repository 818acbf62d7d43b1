package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FlagReceiver extends BroadcastReceiver {

	private CrashHandler owner;

	FlagReceiver(CrashHandler owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The intent's contents are ignored. Any delivered broadcast sets the flag, and nothing
		// here clears it.
		this.owner.broadcastReceived = true;
	}

}
