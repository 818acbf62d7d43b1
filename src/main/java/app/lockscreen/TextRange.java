/*
 * Immutable position and length pair; EMPTY is a shared zero-length range at position 0.
 */
package app.lockscreen;

final class TextRange {
	final int position;
	final int length;

	TextRange(int position, int length) {
		this.position = position;
		this.length = length;
	}

	static final TextRange EMPTY = new TextRange(0, 0);

	@Override
	public final String toString() {
		return getClass().getSimpleName()
				+ "[position = " + position 
				+ ", length = " + length + "]";
	}
}
