package app.lockscreen;

/** Class providing resource IDs related to the ActionBar. */
public final class ActionBarResources {

    /**
     * Must equal the id in the generated resources. Changing those resources can move it.
     */
    public final static int abs__max_action_buttons = 0x7f090006;

}
