package app.lockscreen;

import android.os.Process;

/**
 * Priority Task which is lower thread priority.
 */
public abstract class PriorityTask implements Runnable {
    @Override
    public final void run() {
        // Lowers the priority before the subclass work so the whole task runs in the background.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        
        execute();
    }

    protected abstract void execute();
}
