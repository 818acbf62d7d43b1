package app.lockscreen;

/**
 * What CrashHandler.resolve asks about: value is the text of the send prompt.
 */
final class CheckRequest {
	/**
	 * resolve returns null rather than a request with nothing to ask.
	 */
	final String value;

	CheckRequest(String value) {
		this.value = value;
	}
}
