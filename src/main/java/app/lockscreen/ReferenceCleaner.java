package app.lockscreen;

import android.os.Handler;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

class ReferenceCleaner extends Thread {

	private final ReferenceQueue<?> refQueue;
	private final Handler handler;

	ReferenceCleaner(ReferenceQueue<?> refQueue, Handler handler) {
		this.refQueue = refQueue;
		this.handler = handler;
		// Daemon, so this endlessly blocking loop does not keep the process alive.
		setDaemon(true);
		setName("Picasso-refQueue");
	}

	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		while (true) {
			try {
				// Blocks until a reference is enqueued. Anything other than a KeyedReference on
				// the queue ends this thread through the error branch.
				KeyedReference k = (KeyedReference) refQueue.remove();
				// Message 3 hands the key of a cleared reference to the handler.
				handler.sendMessage(handler.obtainMessage(3, k.key));
			} catch (InterruptedException e) {
				// An interrupt is the way to stop this thread.
				break;
			} catch (final Exception e) {
				handler.post(new ErrorReporter(this, e));
				break;
			}
		}
	}
}
