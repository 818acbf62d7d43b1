package app.lockscreen;

/** Rethrows, on the thread that runs it, an error another thread could not handle. */
class ErrorReporter implements Runnable {

	final Thread outer;
	final Exception error;

	ErrorReporter(Thread thread, Exception e) {
		this.outer = thread;
		this.error = e;
	}

	@Override
	public void run() {
		// Wrapped so that a checked exception can leave run(); the original stays as the cause.
		throw new RuntimeException(error);
	}
}
