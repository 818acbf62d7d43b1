/*
 * Every method has an empty body, so this class can stand in for any Logger when output should be
 * dropped. Each call returns at once and ignores its arguments, null included.
 */
package app.lockscreen;

/**
 * Null logger that does nothing.
 */
public final class NullLogger implements Logger {
    @Override
    public final void logThrowable(String tag, String msg, Throwable t) {
    }

    @Override
    public final void verbose(String tag, String msg) {
    }

    @Override
    public final void debug(String tag, String msg) {
    }

    @Override
    public final void info(String tag, String msg) {
    }

    @Override
    public final void warning(String tag, String msg) {
    }

    @Override
    public final void logLevel(int severity, String tag, String msg) {
    }
}
