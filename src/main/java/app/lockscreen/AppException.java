package app.lockscreen;

/**
 * Base of the app's checked exceptions that carry only a message.
 */
public class AppException extends Exception {
	/**
	 * Keeps only a message; no cause is attached.
	 */
	public AppException(String message) {
		super(message);
	}
}
