/*
 * An empty final class with no members or behaviour.
 */
package app.lockscreen;

public final class Placeholder {
}
