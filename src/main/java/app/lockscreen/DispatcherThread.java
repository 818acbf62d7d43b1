/*
 * HandlerThread named Picasso-Dispatcher that runs at background thread priority.
 */
package app.lockscreen;

import android.os.HandlerThread;
import android.os.Process;

class DispatcherThread extends HandlerThread {
	DispatcherThread() {
		super("Picasso-Dispatcher", Process.THREAD_PRIORITY_BACKGROUND);
	}
}
