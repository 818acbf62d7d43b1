/*
 * Immutable holder of three toggle flags: whether it is visible, whether it is enabled, and its
 * initial checked state.
 */
package app.lockscreen;

public final class ToggleOptions {
    public final boolean visible;
    public final boolean enabled;
    public final boolean checked;
    
    // The second argument is not stored.
    public ToggleOptions(boolean showToggle, boolean unused, boolean enableToggle, boolean initialChecked) {
        visible = showToggle;
        enabled = enableToggle;
        checked = initialChecked;
    }
}
