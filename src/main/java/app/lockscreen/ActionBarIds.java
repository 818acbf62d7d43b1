package app.lockscreen;

/**
 * Each value is unique, and the constants are not listed in value order.
 */
public final class ActionBarIds {

    // Boolean resource ids.

    public static final int abs__action_bar_embed_tabs = 2131427333;
    public static final int abs__action_bar_expanded_action_views_exclusive = 2131427335;
    public static final int abs__config_actionMenuItemAllCaps = 2131427337;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 2131427338;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131427336;
    public static final int abs__split_action_bar_is_narrow = 2131427334;
}
