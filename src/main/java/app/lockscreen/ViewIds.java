/*
 * Each field is static, final and set from a literal, so it is a compile-time constant. The Java
 * compiler copies its value into every class that reads it, and a changed value only reaches those
 * classes once they are recompiled too.
 */
package app.lockscreen;

 // View ids of the app's resources.
public final class  ViewIds {
    /**
     * Fields are sorted by name in character order, with capitals before lower case, not by value.
     * A field's value therefore cannot be found from its place in the list.
     */
    public final static int Button4=2131165287;
    public final static int Button5=2131165288;
    public final static int FrameLayout1=2131165253;
    public final static int ImageView01=2131165303;
    public final static int LinearLayout01=2131165323;
    public final static int LinearLayout1=2131165297;
    public final static int OffersButton=2131165325;
    public final static int PREVIEW=2131165251;
    public final static int PointsTextView=2131165324;
    public final static int RelativeLayout01=2131165322;
    public final static int TapjoySDKVersionView=2131165327;
    public final static int TextView01=2131165257;
    /**
     * Every field whose name starts with abs__ lies between 2131165207 (abs__home) and 2131165246
     * (abs__search_voice_btn). Other fields also take values in that span, such as edit_query at
     * 2131165235.
     */
    public final static int abs__action_bar=2131165229;
    public final static int abs__action_bar_container=2131165228;
    public final static int abs__action_bar_subtitle=2131165214;
    public final static int abs__action_bar_title=2131165213;
    public final static int abs__action_context_bar=2131165230;
    public final static int abs__action_menu_divider=2131165209;
    public final static int abs__action_menu_presenter=2131165210;
    public final static int abs__action_mode_bar=2131165234;
    public final static int abs__action_mode_bar_stub=2131165233;
    public final static int abs__action_mode_close_button=2131165217;
    public final static int abs__activity_chooser_view_content=2131165218;
    public final static int abs__checkbox=2131165225;
    public final static int abs__content=2131165231;
    public final static int abs__default_activity_button=2131165221;
    public final static int abs__expand_activities_button=2131165219;
    public final static int abs__home=2131165207;
    public final static int abs__icon=2131165223;
    public final static int abs__image=2131165220;
    public final static int abs__imageButton=2131165215;
    public final static int abs__list_item=2131165222;
    public final static int abs__progress_circular=2131165211;
    public final static int abs__progress_horizontal=2131165212;
    public final static int abs__radio=2131165226;
    /**
     * The ten abs__search fields take 2131165236 to 2131165243, then 2131165245 and 2131165246.
     * The gap at 2131165244 belongs to abs__submit_area.
     */
    public final static int abs__search_badge=2131165237;
    public final static int abs__search_bar=2131165236;
    public final static int abs__search_button=2131165238;
    public final static int abs__search_close_btn=2131165243;
    public final static int abs__search_edit_frame=2131165239;
    public final static int abs__search_go_btn=2131165245;
    public final static int abs__search_mag_icon=2131165240;
    public final static int abs__search_plate=2131165241;
    public final static int abs__search_src_text=2131165242;
    public final static int abs__search_voice_btn=2131165246;
    public final static int abs__shortcut=2131165227;
    public final static int abs__split_action_bar=2131165232;
    public final static int abs__submit_area=2131165244;
    public final static int abs__textButton=2131165216;
    public final static int abs__title=2131165224;
    public final static int abs__up=2131165208;
    public final static int action_settings=2131165342;
    /**
     * air_btn, wifi_btn, bt_btn, silent_btn and rorate_btn hold 2131165298 to 2131165302, in that
     * order.
     */
    public final static int air_btn=2131165298;
    /**
     * The battery fields run from 2131165267 to 2131165270 in the listed order: charge, icon,
     * icon_bg, level.
     */
    public final static int battery_charge=2131165267;
    public final static int battery_icon=2131165268;
    public final static int battery_icon_bg=2131165269;
    public final static int battery_level=2131165270;
    public final static int blackArea=2131165256;
    public final static int bottom=2131165196;
    /**
     * By value the brightness slider sits between its icons: low 2131165304, slider 2131165305,
     * high 2131165306.
     */
    public final static int bright_icon_high=2131165306;
    public final static int bright_icon_low=2131165304;
    public final static int brightness_slider=2131165305;
    public final static int bt_btn=2131165300;
    public final static int btnChangeTheme=2131165293;
    public final static int btnValidate=2131165326;
    /**
     * button1 and button2 are 2131165283 and 2131165284, but button3 is 2131165286 because
     * textView3 holds 2131165285. Case matters, so button1 and Button4 are separate fields.
     */
    public final static int button1=2131165283;
    public final static int button2=2131165284;
    public final static int button3=2131165286;
    public final static int camera_btn=2131165282;
    public final static int cancel_btn=2131165339;
    public final static int cc_top_btn=2131165296;
    public final static int clock=2131165275;
    /**
     * clock_container is 2131165273, and row1, clock, period, row2 and date follow it at
     * 2131165274 to 2131165278.
     */
    public final static int clock_container=2131165273;
    public final static int color_panel_new=2131165191;
    public final static int color_panel_old=2131165190;
    public final static int color_picker_view=2131165189;
    public final static int control_center_btn=2131165281;
    public final static int control_center_container=2131165295;
    public final static int date=2131165278;
    public final static int dialog_color_picker_extra_layout_landscape=2131165193;
    public final static int disableHome=2131165206;
    public final static int editTextDialogUserInput=2131165329;
    public final static int edit_query=2131165235;
    public final static int enter_passcode=2131165332;
    public final static int footer=2131165321;
    public final static int frameLayout=2131165247;
    public final static int homeAsUp=2131165203;
    public final static int hybrid=2131165188;
    public final static int icon=2131165317;
    public final static int image=2131165320;
    public final static int imageView=2131165316;
    public final static int imageView1=2131165307;
    public final static int imageView2=2131165254;
    public final static int indicator=2131165249;
    public final static int inner_wrapper=2131165252;
    public final static int layout1=2131165313;
    public final static int layout_root=2131165328;
    public final static int listMode=2131165199;
    public final static int lockscreen=2131165272;
    public final static int myAdView=2131165289;
    public final static int none=2131165184;
    public final static int normal=2131165185;
    public final static int operator_name=2131165265;
    public final static int outer_wrapper=2131165250;
    public final static int pager=2131165248;
    public final static int pager_title_strip=2131165291;
    public final static int period=2131165276;
    public final static int pin_btn_container=2131165338;
    public final static int pin_container=2131165330;
    /**
     * pin_step_1 to pin_step_4 run from 2131165334 to 2131165337 in step order, just after
     * pin_step_container at 2131165333.
     */
    public final static int pin_step_1=2131165334;
    public final static int pin_step_2=2131165335;
    public final static int pin_step_3=2131165336;
    public final static int pin_step_4=2131165337;
    public final static int pin_step_container=2131165333;
    public final static int preference_preview_color_panel=2131165192;
    public final static int progressBar1=2131165294;
    public final static int rorate_btn=2131165302;
    public final static int row1=2131165274;
    public final static int row2=2131165277;
    public final static int rrLayout=2131165290;
    public final static int satellite=2131165186;
    public final static int scroll_container=2131165271;
    public final static int showCustom=2131165205;
    public final static int showHome=2131165202;
    public final static int showTitle=2131165204;
    public final static int signal_container=2131165259;
    /**
     * signal_level_1 to signal_level_5 run from 2131165260 to 2131165264 in level order, just
     * after signal_container at 2131165259.
     */
    public final static int signal_level_1=2131165260;
    public final static int signal_level_2=2131165261;
    public final static int signal_level_3=2131165262;
    public final static int signal_level_4=2131165263;
    public final static int signal_level_5=2131165264;
    public final static int silent_btn=2131165301;
    public final static int slide_text=2131165279;
    public final static int slide_text2=2131165280;
    public final static int small_frame=2131165341;
    /**
     * The square fields are not in name order by value: call 2131165308, like 2131165309, clock
     * 2131165310, cal 2131165311, camera 2131165312.
     */
    public final static int square_cal=2131165311;
    public final static int square_call=2131165308;
    public final static int square_camera=2131165312;
    public final static int square_clock=2131165310;
    public final static int square_like=2131165309;
    public final static int status_bar=2131165258;
    public final static int tabMode=2131165200;
    public final static int terrain=2131165187;
    public final static int text=2131165319;
    public final static int textView1=2131165255;
    public final static int textView3=2131165285;
    public final static int themeLayout=2131165314;
    public final static int title=2131165318;
    public final static int title_container=2131165331;
    public final static int toast_layout_root=2131165340;
    public final static int top=2131165197;
    public final static int triangle=2131165194;
    public final static int underline=2131165195;
    public final static int useLogo=2131165201;
    public final static int verticalLayout=2131165315;
    public final static int verticalll=2131165292;
    public final static int wifi_btn=2131165299;
    public final static int wifi_icon=2131165266;
    public final static int wrap_content=2131165198;
}
