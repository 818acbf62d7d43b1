package app.lockscreen;

import java.io.IOException;

/**
 * Thrown when writing to a flat byte array runs out of space.
 */
final class OutputOverflowException extends IOException {
	private static final long serialVersionUID = -6947486886997889499L;

	/**
	 * Always uses the same fixed message; there is no constructor that takes a cause or custom
	 * text.
	 */
	OutputOverflowException() {
		super("CodedOutputStream was writing to a flat byte array and ran out of space.");
	}

}
