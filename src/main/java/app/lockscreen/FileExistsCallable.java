/*
 * Returns a boxed Boolean telling whether the CrashHandler's file exists at the moment call runs.
 */
package app.lockscreen;

import java.util.concurrent.Callable;

final class FileExistsCallable implements Callable {
    private CrashHandler holder;

    FileExistsCallable(CrashHandler h) {
        holder = h;
    }

    @Override
    public final Object call() throws Exception {
        return holder.file.exists();
    }
}
