package app.lockscreen;

/**
 * Values run consecutively, one per name in alphabetical order, from 2130903040 through
 * 2130903080. Each must stay distinct, since two names sharing a value could not be told apart by
 * id. A constant's name and value must be changed together.
 */
public final class LayoutIds {

    // Layout resource ids.

    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__list_menu_item_checkbox = 2130903050;
    public static final int abs__list_menu_item_icon = 2130903051;
    public static final int abs__list_menu_item_radio = 2130903052;
    public static final int abs__popup_menu_item_layout = 2130903053;
    public static final int abs__screen_action_bar = 2130903054;
    public static final int abs__screen_action_bar_overlay = 2130903055;
    public static final int abs__screen_simple = 2130903056;
    public static final int abs__screen_simple_overlay_action_mode = 2130903057;
    public static final int abs__search_dropdown_item_icons_2line = 2130903058;
    public static final int abs__search_view = 2130903059;
    public static final int abs__simple_dropdown_hint = 2130903060;
    public static final int activity_intro = 2130903061;
    public static final int activity_lock_screen = 2130903062;
    public static final int activity_main = 2130903063;
    public static final int activity_set_home = 2130903064;
    public static final int activity_wall = 2130903065;
    public static final int activity_wallpaper = 2130903066;
    public static final int control_center = 2130903067;
    public static final int dialog_color_picker = 2130903068;
    public static final int fragment_theme_dummy = 2130903069;
    public static final int image_layout = 2130903070;
    public static final int locker_notify = 2130903071;
    public static final int main = 2130903072;
    public static final int message_prompt = 2130903073;
    public static final int minimob_notify = 2130903074;
    public static final int pin_unlock = 2130903075;
    public static final int preference_preview_layout = 2130903076;
    public static final int prompt = 2130903077;
    public static final int sherlock_spinner_dropdown_item = 2130903078;
    public static final int sherlock_spinner_item = 2130903079;
    public static final int toast_layout = 2130903080;
}
