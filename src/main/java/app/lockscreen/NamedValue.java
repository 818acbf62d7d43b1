/*
 * An AppException subtype that carries only a message.
 */
package app.lockscreen;

public final class NamedValue extends AppException {

	public NamedValue(String message) {
		super(message);
	}
}
