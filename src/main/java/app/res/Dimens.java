/*
 * Holds a flat table of named int constants, each a distinct positive value, so other code can
 * refer to a value by name instead of writing the number. Most fields are compile-time constants,
 * so the compiler copies their values into every class that reads them. Thirty-eight fields are
 * instead blank finals that the static block at the end fills in, so reads of those go through the
 * field and first run that block. In declaration order the values rise strictly across both forms,
 * so a field's form can change without touching its number.
 */
package app.res;

/**
 * Final, so it cannot be subclassed. It has only static members and no declared constructor, so
 * the compiler adds a public no-argument one, and an instance would carry no state. Every value in
 * the class is distinct. That matters to any switch written over the constant fields, because Java
 * rejects two case labels with the same value.
 */
public final class Dimens {

    // dimen
    public static final int abc_action_bar_content_inset_material = 2131165193;
    public static final int abc_action_bar_content_inset_with_nav = 2131165194;
    public static final int abc_action_bar_default_height_material = 2131165195;
    public static final int abc_action_bar_default_padding_end_material = 2131165196;
    public static final int abc_action_bar_default_padding_start_material = 2131165197;
    public static final int abc_action_bar_elevation_material = 2131165198;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165199;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165200;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165201;
    public static final int abc_action_bar_stacked_max_height = 2131165202;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165203;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165204;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165205;
    public static final int abc_action_button_min_height_material = 2131165206;
    public static final int abc_action_button_min_width_material = 2131165207;
    public static final int abc_action_button_min_width_overflow_material = 2131165208;
    public static final int abc_alert_dialog_button_bar_height = 2131165209;
    public static final int abc_alert_dialog_button_dimen = 2131165210;
    public static final int abc_button_inset_horizontal_material = 2131165211;
    public static final int abc_button_inset_vertical_material = 2131165212;
    public static final int abc_button_padding_horizontal_material = 2131165213;
    public static final int abc_button_padding_vertical_material = 2131165214;
    public static final int abc_cascading_menus_min_smallest_width = 2131165215;
    public static final int abc_config_prefDialogWidth = 2131165216;
    public static final int abc_control_corner_material = 2131165217;
    public static final int abc_control_inset_material = 2131165218;
    public static final int abc_control_padding_material = 2131165219;
    public static final int abc_dialog_corner_radius_material = 2131165220;
    public static final int abc_dialog_fixed_height_major = 2131165221;
    public static final int abc_dialog_fixed_height_minor = 2131165222;
    public static final int abc_dialog_fixed_width_major = 2131165223;
    public static final int abc_dialog_fixed_width_minor = 2131165224;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165225;
    public static final int abc_dialog_list_padding_top_no_title = 2131165226;
    public static final int abc_dialog_min_width_major = 2131165227;
    public static final int abc_dialog_min_width_minor = 2131165228;
    public static final int abc_dialog_padding_material = 2131165229;
    public static final int abc_dialog_padding_top_material = 2131165230;
    public static final int abc_dialog_title_divider_material = 2131165231;
    public static final int abc_disabled_alpha_material_dark = 2131165232;
    public static final int abc_disabled_alpha_material_light = 2131165233;
    public static final int abc_dropdownitem_icon_width = 2131165234;
    public static final int abc_dropdownitem_text_padding_left = 2131165235;
    public static final int abc_dropdownitem_text_padding_right = 2131165236;
    public static final int abc_edit_text_inset_bottom_material = 2131165237;
    public static final int abc_edit_text_inset_horizontal_material = 2131165238;
    public static final int abc_edit_text_inset_top_material = 2131165239;
    public static final int abc_floating_window_z = 2131165240;
    public static final int abc_list_item_height_large_material = 2131165241;
    public static final int abc_list_item_height_material = 2131165242;
    public static final int abc_list_item_height_small_material = 2131165243;
    public static final int abc_list_item_padding_horizontal_material = 2131165244;
    public static final int abc_panel_menu_list_width = 2131165245;
    public static final int abc_progress_bar_height_material = 2131165246;
    public static final int abc_search_view_preferred_height = 2131165247;
    public static final int abc_search_view_preferred_width = 2131165248;
    public static final int abc_seekbar_track_background_height_material = 2131165249;
    public static final int abc_seekbar_track_progress_height_material = 2131165250;
    public static final int abc_select_dialog_padding_start_material = 2131165251;
    public static final int abc_switch_padding = 2131165252;
    public static final int abc_text_size_body_1_material = 2131165253;
    public static final int abc_text_size_body_2_material = 2131165254;
    public static final int abc_text_size_button_material = 2131165255;
    public static final int abc_text_size_caption_material = 2131165256;
    public static final int abc_text_size_display_1_material = 2131165257;
    public static final int abc_text_size_display_2_material = 2131165258;
    public static final int abc_text_size_display_3_material = 2131165259;
    public static final int abc_text_size_display_4_material = 2131165260;
    public static final int abc_text_size_headline_material = 2131165261;
    public static final int abc_text_size_large_material = 2131165262;
    public static final int abc_text_size_medium_material = 2131165263;
    public static final int abc_text_size_menu_header_material = 2131165264;
    public static final int abc_text_size_menu_material = 2131165265;
    public static final int abc_text_size_small_material = 2131165266;
    public static final int abc_text_size_subhead_material = 2131165267;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165268;
    public static final int abc_text_size_title_material = 2131165269;
    public static final int abc_text_size_title_material_toolbar = 2131165270;
    /**
     * The numbering skips here: 2131165271 is unused, and the next field jumps from 2131165272 to
     * 2131165275. No code in this class reads these values or depends on them being contiguous, so
     * a gap carries no meaning here.
     */
    public static final int action_bar_size = 2131165272;
    public static final int appcompat_dialog_background_inset = 2131165275;
    /**
     * These three take 2131165295 to 2131165297, then the compat fields resume at 2131165302. The
     * unused numbers in between stay free.
     */
    public static final int cardview_compat_inset_shadow = 2131165295;
    public static final int cardview_default_elevation = 2131165296;
    public static final int cardview_default_radius = 2131165297;
    public static final int compat_button_inset_horizontal_material = 2131165302;
    public static final int compat_button_inset_vertical_material = 2131165303;
    public static final int compat_button_padding_horizontal_material = 2131165304;
    public static final int compat_button_padding_vertical_material = 2131165305;
    public static final int compat_control_corner_material = 2131165306;
    public static final int compat_notification_large_icon_max_height = 2131165307;
    public static final int compat_notification_large_icon_max_width = 2131165308;
    /**
     * This holds 2131165309, and the next value in order is 2131165311 on design_appbar_elevation,
     * so 2131165310 is unused.
     */
    public static final int default_dimension = 2131165309;

