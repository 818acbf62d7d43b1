/*
 * Holds named int ids for strings, one public static final constant per name, with no methods or
 * logic. Every value is a fixed literal between 2131230720 and 2131230910, not computed from
 * anything. Declaration order is alphabetical by name, not numeric, so neighbouring lines often
 * hold distant values, and one id cannot be inferred from another by its name.
 */
package app.lockscreen;

/**
 * Each field is a static final int set from a literal, so Java inlines its value into any class
 * that reads it. After changing a value here, recompile those classes too, or they keep the old
 * number.
 */
public final class StringIds {
    /**
     * The abs__ group spans 2131230748 to 2131230760, but the numbers do not follow the names, as
     * the searchview and shareactionprovider entries show.
     */
    public static final int abs__action_bar_home_description = 2131230748;
    public static final int abs__action_bar_up_description = 2131230749;
    public static final int abs__action_menu_overflow_description = 2131230750;
    public static final int abs__action_mode_done = 2131230751;
    public static final int abs__activity_chooser_view_see_all = 2131230752;
    public static final int abs__activitychooserview_choose_application = 2131230753;
    /**
     * Clear, at 2131230758, is declared before query and search but is numerically above both,
     * which sit at 2131230757 and 2131230756.
     */
    public static final int abs__searchview_description_clear = 2131230758;
    public static final int abs__searchview_description_query = 2131230757;
    public static final int abs__searchview_description_search = 2131230756;
    public static final int abs__searchview_description_submit = 2131230759;
    public static final int abs__searchview_description_voice = 2131230760;
    public static final int abs__shareactionprovider_share_with = 2131230754;
    public static final int abs__shareactionprovider_share_with_application = 2131230755;
    /**
     * At 2131230874, action_settings sits just below the title_section run that starts at
     * 2131230875.
     */
    public static final int action_settings = 2131230874;
    /**
     * The ads_ group runs from 2131230805 to 2131230815. Numerically the three messages come
     * first, then the download and verify buttons, removed, and the verifying entries.
     */
    public static final int ads_button_download = 2131230808;
    public static final int ads_button_verify = 2131230809;
    public static final int ads_message1 = 2131230805;
    public static final int ads_message2 = 2131230806;
    public static final int ads_message3 = 2131230807;
    public static final int ads_removed = 2131230810;
    public static final int ads_verifying = 2131230811;
    public static final int ads_verifying_failed = 2131230814;
    public static final int ads_verifying_failed_title = 2131230815;
    public static final int ads_verifying_success = 2131230813;
    public static final int ads_verifying_title = 2131230812;
    /**
     * The alert_ group runs from 2131230832 to 2131230844. The exit entries come first
     * numerically, starting with the title, while alert_rate_message stands apart at 2131230854.
     */
    public static final int alert_exit_button = 2131230835;
    public static final int alert_exit_free_button = 2131230834;
    public static final int alert_exit_message = 2131230833;
    public static final int alert_exit_rate_button = 2131230836;
    public static final int alert_exit_title = 2131230832;
    public static final int alert_no_button = 2131230843;
    public static final int alert_rate_message = 2131230854;
    public static final int alert_rate_title = 2131230844;
    public static final int alert_try_message = 2131230841;
    public static final int alert_try_title = 2131230840;
    public static final int alert_yes_button = 2131230842;
    /**
     * At 2131230747, app_name sits directly below the abs__ block at 2131230748.
     */
    public static final int app_name = 2131230747;
    /**
     * The auth_client entries fill 2131230740 to 2131230745, with the bad-version title at the
     * bottom even though it is declared last.
     */
    public static final int auth_client_needs_enabling_title = 2131230741;
    public static final int auth_client_needs_installation_title = 2131230742;
    public static final int auth_client_needs_update_title = 2131230743;
    public static final int auth_client_play_services_err_notification_msg = 2131230744;
    public static final int auth_client_requested_by_msg = 2131230745;
    public static final int auth_client_using_bad_version_title = 2131230740;
    /**
     * Charging at 2131230899 is one above level at 2131230898, inside the 2131230894 to 2131230904
     * run shared with camera_btn, clock, date, wifi, locked, signal and operator_name.
     */
    public static final int battery_charging = 2131230899;
    public static final int battery_level = 2131230898;
    public static final int camera_btn = 2131230895;
    public static final int cancel = 2131230767;
    public static final int change_message = 2131230845;
    public static final int change_message_failed = 2131230847;
    public static final int change_message_success = 2131230846;
    public static final int clock = 2131230896;
    public static final int color_title = 2131230849;
    public static final int com_crashlytics_android_build_id = 2131230763;
    /**
     * The common_google_play_services group covers 2131230720 to 2131230737 and includes the
     * smallest value in the class, install_title.
     */
    public static final int common_google_play_services_enable_button = 2131230726;
    public static final int common_google_play_services_enable_text = 2131230725;
    public static final int common_google_play_services_enable_title = 2131230724;
    public static final int common_google_play_services_install_button = 2131230723;
    public static final int common_google_play_services_install_text_phone = 2131230721;
    public static final int common_google_play_services_install_text_tablet = 2131230722;
    public static final int common_google_play_services_install_title = 2131230720;
    public static final int common_google_play_services_invalid_account_text = 2131230732;
    public static final int common_google_play_services_invalid_account_title = 2131230731;
    public static final int common_google_play_services_network_error_text = 2131230730;
    public static final int common_google_play_services_network_error_title = 2131230729;
    public static final int common_google_play_services_unknown_issue = 2131230733;
    public static final int common_google_play_services_unsupported_date_text = 2131230736;
    public static final int common_google_play_services_unsupported_text = 2131230735;
    public static final int common_google_play_services_unsupported_title = 2131230734;
    public static final int common_google_play_services_update_button = 2131230737;
    public static final int common_google_play_services_update_text = 2131230728;
    public static final int common_google_play_services_update_title = 2131230727;
    /**
     * The two signin texts continue that range at 2131230738 and 2131230739, just below the
     * auth_client block.
     */
    public static final int common_signin_button_text = 2131230738;
    public static final int common_signin_button_text_long = 2131230739;
    public static final int connection_failed = 2131230816;
    public static final int control_center = 2131230904;
    public static final int customization = 2131230826;
    public static final int date = 2131230897;
    public static final int done = 2131230825;
    public static final int email_message = 2131230848;
    public static final int enter_passcode = 2131230765;
    public static final int error = 2131230819;
    public static final int exit = 2131230822;
    public static final int ga_trackingId = 2131230762;
    /**
     * The image_process entries occupy 2131230850 to 2131230853, with large first and the title
     * above it, not in name order.
     */
    public static final int image_process_large = 2131230850;
    public static final int image_process_message = 2131230852;
    public static final int image_process_message2 = 2131230853;
    public static final int image_process_title = 2131230851;
    /**
     * The intro messages run consecutively from 2131230865 to 2131230871 in the same order as
     * their names.
     */
    public static final int intro_msg1a = 2131230865;
    public static final int intro_msg1b = 2131230866;
    public static final int intro_msg2a = 2131230867;
    public static final int intro_msg2b = 2131230868;
    public static final int intro_msg3a = 2131230869;
    public static final int intro_msg3b = 2131230870;
    public static final int intro_msg3c = 2131230871;
    public static final int later = 2131230824;
    public static final int location_client_powered_by_google = 2131230746;
    public static final int locked = 2131230901;
    public static final int ok = 2131230820;
    public static final int operator_name = 2131230903;
    /**
     * The failed entry, declared first, is numerically last: message 2131230837, success
     * 2131230838, failed 2131230839. The change_message trio follows the same pattern at
     * 2131230845 to 2131230847.
     */
    public static final int pin_change_failed = 2131230839;
    public static final int pin_change_message = 2131230837;
    public static final int pin_change_success = 2131230838;
    public static final int pin_unlock_step = 2131230766;
    public static final int playstore_url = 2131230873;
    /**
     * The header names sit at 2131230775 to 2131230777, with general lowest although it is
     * declared last.
     */
    public static final int pref_header_appearance = 2131230776;
    public static final int pref_header_feedback = 2131230777;
    public static final int pref_header_general = 2131230775;
    /**
     * The preference_ group fills 2131230781 to 2131230804, spread over the lines below in name
     * order.
     */
    public static final int preference_ads_summary = 2131230796;
    public static final int preference_ads_title = 2131230795;
    public static final int preference_color_summary = 2131230788;
    public static final int preference_color_title = 2131230787;
    public static final int preference_combo_summary = 2131230802;
    public static final int preference_combo_title = 2131230801;
    public static final int preference_feedback_title = 2131230800;
    public static final int preference_lock_title = 2131230793;
    public static final int preference_more_summary = 2131230804;
    public static final int preference_more_title = 2131230803;
    public static final int preference_notification_summary = 2131230784;
    public static final int preference_notification_title = 2131230783;
    public static final int preference_parallax_summary = 2131230792;
    public static final int preference_parallax_title = 2131230791;
    public static final int preference_rate_title = 2131230799;
    public static final int preference_share_summary = 2131230798;
    public static final int preference_share_title = 2131230797;
    public static final int preference_super_lock_title = 2131230781;
    public static final int preference_text_summary = 2131230790;
    public static final int preference_text_title = 2131230789;
    public static final int preference_vibrate_title = 2131230794;
    public static final int preference_wallpaper_dialog_title = 2131230786;
    public static final int preference_wallpaper_title = 2131230785;
    /**
     * Each _key constant is far from its title and summary: this key is 2131230908, while the
     * title and summary are 2131230769 and 2131230770. The keys cluster at 2131230881 to
     * 2131230893 and 2131230908 to 2131230910.
     */
    public static final int preferences_enabled_key = 2131230908;
    public static final int preferences_enabled_summary = 2131230770;
    public static final int preferences_enabled_title = 2131230769;
    public static final int preferences_feedback_key = 2131230890;
    public static final int preferences_feedback_title = 2131230891;
    public static final int preferences_home_summary = 2131230780;
    public static final int preferences_home_title = 2131230779;
    public static final int preferences_key = 2131230881;
    public static final int preferences_more_apps_key = 2131230892;
    public static final int preferences_more_apps_title = 2131230893;
    public static final int preferences_pin_change_key = 2131230885;
    public static final int preferences_pin_change_title = 2131230773;
    /**
     * At 2131230910, this is the largest value in the class.
     */
    public static final int preferences_pin_enabled_key = 2131230910;
    public static final int preferences_pin_enabled_summary = 2131230772;
    public static final int preferences_pin_enabled_title = 2131230771;
    public static final int preferences_pin_value_key = 2131230909;
    public static final int preferences_rate_key = 2131230888;
    public static final int preferences_rate_title = 2131230889;
    public static final int preferences_share_key = 2131230886;
    public static final int preferences_share_title = 2131230887;
    public static final int preferences_super_lock_summary = 2131230782;
    /**
     * The time_format entries are split: key 2131230882, summary 2131230883 and default 2131230884
     * sit together, while the title is at 2131230774.
     */
    public static final int preferences_time_format_default = 2131230884;
    public static final int preferences_time_format_key = 2131230882;
    public static final int preferences_time_format_summary = 2131230883;
    public static final int preferences_time_format_title = 2131230774;
    public static final int remove_ads = 2131230831;
    public static final int ringtone_silent = 2131230761;
    public static final int select_camera = 2131230828;
    public static final int select_lock_wall = 2131230829;
    public static final int select_share = 2131230827;
    public static final int set = 2131230821;
    /**
     * The set_home_ entries fill 2131230855 to 2131230864, with step1 to step3 at the bottom and
     * set_default at the top.
     */
    public static final int set_home_clear_default = 2131230858;
    public static final int set_home_default_message = 2131230861;
    public static final int set_home_process2 = 2131230859;
    public static final int set_home_set_default = 2131230864;
    public static final int set_home_set_lock = 2131230860;
    public static final int set_home_step1 = 2131230855;
    public static final int set_home_step2 = 2131230856;
    public static final int set_home_step3 = 2131230857;
    public static final int set_home_warning = 2131230862;
    public static final int set_home_warning_title = 2131230863;
    public static final int set_now = 2131230823;
    public static final int signal = 2131230902;
    public static final int slide_to_unlock = 2131230764;
    public static final int slider_btn = 2131230894;
    public static final int swipe_right = 2131230830;
    /**
     * The title_activity_ ids are scattered: set_home at 2131230768, settings at 2131230778,
     * lock_screen at 2131230872, and wallpaper, wall and intro at 2131230905 to 2131230907.
     */
    public static final int title_activity_intro = 2131230907;
    public static final int title_activity_lock_screen = 2131230872;
    public static final int title_activity_set_home = 2131230768;
    public static final int title_activity_settings = 2131230778;
    public static final int title_activity_wall = 2131230906;
    public static final int title_activity_wallpaper = 2131230905;
    /**
     * The six section titles are consecutive, 2131230875 to 2131230880, and match their numbering.
     */
    public static final int title_section1 = 2131230875;
    public static final int title_section2 = 2131230876;
    public static final int title_section3 = 2131230877;
    public static final int title_section4 = 2131230878;
    public static final int title_section5 = 2131230879;
    public static final int title_section6 = 2131230880;
    public static final int try_again = 2131230818;
    public static final int wifi = 2131230900;
    /**
     * Declared last, wrong_pin at 2131230817 opens a run with try_again, error and ok up to
     * 2131230820, right after connection_failed at 2131230816.
     */
    public static final int wrong_pin = 2131230817;
}
