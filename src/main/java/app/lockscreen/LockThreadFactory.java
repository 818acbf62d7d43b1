/*
 * Thread factory that wraps each task an executor hands it in a new PriorityThread.
 */
package app.lockscreen;

import java.util.concurrent.ThreadFactory;

class LockThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r);
    }
}