    /**
     * Declared without an initializer, so it is a blank final. Java demands exactly one assignment
     * to it in a static initializer, which the block at the end supplies (2131165311). Removing
     * that assignment or adding a second one fails to compile. Code that reached this field during
     * Dimens's own initialization, before that block ran, would read 0.
     */
    public static final int design_appbar_elevation;
    public static final int design_bottom_navigation_active_item_max_width;
    public static final int design_bottom_navigation_active_item_min_width;
    /**
     * This is an inline constant set between neighbours assigned in the static block: 2131165313
     * before it and 2131165316 after. Both forms share one numbering, so a new value must be
     * checked against the literals here and in that block.
     */
    public static final int design_bottom_navigation_active_text_size = 2131165314;
    public static final int design_bottom_navigation_elevation = 2131165315;
    /**
     * This starts a run of six blank finals, 2131165316 to 2131165321, that the static block
     * assigns in the same order they are declared here. That parallel order makes a missing or
     * swapped value easy to spot.
     */
    public static final int design_bottom_navigation_height;
    public static final int design_bottom_navigation_icon_size;
    public static final int design_bottom_navigation_item_max_width;
    public static final int design_bottom_navigation_item_min_width;
    public static final int design_bottom_navigation_margin;
    public static final int design_bottom_navigation_shadow_height;
    public static final int design_bottom_navigation_text_size = 2131165322;
    public static final int design_bottom_sheet_elevation = 2131165323;
    public static final int design_bottom_sheet_modal_elevation = 2131165324;
    /**
     * This is a blank final (2131165325) sitting between inline constants 2131165324 and
     * 2131165326. Reading it, unlike its neighbours, forces Dimens to be initialized first.
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 2131165326;
    public static final int design_fab_elevation = 2131165327;
    public static final int design_fab_image_size = 2131165328;
    /**
     * This pair gets 2131165329 and 2131165330 from the static block. Because they are not
     * constant variables, they cannot serve as case labels or annotation element values, whereas
     * design_fab_image_size just above can.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 2131165331;
    public static final int design_fab_translation_z_pressed = 2131165332;
    public static final int design_navigation_elevation = 2131165333;
    public static final int design_navigation_icon_padding = 2131165334;
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 2131165336;
    public static final int design_navigation_item_icon_padding = 2131165337;
    public static final int design_navigation_max_width = 2131165338;
    public static final int design_navigation_padding_bottom = 2131165339;
    /**
     * This is a blank final at 2131165340, between inline constants 2131165339 and 2131165341. The
     * static block is its only source of value.
     */
    public static final int design_navigation_separator_vertical_padding;
    public static final int design_snackbar_action_inline_max_width = 2131165341;
    public static final int design_snackbar_action_text_color_alpha = 2131165342;
    public static final int design_snackbar_background_corner_radius = 2131165343;
    public static final int design_snackbar_elevation = 2131165344;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165345;
    public static final int design_snackbar_max_width = 2131165346;
    public static final int design_snackbar_min_width = 2131165347;
    public static final int design_snackbar_padding_horizontal = 2131165348;
    /**
     * This is a blank pair, 2131165349 and 2131165350. design_snackbar_text_size two fields below
     * is an inline constant, so a change to its number reaches callers only when they are
     * recompiled, while a change here takes effect at class load.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 2131165351;
    public static final int design_tab_max_width = 2131165352;
    public static final int design_tab_scrollable_min_width;
    public static final int design_tab_text_size = 2131165354;
    public static final int design_tab_text_size_2line;
    /**
     * This ends the design group at 2131165356. Counting both forms, the group fills every number
     * from 2131165311 to 2131165356, which is 46 fields with no gap and no repeat.
     */
    public static final int design_textinput_caption_translate_y;

