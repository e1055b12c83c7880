/*
 * Holds 149 named int ids, one static final field per name, listed in character order of the names
 * with values that rise strictly from 2131689473 to 2131689674. The class shares no mutable state
 * and runs no code: each field has a literal initializer, so it is a constant expression that Java
 * copies into every class reading it when that class is compiled, and it can serve as a switch
 * case label. A caller built against an old value keeps using it until it is rebuilt. Because
 * every value differs, no two names resolve to the same id.
 */
package app.ui;

/**
 * Serves only as a holder for the constants below; nothing in it reads or changes them, and it
 * declares no methods.
 */
public final class StringIds {

    /**
     * The abc_ group runs from 2131689473 through 2131689499 with no gaps, 27 names in 26 steps of
     * one, so inside this block an id minus 2131689473 gives the name's position, a relation that
     * stops holding past the block.
     */
    public static final int abc_action_bar_home_description = 2131689473;
    public static final int abc_action_bar_up_description = 2131689474;
    public static final int abc_action_menu_overflow_description = 2131689475;
    public static final int abc_action_mode_done = 2131689476;
    public static final int abc_activity_chooser_view_see_all = 2131689477;
    public static final int abc_activitychooserview_choose_application = 2131689478;
    public static final int abc_capital_off = 2131689479;
    public static final int abc_capital_on = 2131689480;
    public static final int abc_menu_alt_shortcut_label = 2131689481;
    public static final int abc_menu_ctrl_shortcut_label = 2131689482;
    public static final int abc_menu_delete_shortcut_label = 2131689483;
    public static final int abc_menu_enter_shortcut_label = 2131689484;
    public static final int abc_menu_function_shortcut_label = 2131689485;
    public static final int abc_menu_meta_shortcut_label = 2131689486;
    public static final int abc_menu_shift_shortcut_label = 2131689487;
    public static final int abc_menu_space_shortcut_label = 2131689488;
    public static final int abc_menu_sym_shortcut_label = 2131689489;
    public static final int abc_prepend_shortcut_label = 2131689490;
    public static final int abc_search_hint = 2131689491;
    public static final int abc_searchview_description_clear = 2131689492;
    public static final int abc_searchview_description_query = 2131689493;
    public static final int abc_searchview_description_search = 2131689494;
    public static final int abc_searchview_description_submit = 2131689495;
    public static final int abc_searchview_description_voice = 2131689496;
    public static final int abc_shareactionprovider_share_with = 2131689497;
    public static final int abc_shareactionprovider_share_with_application = 2131689498;
    public static final int abc_toolbar_collapse_description = 2131689499;
    /**
     * The agentweb_ group carries straight on from 2131689500 to 2131689526, still one apart, so
     * these 27 ids and the abc_ ones form one unbroken run of 54 values.
     */
    public static final int agentweb_camera = 2131689500;
    public static final int agentweb_cancel = 2131689501;
    public static final int agentweb_click_open = 2131689502;
    public static final int agentweb_coming_soon_download = 2131689503;
    public static final int agentweb_continue = 2131689504;
    public static final int agentweb_current_downloaded_length = 2131689505;
    public static final int agentweb_current_downloading_progress = 2131689506;
    public static final int agentweb_default_page_error = 2131689507;
    public static final int agentweb_download = 2131689508;
    public static final int agentweb_download_fail = 2131689509;
    public static final int agentweb_download_task_has_been_exist = 2131689510;
    public static final int agentweb_file_chooser = 2131689511;
    public static final int agentweb_file_download = 2131689512;
    public static final int agentweb_honeycomblow = 2131689513;
    public static final int agentweb_leave = 2131689514;
    public static final int agentweb_leave_app_and_go_other_page = 2131689515;
    public static final int agentweb_loading = 2131689516;
    public static final int agentweb_max_file_length_limit = 2131689517;
    public static final int agentweb_message_show_continue = 2131689518;
    public static final int agentweb_message_show_ssl_error = 2131689519;
    public static final int agentweb_message_show_ssl_expired = 2131689520;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 2131689521;
    public static final int agentweb_message_show_ssl_not_yet_valid = 2131689522;
    public static final int agentweb_message_show_ssl_untrusted = 2131689523;
    public static final int agentweb_tips = 2131689524;
    public static final int agentweb_title_ssl_error = 2131689525;
    public static final int agentweb_trickter = 2131689526;
    public static final int app_name = 2131689527;
    public static final int appbar_scrolling_view_behavior = 2131689528;
    /**
     * Ids jump here from 2131689528 to 2131689534, leaving five numbers without a name, so the
     * values are ordered but not dense and no id can be reached by adding an offset to a neighbour
     * across a gap.
     */
    public static final int bottom_sheet_behavior = 2131689534;
    public static final int bottomsheet_action_expand_halfway = 2131689535;
    public static final int character_counter_content_description = 2131689536;
    public static final int character_counter_overflowed_content_description = 2131689537;
    public static final int character_counter_pattern = 2131689538;
    public static final int chip_text = 2131689539;
    public static final int clear_text_end_icon_content_description = 2131689540;
    /**
     * The widest gap so far: clear_text_end_icon_content_description holds 2131689540 and the
     * download_ group starts at 2131689557, skipping sixteen numbers, then runs nine consecutive
     * ids to 2131689565.
     */
    public static final int download_click_open = 2131689557;
    public static final int download_coming_soon_download = 2131689558;
    public static final int download_current_downloaded_length = 2131689559;
    public static final int download_current_downloading_progress = 2131689560;
    public static final int download_download_fail = 2131689561;
    public static final int download_file_download = 2131689562;
    public static final int download_paused = 2131689563;
    public static final int download_tips = 2131689564;
    public static final int download_trickter = 2131689565;
    /**
     * Single numbers are skipped on each side of this group: neither 2131689566 nor 2131689571 is
     * held by any name here.
     */
    public static final int error_icon_content_description = 2131689567;
    public static final int exposed_dropdown_menu_content_description = 2131689568;
    public static final int fab_transformation_scrim_behavior = 2131689569;
    public static final int fab_transformation_sheet_behavior = 2131689570;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689572;
    public static final int icon_content_description = 2131689573;
    /**
     * icon_content_description at 2131689573 and item_view_role_description at 2131689576 skip two
     * numbers, and four more lie between it and the material_ block.
     */
    public static final int item_view_role_description = 2131689576;
    /**
     * From here to mtrl_picker_toggle_to_year_selection the ids run unbroken from 2131689581 to
     * 2131689635, 55 names one apart; the names follow character order, so material_ sorts before
     * mtrl_.
     */
    public static final int material_clock_display_divider = 2131689581;
    public static final int material_clock_toggle_content_description = 2131689582;
    public static final int material_hour_selection = 2131689583;
    public static final int material_hour_suffix = 2131689584;
    public static final int material_minute_selection = 2131689585;
    public static final int material_minute_suffix = 2131689586;
    public static final int material_motion_easing_accelerated = 2131689587;
    public static final int material_motion_easing_decelerated = 2131689588;
    public static final int material_motion_easing_emphasized = 2131689589;
    public static final int material_motion_easing_linear = 2131689590;
    public static final int material_motion_easing_standard = 2131689591;
    public static final int material_slider_range_end = 2131689592;
    public static final int material_slider_range_start = 2131689593;
    public static final int material_timepicker_am = 2131689594;
    public static final int material_timepicker_clock_mode_description = 2131689595;
    public static final int material_timepicker_hour = 2131689596;
    public static final int material_timepicker_minute = 2131689597;
    public static final int material_timepicker_pm = 2131689598;
    public static final int material_timepicker_select_time = 2131689599;
    public static final int material_timepicker_text_input_mode_description = 2131689600;
    public static final int mtrl_badge_numberless_content_description = 2131689601;
    public static final int mtrl_chip_close_icon_content_description = 2131689602;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131689603;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131689604;
    /**
     * Within mtrl_picker_ the names with an a11y part come first because the digit 1 sorts before
     * the letter n, which keeps name order and rising value order in step.
     */
    public static final int mtrl_picker_a11y_next_month = 2131689605;
    public static final int mtrl_picker_a11y_prev_month = 2131689606;
    public static final int mtrl_picker_announce_current_selection = 2131689607;
    public static final int mtrl_picker_cancel = 2131689608;
    public static final int mtrl_picker_confirm = 2131689609;
    public static final int mtrl_picker_date_header_selected = 2131689610;
    public static final int mtrl_picker_date_header_title = 2131689611;
    public static final int mtrl_picker_date_header_unselected = 2131689612;
    public static final int mtrl_picker_day_of_week_column_header = 2131689613;
    public static final int mtrl_picker_invalid_format = 2131689614;
    public static final int mtrl_picker_invalid_format_example = 2131689615;
    public static final int mtrl_picker_invalid_format_use = 2131689616;
    public static final int mtrl_picker_invalid_range = 2131689617;
    public static final int mtrl_picker_navigate_to_year_description = 2131689618;
    public static final int mtrl_picker_out_of_range = 2131689619;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689620;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689621;
    public static final int mtrl_picker_range_header_selected = 2131689622;
    public static final int mtrl_picker_range_header_title = 2131689623;
    public static final int mtrl_picker_range_header_unselected = 2131689624;
    public static final int mtrl_picker_save = 2131689625;
    public static final int mtrl_picker_text_input_date_hint = 2131689626;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689627;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689628;
    public static final int mtrl_picker_text_input_day_abbr = 2131689629;
    public static final int mtrl_picker_text_input_month_abbr = 2131689630;
    public static final int mtrl_picker_text_input_year_abbr = 2131689631;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689632;
    public static final int mtrl_picker_toggle_to_day_selection = 2131689633;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131689634;
    public static final int mtrl_picker_toggle_to_year_selection = 2131689635;
    /**
     * net_error sits alone between one-number gaps, at 2131689637 after 2131689635 and before
     * 2131689639.
     */
    public static final int net_error = 2131689637;
    public static final int password_toggle_content_description = 2131689639;
    public static final int path_password_eye = 2131689640;
    public static final int path_password_eye_mask_strike_through = 2131689641;
    public static final int path_password_eye_mask_visible = 2131689642;
    public static final int path_password_strike_through = 2131689643;
    /**
     * refresh at 2131689650 follows path_password_strike_through at 2131689643, a gap of six
     * numbers, after which search_menu_title and starDown skip one and two numbers.
     */
    public static final int refresh = 2131689650;
    public static final int search_menu_title = 2131689652;
    /**
     * starDown keeps its capital D; in plain character order r sorts before t, so it stands before
     * status_bar_notification_info_overflow and its value 2131689655 is exactly one less.
     */
    public static final int starDown = 2131689655;
    public static final int status_bar_notification_info_overflow = 2131689656;
    /**
     * The tax_ group opens after a thirteen-number gap, from 2131689656 to 2131689670, and runs
     * five consecutive ids.
     */
    public static final int tax_done = 2131689670;
    public static final int tax_next = 2131689671;
    public static final int tax_pop = 2131689672;
    public static final int tax_result_title = 2131689673;
    /**
     * tax_tips, at 2131689674, is the largest value, so the list ends strictly ascending with 149
     * distinct ids, none shared by two names.
     */
    public static final int tax_tips = 2131689674;
}
