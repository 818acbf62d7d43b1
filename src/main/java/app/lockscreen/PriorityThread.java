/*
 * A thread that drops itself to Android background priority before running its Runnable.
 */
package app.lockscreen;

import android.os.Process;

class PriorityThread extends Thread {

  public PriorityThread(Runnable r) {
    super(r);
  }

  @Override
  public void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    super.run();
  }
}