    /**
     * This continues straight on from the design group with 2131165357 and 2131165358. The next
     * field then jumps to 2131165364.
     */
    public static final int disabled_alpha_material_dark = 2131165357;
    public static final int disabled_alpha_material_light = 2131165358;
    /**
     * This run of 13 fields covers 2131165364 to 2131165376 with no gap.
     */
    public static final int fastscroll_default_thickness = 2131165364;
    public static final int fastscroll_margin = 2131165365;
    public static final int fastscroll_minimum_range = 2131165366;
    public static final int highlight_alpha_material_colored = 2131165367;
    public static final int highlight_alpha_material_dark = 2131165368;
    public static final int highlight_alpha_material_light = 2131165369;
    public static final int hint_alpha_material_dark = 2131165370;
    public static final int hint_alpha_material_light = 2131165371;
    public static final int hint_pressed_alpha_material_dark = 2131165372;
    public static final int hint_pressed_alpha_material_light = 2131165373;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165374;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165375;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165376;
    /**
     * The numbering jumps from 2131165376 to 2131165427, and these three take 2131165427 to
     * 2131165429. The next pair resumes at 2131165438.
     */
    public static final int material_emphasis_disabled = 2131165427;
    public static final int material_emphasis_high_type = 2131165428;
    public static final int material_emphasis_medium = 2131165429;
    public static final int material_text_view_test_line_height = 2131165438;
    public static final int material_text_view_test_line_height_override = 2131165439;

