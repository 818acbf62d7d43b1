/*
 * Holds 225 named int constants, one per line, whose values fill every integer from 2130837504
 * through 2130837728 exactly once, with no gaps or duplicates. The class has no methods or
 * instance state, and callers read the values as static fields. Names are listed in sorted order
 * and values rise by one down the list, except for two _static entries whose values sit at the top
 * of the range. Each field is a compile-time constant, so javac copies its literal into every
 * class that reads it, and a changed value reaches those classes only after they are recompiled.
 */
package app.lockscreen;

/**
 * Declares no constructor, so javac supplies a public no-argument one, and an instance carries
 * nothing because every field is static. Being final, the class cannot be extended to add entries
 * or hide these fields.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class. The abs__ prefixed names take the 112 consecutive values 2130837504
   * to 2130837615, each one above the line before, in sorted name order.
   */
  public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
  public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
  public static final int abs__ab_bottom_solid_light_holo = 2130837506;
  public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
  public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
  public static final int abs__ab_share_pack_holo_dark = 2130837509;
  public static final int abs__ab_share_pack_holo_light = 2130837510;
  public static final int abs__ab_solid_dark_holo = 2130837511;
  public static final int abs__ab_solid_light_holo = 2130837512;
  public static final int abs__ab_solid_shadow_holo = 2130837513;
  public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
  public static final int abs__ab_stacked_solid_light_holo = 2130837515;
  public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
  public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
  public static final int abs__ab_transparent_dark_holo = 2130837518;
  public static final int abs__ab_transparent_light_holo = 2130837519;
  public static final int abs__activated_background_holo_dark = 2130837520;
  public static final int abs__activated_background_holo_light = 2130837521;
  public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
  public static final int abs__btn_cab_done_default_holo_light = 2130837523;
  public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
  public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
  public static final int abs__btn_cab_done_holo_dark = 2130837526;
  public static final int abs__btn_cab_done_holo_light = 2130837527;
  public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
  public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
  public static final int abs__cab_background_bottom_holo_dark = 2130837530;
  public static final int abs__cab_background_bottom_holo_light = 2130837531;
  public static final int abs__cab_background_top_holo_dark = 2130837532;
  public static final int abs__cab_background_top_holo_light = 2130837533;
  public static final int abs__ic_ab_back_holo_dark = 2130837534;
  public static final int abs__ic_ab_back_holo_light = 2130837535;
  public static final int abs__ic_cab_done_holo_dark = 2130837536;
  public static final int abs__ic_cab_done_holo_light = 2130837537;
  public static final int abs__ic_clear = 2130837538;
  public static final int abs__ic_clear_disabled = 2130837539;
  public static final int abs__ic_clear_holo_light = 2130837540;
  public static final int abs__ic_clear_normal = 2130837541;
  public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
  public static final int abs__ic_clear_search_api_holo_light = 2130837543;
  public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
  public static final int abs__ic_commit_search_api_holo_light = 2130837545;
  public static final int abs__ic_go = 2130837546;
  public static final int abs__ic_go_search_api_holo_light = 2130837547;
  public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
  public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
  public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
  public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
  public static final int abs__ic_menu_share_holo_dark = 2130837552;
  public static final int abs__ic_menu_share_holo_light = 2130837553;
  public static final int abs__ic_search = 2130837554;
  public static final int abs__ic_search_api_holo_light = 2130837555;
  public static final int abs__ic_voice_search = 2130837556;
  public static final int abs__ic_voice_search_api_holo_light = 2130837557;
  public static final int abs__item_background_holo_dark = 2130837558;
  public static final int abs__item_background_holo_light = 2130837559;
  /**
   * Position check within the run: abs__list_activated_holo is the 57th abs__ entry, so its value
   * is 2130837504 + 56 = 2130837560.
   */
  public static final int abs__list_activated_holo = 2130837560;
  public static final int abs__list_divider_holo_dark = 2130837561;
  public static final int abs__list_divider_holo_light = 2130837562;
  public static final int abs__list_focused_holo = 2130837563;
  public static final int abs__list_longpressed_holo = 2130837564;
  public static final int abs__list_pressed_holo_dark = 2130837565;
  public static final int abs__list_pressed_holo_light = 2130837566;
  public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
  public static final int abs__list_selector_background_transition_holo_light = 2130837568;
  public static final int abs__list_selector_disabled_holo_dark = 2130837569;
  public static final int abs__list_selector_disabled_holo_light = 2130837570;
  public static final int abs__list_selector_holo_dark = 2130837571;
  public static final int abs__list_selector_holo_light = 2130837572;
  public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
  public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
  public static final int abs__progress_bg_holo_dark = 2130837575;
  public static final int abs__progress_bg_holo_light = 2130837576;
  public static final int abs__progress_horizontal_holo_dark = 2130837577;
  public static final int abs__progress_horizontal_holo_light = 2130837578;
  public static final int abs__progress_medium_holo = 2130837579;
  public static final int abs__progress_primary_holo_dark = 2130837580;
  public static final int abs__progress_primary_holo_light = 2130837581;
  public static final int abs__progress_secondary_holo_dark = 2130837582;
  public static final int abs__progress_secondary_holo_light = 2130837583;
  public static final int abs__search_dropdown_dark = 2130837584;
  public static final int abs__search_dropdown_light = 2130837585;
  public static final int abs__spinner_48_inner_holo = 2130837586;
  public static final int abs__spinner_48_outer_holo = 2130837587;
  public static final int abs__spinner_ab_default_holo_dark = 2130837588;
  public static final int abs__spinner_ab_default_holo_light = 2130837589;
  public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
  public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
  public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
  public static final int abs__spinner_ab_focused_holo_light = 2130837593;
  public static final int abs__spinner_ab_holo_dark = 2130837594;
  public static final int abs__spinner_ab_holo_light = 2130837595;
  public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
  public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
  public static final int abs__tab_indicator_ab_holo = 2130837598;
  public static final int abs__tab_selected_focused_holo = 2130837599;
  public static final int abs__tab_selected_holo = 2130837600;
  public static final int abs__tab_selected_pressed_holo = 2130837601;
  public static final int abs__tab_unselected_pressed_holo = 2130837602;
  public static final int abs__textfield_search_default_holo_dark = 2130837603;
  public static final int abs__textfield_search_default_holo_light = 2130837604;
  public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
  public static final int abs__textfield_search_right_default_holo_light = 2130837606;
  public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
  public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
  public static final int abs__textfield_search_selected_holo_dark = 2130837609;
  public static final int abs__textfield_search_selected_holo_light = 2130837610;
  public static final int abs__textfield_searchview_holo_dark = 2130837611;
  public static final int abs__textfield_searchview_holo_light = 2130837612;
  public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
  public static final int abs__textfield_searchview_right_holo_light = 2130837614;
  /**
   * Closes the abs__ run at 2130837615, and the next name in sort order, air_btn, takes
   * 2130837616, so the run and the rest of the list share one counter.
   */
  public static final int abs__toast_frame = 2130837615;
  /**
   * air_btn, air_btn_off and air_btn_on occupy three consecutive values, 2130837616 to 2130837618.
   * bt_btn, rotate_btn, silent_btn and wifi_btn repeat this base, _off, _on layout on their own
   * consecutive triples.
   */
  public static final int air_btn = 2130837616;
  public static final int air_btn_off = 2130837617;
  public static final int air_btn_on = 2130837618;
  public static final int alarm_icon = 2130837619;
  /**
   * background1 to background6 hold 2130837620 to 2130837625, so backgroundN equals background1 +
   * N - 1; for background4 that is 2130837620 + 3 = 2130837623. An ID computed this way stays
   * correct only while these six remain adjacent in value.
   */
  public static final int background1 = 2130837620;
  public static final int background2 = 2130837621;
  public static final int background3 = 2130837622;
  public static final int background4 = 2130837623;
  public static final int background5 = 2130837624;
  public static final int background6 = 2130837625;
  /**
   * battery_bg, battery_charge and battery_charge_on take 2130837626 to 2130837628 in that order.
   */
  public static final int battery_bg = 2130837626;
  public static final int battery_charge = 2130837627;
  public static final int battery_charge_on = 2130837628;
  public static final int bottom_border = 2130837629;
  public static final int breaker = 2130837630;
  /**
   * Sorting by name places bright_icon_high (2130837631) before bright_icon_low (2130837632), so
   * the larger value here belongs to the low variant.
   */
  public static final int bright_icon_high = 2130837631;
  public static final int bright_icon_low = 2130837632;
  public static final int brightness_progress = 2130837633;
  public static final int brightness_thumb = 2130837634;
  /**
   * The bt_btn triple is 2130837635, then 2130837636 for _off and 2130837637 for _on.
   */
  public static final int bt_btn = 2130837635;
  public static final int bt_btn_off = 2130837636;
  public static final int bt_btn_on = 2130837637;
  public static final int camera_btn = 2130837638;
  public static final int camera_shot = 2130837639;
  public static final int camera_sq = 2130837640;
  public static final int cc_arrow = 2130837641;
  /**
   * The 24 common_signin_btn entries span 2130837642 to 2130837665. The twelve _icon variants come
   * first, then the twelve _text variants starting at 2130837654.
   */
  public static final int common_signin_btn_icon_dark = 2130837642;
  public static final int common_signin_btn_icon_disabled_dark = 2130837643;
  public static final int common_signin_btn_icon_disabled_focus_dark = 2130837644;
  public static final int common_signin_btn_icon_disabled_focus_light = 2130837645;
  public static final int common_signin_btn_icon_disabled_light = 2130837646;
  public static final int common_signin_btn_icon_focus_dark = 2130837647;
  public static final int common_signin_btn_icon_focus_light = 2130837648;
  public static final int common_signin_btn_icon_light = 2130837649;
  public static final int common_signin_btn_icon_normal_dark = 2130837650;
  public static final int common_signin_btn_icon_normal_light = 2130837651;
  public static final int common_signin_btn_icon_pressed_dark = 2130837652;
  public static final int common_signin_btn_icon_pressed_light = 2130837653;
  public static final int common_signin_btn_text_dark = 2130837654;
  public static final int common_signin_btn_text_disabled_dark = 2130837655;
  public static final int common_signin_btn_text_disabled_focus_dark = 2130837656;
  public static final int common_signin_btn_text_disabled_focus_light = 2130837657;
  public static final int common_signin_btn_text_disabled_light = 2130837658;
  public static final int common_signin_btn_text_focus_dark = 2130837659;
  public static final int common_signin_btn_text_focus_light = 2130837660;
  public static final int common_signin_btn_text_light = 2130837661;
  public static final int common_signin_btn_text_normal_dark = 2130837662;
  public static final int common_signin_btn_text_normal_light = 2130837663;
  public static final int common_signin_btn_text_pressed_dark = 2130837664;
  public static final int common_signin_btn_text_pressed_light = 2130837665;
  /**
   * control_center_btn takes 2130837666. The next line breaks the sequence, and grid_selector two
   * lines down continues it at 2130837667.
   */
  public static final int control_center_btn = 2130837666;
  /**
   * Holds 2130837728, the largest value in the class, although its name sorts between
   * control_center_btn (2130837666) and grid_selector (2130837667). Code that expects values to
   * follow line order has to treat this entry and pressed_application_background_static
   * separately.
   */
  public static final int focused_application_background_static = 2130837728;
  /**
   * Resumes the one-step sequence at 2130837667, directly after control_center_btn's value.
   */
  public static final int grid_selector = 2130837667;
  public static final int ic_launcher = 2130837668;
  public static final int ic_plusone_medium_off_client = 2130837669;
  public static final int ic_plusone_small_off_client = 2130837670;
  public static final int ic_plusone_standard_off_client = 2130837671;
  public static final int ic_plusone_tall_off_client = 2130837672;
  public static final int icon = 2130837673;
  public static final int index = 2130837674;
  /**
   * intro1 to intro3 hold 2130837675 to 2130837677, so introN equals intro1 + N - 1.
   */
  public static final int intro1 = 2130837675;
  public static final int intro2 = 2130837676;
  public static final int intro3 = 2130837677;
  public static final int lock_icon = 2130837678;
  public static final int main_bg = 2130837679;
  public static final int mask = 2130837680;
  /**
   * pin_number_btn and its _normal and _pressed variants take 2130837681 to 2130837683.
   * pin_step_off and pin_step_on follow at 2130837684 and 2130837685.
   */
  public static final int pin_number_btn = 2130837681;
  public static final int pin_number_btn_normal = 2130837682;
  public static final int pin_number_btn_pressed = 2130837683;
  public static final int pin_step_off = 2130837684;
  public static final int pin_step_on = 2130837685;
  public static final int placeholder = 2130837686;
  /**
   * Holds 2130837727, one below focused_application_background_static. These two are the only
   * values above wifi_icon's 2130837726, though their names sort beside placeholder and
   * control_center_btn.
   */
  public static final int pressed_application_background_static = 2130837727;
  /**
   * rotate_btn picks up 2130837687, one above placeholder's 2130837686, so the sequence skips the
   * line before it.
   */
  public static final int rotate_btn = 2130837687;
  public static final int rotate_btn_off = 2130837688;
  public static final int rotate_btn_on = 2130837689;
  /**
   * The seek and seekbar entries run 2130837690 to 2130837693 in sorted name order, with seek_
   * ahead of seekbar because the underscore sorts before letters.
   */
  public static final int seek_background = 2130837690;
  public static final int seek_thumb_normal = 2130837691;
  public static final int seekbar_progress = 2130837692;
  public static final int seekbar_progress_bg = 2130837693;
  /**
   * sethome1 and sethome2 are 2130837694 and 2130837695.
   */
  public static final int sethome1 = 2130837694;
  public static final int sethome2 = 2130837695;
  public static final int shutter = 2130837696;
  /**
   * signal_off and signal_on have no base entry, unlike the silent_btn triple that follows at
   * 2130837699 to 2130837701.
   */
  public static final int signal_off = 2130837697;
  public static final int signal_on = 2130837698;
  public static final int silent_btn = 2130837699;
  public static final int silent_btn_off = 2130837700;
  public static final int silent_btn_on = 2130837701;
  public static final int slide_text = 2130837702;
  /**
   * small1 to small6 hold 2130837703 to 2130837708, six values like the background entries. smallN
   * equals small1 + N - 1, for example small6 = 2130837703 + 5 = 2130837708, and the offset from
   * backgroundN to smallN is 83 for every N.
   */
  public static final int small1 = 2130837703;
  public static final int small2 = 2130837704;
  public static final int small3 = 2130837705;
  public static final int small4 = 2130837706;
  public static final int small5 = 2130837707;
  public static final int small6 = 2130837708;
  /**
   * The six square_ entries hold 2130837709 to 2130837714, from square_cal through square_web.
   */
  public static final int square_cal = 2130837709;
  public static final int square_call = 2130837710;
  public static final int square_camera = 2130837711;
  public static final int square_clock = 2130837712;
  public static final int square_like = 2130837713;
  public static final int square_web = 2130837714;
  public static final int stripe_bg = 2130837715;
  /**
   * The seven vpi__ entries take 2130837716 to 2130837722. vpi__tab_indicator sorts first because
   * "indicator" precedes "selected" and "unselected".
   */
  public static final int vpi__tab_indicator = 2130837716;
  public static final int vpi__tab_selected_focused_holo = 2130837717;
  public static final int vpi__tab_selected_holo = 2130837718;
  public static final int vpi__tab_selected_pressed_holo = 2130837719;
  public static final int vpi__tab_unselected_focused_holo = 2130837720;
  public static final int vpi__tab_unselected_holo = 2130837721;
  public static final int vpi__tab_unselected_pressed_holo = 2130837722;
  /**
   * The wifi_btn triple sits at 2130837723 to 2130837725, the last of the base, _off, _on groups.
   */
  public static final int wifi_btn = 2130837723;
  public static final int wifi_btn_off = 2130837724;
  public static final int wifi_btn_on = 2130837725;
  /**
   * Last line of the class but not the largest value: 2130837726 sits below the two _static
   * entries, 2130837727 and 2130837728, which close the range.
   */
  public static final int wifi_icon = 2130837726;
}
