/*
 * Holds named int constants for color entries; nothing here reads or changes them.
 */
package app.lockscreen;

/**
 * All 41 values are distinct and, taken together, fill one unbroken run from 2131099648 to
 * 2131099688. As public static final primitives, they are compile-time constants inlined into any
 * class that reads them, so changing a value needs those callers rebuilt too.
 */
public final class ColorResources
{
	/**
	 * The abs__ entries take 2131099675 to 2131099684 but are not declared in numeric order: each
	 * bright_foreground pair comes before the disabled pair whose values are lower.
	 */
	public static final int abs__background_holo_dark = 2131099675;
	public static final int abs__background_holo_light = 2131099676;
	public static final int abs__bright_foreground_disabled_holo_dark = 2131099679;
	public static final int abs__bright_foreground_disabled_holo_light = 2131099680;
	public static final int abs__bright_foreground_holo_dark = 2131099677;
	public static final int abs__bright_foreground_holo_light = 2131099678;
	public static final int abs__primary_text_disable_only_holo_dark = 2131099681;
	public static final int abs__primary_text_disable_only_holo_light = 2131099682;
	public static final int abs__primary_text_holo_dark = 2131099683;
	public static final int abs__primary_text_holo_light = 2131099684;
	/**
	 * The splitter value sits between the sign-in values and the vpi__ values rather than next to
	 * its common_ neighbours.
	 */
	public static final int common_action_bar_splitter = 2131099657;
	/**
	 * Each sign-in text state has a dark and a light entry with separate values, so a lookup must
	 * name the variant.
	 */
	public static final int common_signin_btn_dark_text_default = 2131099648;
	public static final int common_signin_btn_dark_text_disabled = 2131099650;
	public static final int common_signin_btn_dark_text_focused = 2131099651;
	public static final int common_signin_btn_dark_text_pressed = 2131099649;
	public static final int common_signin_btn_default_background = 2131099656;
	public static final int common_signin_btn_light_text_default = 2131099652;
	public static final int common_signin_btn_light_text_disabled = 2131099654;
	public static final int common_signin_btn_light_text_focused = 2131099655;
	public static final int common_signin_btn_light_text_pressed = 2131099653;
	public static final int common_signin_btn_text_dark = 2131099685;
	public static final int common_signin_btn_text_light = 2131099686;
	/**
	 * The indicator defaults take the consecutive values 2131099666 to 2131099674 in the order
	 * declared.
	 */
	public static final int default_circle_indicator_fill_color = 2131099666;
	public static final int default_circle_indicator_page_color = 2131099667;
	public static final int default_circle_indicator_stroke_color = 2131099668;
	public static final int default_line_indicator_selected_color = 2131099669;
	public static final int default_line_indicator_unselected_color = 2131099670;
	public static final int default_title_indicator_footer_color = 2131099671;
	public static final int default_title_indicator_selected_color = 2131099672;
	public static final int default_title_indicator_text_color = 2131099673;
	public static final int default_underline_indicator_selected_color = 2131099674;
	public static final int vpi__background_holo_dark = 2131099658;
	public static final int vpi__background_holo_light = 2131099659;
	public static final int vpi__bright_foreground_disabled_holo_dark = 2131099662;
	public static final int vpi__bright_foreground_disabled_holo_light = 2131099663;
	public static final int vpi__bright_foreground_holo_dark = 2131099660;
	public static final int vpi__bright_foreground_holo_light = 2131099661;
	public static final int vpi__bright_foreground_inverse_holo_dark = 2131099664;
	public static final int vpi__bright_foreground_inverse_holo_light = 2131099665;
	/**
	 * The two theme entries hold the two highest values of the whole set.
	 */
	public static final int vpi__dark_theme = 2131099687;
	public static final int vpi__light_theme = 2131099688;
}