    /**
     * This opens a run that, counting the static block's values, fills every number from
     * 2131165526 to 2131165670. That is 145 fields with no gap, one per declaration through
     * mtrl_toolbar_default_height.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165526;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165527;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165528;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165529;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165530;
    /**
     * This starts four blank finals, 2131165531 to 2131165534, assigned in the static block.
     * mtrl_badge_text_size then resumes the inline constants at 2131165535.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size = 2131165535;
    public static final int mtrl_badge_with_text_radius;
    /**
     * This is a blank pair holding 2131165537 and 2131165538. Together with
     * mtrl_badge_with_text_radius (2131165536) it forms three consecutive static-block values
     * before the inline run picks up at 2131165539.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode;
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165539;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165540;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165541;
    public static final int mtrl_bottomappbar_height = 2131165542;
    public static final int mtrl_btn_corner_radius = 2131165543;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165544;
    public static final int mtrl_btn_disabled_elevation = 2131165545;
    public static final int mtrl_btn_disabled_z = 2131165546;
    public static final int mtrl_btn_elevation = 2131165547;
    public static final int mtrl_btn_focused_z = 2131165548;
    public static final int mtrl_btn_hovered_z = 2131165549;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165550;
    public static final int mtrl_btn_icon_padding = 2131165551;
    public static final int mtrl_btn_inset = 2131165552;
    public static final int mtrl_btn_letter_spacing = 2131165553;
    public static final int mtrl_btn_padding_bottom = 2131165554;
    public static final int mtrl_btn_padding_left = 2131165555;
    public static final int mtrl_btn_padding_right = 2131165556;
    public static final int mtrl_btn_padding_top = 2131165557;
    public static final int mtrl_btn_pressed_z = 2131165558;
    public static final int mtrl_btn_stroke_size = 2131165559;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165560;
    public static final int mtrl_btn_text_btn_padding_left = 2131165561;
    public static final int mtrl_btn_text_btn_padding_right = 2131165562;
    public static final int mtrl_btn_text_size = 2131165563;
    public static final int mtrl_btn_z = 2131165564;
    public static final int mtrl_calendar_action_height = 2131165565;
    public static final int mtrl_calendar_action_padding = 2131165566;
    public static final int mtrl_calendar_bottom_padding = 2131165567;
    public static final int mtrl_calendar_content_padding = 2131165568;
    public static final int mtrl_calendar_day_corner = 2131165569;
    /**
     * This is a blank final (2131165570) in a run of inline calendar constants. The field it pairs
     * with by name, mtrl_calendar_day_width, is an inline constant (2131165574), so the two differ
     * in whether reading them initializes Dimens.
     */
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165571;
    public static final int mtrl_calendar_day_today_stroke = 2131165572;
    public static final int mtrl_calendar_day_vertical_padding = 2131165573;
    public static final int mtrl_calendar_day_width = 2131165574;
    public static final int mtrl_calendar_days_of_week_height = 2131165575;
    public static final int mtrl_calendar_dialog_background_inset = 2131165576;
    public static final int mtrl_calendar_header_content_padding = 2131165577;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165578;
    public static final int mtrl_calendar_header_divider_thickness = 2131165579;
    public static final int mtrl_calendar_header_height = 2131165580;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165581;
    public static final int mtrl_calendar_header_selection_line_height = 2131165582;
    public static final int mtrl_calendar_header_text_padding = 2131165583;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165584;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165585;
    public static final int mtrl_calendar_landscape_header_width = 2131165586;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165587;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165588;
    public static final int mtrl_calendar_month_vertical_padding = 2131165589;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165590;
    public static final int mtrl_calendar_navigation_height = 2131165591;
    public static final int mtrl_calendar_navigation_top_padding = 2131165592;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165593;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165594;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165595;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165596;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165597;
    public static final int mtrl_calendar_text_input_padding_top = 2131165598;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165599;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165600;
    public static final int mtrl_calendar_year_corner = 2131165601;
    public static final int mtrl_calendar_year_height = 2131165602;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165603;
    public static final int mtrl_calendar_year_vertical_padding = 2131165604;
    public static final int mtrl_calendar_year_width = 2131165605;
    /**
     * This pair gets 2131165606 and 2131165607 from the static block. mtrl_card_corner_radius
     * continues inline at 2131165608.
     */
    public static final int mtrl_card_checked_icon_margin;
    public static final int mtrl_card_checked_icon_size;
    public static final int mtrl_card_corner_radius = 2131165608;
    public static final int mtrl_card_dragged_z = 2131165609;
    public static final int mtrl_card_elevation = 2131165610;
    public static final int mtrl_card_spacing = 2131165611;
    public static final int mtrl_chip_pressed_translation_z = 2131165612;
    public static final int mtrl_chip_text_size = 2131165613;
    /**
     * Two blank finals, 2131165614 and 2131165616, bracket the inline constant 2131165615 on the
     * next field. The shared numbering stays strictly rising across the switch between forms.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165615;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding = 2131165617;
    public static final int mtrl_extended_fab_corner_radius = 2131165618;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165619;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165620;
    public static final int mtrl_extended_fab_elevation = 2131165621;
    public static final int mtrl_extended_fab_end_padding = 2131165622;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165623;
    public static final int mtrl_extended_fab_icon_size = 2131165624;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165625;
    public static final int mtrl_extended_fab_min_height = 2131165626;
    public static final int mtrl_extended_fab_min_width = 2131165627;
    public static final int mtrl_extended_fab_start_padding = 2131165628;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165629;
    public static final int mtrl_extended_fab_top_padding = 2131165630;
    public static final int mtrl_extended_fab_translation_z_base = 2131165631;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165632;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165633;
    public static final int mtrl_fab_elevation = 2131165634;
    /**
     * This is a blank final at 2131165635. It is a separate field from mtrl_min_touch_target_size
     * (2131165647), which is an inline constant; they hold different numbers.
     */
    public static final int mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165636;
    public static final int mtrl_fab_translation_z_pressed = 2131165637;
    public static final int mtrl_high_ripple_default_alpha = 2131165638;
    public static final int mtrl_high_ripple_focused_alpha = 2131165639;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165640;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165641;
    public static final int mtrl_large_touch_target = 2131165642;
    public static final int mtrl_low_ripple_default_alpha = 2131165643;
    public static final int mtrl_low_ripple_focused_alpha = 2131165644;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165645;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165646;
    public static final int mtrl_min_touch_target_size = 2131165647;
    public static final int mtrl_navigation_elevation = 2131165648;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165649;
    public static final int mtrl_navigation_item_icon_padding = 2131165650;
    public static final int mtrl_navigation_item_icon_size = 2131165651;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165652;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165653;
    public static final int mtrl_shape_corner_size_large_component = 2131165654;
    public static final int mtrl_shape_corner_size_medium_component = 2131165655;
    /**
     * This is a blank final at 2131165656, between inline constants 2131165655 and 2131165657.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165657;
    /**
     * This is a blank final at 2131165658, wedged between inline constants 2131165657 and
     * 2131165659.
     */
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165659;
    public static final int mtrl_snackbar_margin = 2131165660;
    public static final int mtrl_switch_thumb_elevation;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165662;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165663;
    /**
     * This starts three consecutive blank finals, 2131165664 to 2131165666, the last three
     * assignments in the static block.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165667;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165668;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165669;
    public static final int mtrl_toolbar_default_height = 2131165670;

    /**
     * This follows straight on from the mtrl run's last value 2131165670. The 15 fields here cover
     * 2131165671 to 2131165685 with no gap.
     */
    public static final int notification_action_icon_size = 2131165671;
    public static final int notification_action_text_size = 2131165672;
    public static final int notification_big_circle_margin = 2131165673;
    public static final int notification_content_margin_start = 2131165674;
    public static final int notification_large_icon_height = 2131165675;
    public static final int notification_large_icon_width = 2131165676;
    public static final int notification_main_column_padding_top = 2131165677;
    public static final int notification_media_narrow_margin = 2131165678;
    public static final int notification_right_icon_size = 2131165679;
    public static final int notification_right_side_padding_top = 2131165680;
    public static final int notification_small_icon_background_padding = 2131165681;
    public static final int notification_small_icon_size_as_large = 2131165682;
    public static final int notification_subtext_size = 2131165683;
    public static final int notification_top_pad = 2131165684;
    public static final int notification_top_pad_large_text = 2131165685;

