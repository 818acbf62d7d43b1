/*
 * Final public class with no members or behavior.
 */
package app.lockscreen;

public final class Placeholder2 {
}
