/*
 * Immutable holder exposing the index given to its constructor.
 */
package app.lockscreen;

public final class Size {
	public final int index;
	
	public Size(int width, int height, int index, int offsetX, int offsetY, boolean enabled) {
		this.index = index;
	}
}