    /**
     * This holds 2131165695, after 2131165686 to 2131165694 go unused.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165695;
    /**
     * These eight run from 2131165703 to 2131165710, the highest value in the class. That is still
     * well below the int maximum of 2147483647, so no value overflows.
     */
    public static final int tooltip_corner_radius = 2131165703;
    public static final int tooltip_horizontal_padding = 2131165704;
    public static final int tooltip_margin = 2131165705;
    public static final int tooltip_precise_anchor_extra_offset = 2131165706;
    public static final int tooltip_precise_anchor_threshold = 2131165707;
    public static final int tooltip_vertical_padding = 2131165708;
    public static final int tooltip_y_offset_non_touch = 2131165709;
    public static final int tooltip_y_offset_touch = 2131165710;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each statement stores a literal, so their order among themselves does not change the
        // result. The JVM runs this block once, on the first active use of Dimens, such as the
        // first read of any field set here. Reads of the inline constants above do not trigger it,
        // because the compiler already copied those values into the reading class.
        design_appbar_elevation = 2131165311;
        design_bottom_navigation_active_item_max_width = 2131165312;
        design_bottom_navigation_active_item_min_width = 2131165313;
        design_bottom_navigation_height = 2131165316;
        design_bottom_navigation_icon_size = 2131165317;
        design_bottom_navigation_item_max_width = 2131165318;
        design_bottom_navigation_item_min_width = 2131165319;
        design_bottom_navigation_margin = 2131165320;
        design_bottom_navigation_shadow_height = 2131165321;
        design_bottom_sheet_peek_height_min = 2131165325;
        design_fab_size_mini = 2131165329;
        design_fab_size_normal = 2131165330;
        design_navigation_icon_size = 2131165335;
        design_navigation_separator_vertical_padding = 2131165340;
        design_snackbar_padding_vertical = 2131165349;
        design_snackbar_padding_vertical_2lines = 2131165350;
        design_tab_scrollable_min_width = 2131165353;
        design_tab_text_size_2line = 2131165355;
        design_textinput_caption_translate_y = 2131165356;
        // The mtrl assignments start here. Each value must land in one of the holes the inline
        // mtrl constants leave in the 2131165526 to 2131165670 run, or it would duplicate a number
        // declared above.
        mtrl_badge_horizontal_edge_offset = 2131165531;
        mtrl_badge_long_text_horizontal_padding = 2131165532;
        mtrl_badge_radius = 2131165533;
        mtrl_badge_text_horizontal_edge_offset = 2131165534;
        mtrl_badge_with_text_radius = 2131165536;
        mtrl_bottomappbar_fabOffsetEndMode = 2131165537;
        mtrl_bottomappbar_fab_bottom_margin = 2131165538;
        // This is the only calendar value set here (2131165570). It fills the single hole between
        // mtrl_calendar_day_corner (2131165569) and mtrl_calendar_day_horizontal_padding
        // (2131165571).
        mtrl_calendar_day_height = 2131165570;
        mtrl_card_checked_icon_margin = 2131165606;
        mtrl_card_checked_icon_size = 2131165607;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131165614;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165616;
        mtrl_fab_min_touch_target = 2131165635;
        mtrl_shape_corner_size_small_component = 2131165656;
        mtrl_snackbar_background_corner_radius = 2131165658;
        mtrl_switch_thumb_elevation = 2131165661;
        mtrl_textinput_box_label_cutout_padding = 2131165664;
        mtrl_textinput_box_stroke_width_default = 2131165665;
        // This is the last of 38 assignments, 19 for design fields and 19 for mtrl fields, and
        // each of the 38 blank finals declared above gets exactly one of them. Adding a blank
        // final without a matching line here stops the class from compiling.
        mtrl_textinput_box_stroke_width_focused = 2131165666;
    }
}
