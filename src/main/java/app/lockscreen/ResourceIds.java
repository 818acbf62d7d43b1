/*
 * Holds a single integer constant named unlock for use as an identifier.
 */
package app.lockscreen;

public final class ResourceIds {
	public final static int unlock = 2131034112;
}
