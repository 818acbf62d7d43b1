/*
 * Declares a single no-argument refresh method for implementers to define.
 */
package app.lockscreen;

public interface Reloadable {
    public void refresh();
}
