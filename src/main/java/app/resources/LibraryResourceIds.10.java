package app.resources;

/**
 * Holds int ids for string resources, one constant per name. The values run consecutively from
 * 2131889063 to 2131889414 with no gaps or repeats, so no two names share an id. Names are in
 * plain character-code order, and each value is one more than the line before it. Because every
 * field is a static final int set to a literal, it is a compile-time constant. Java copies such
 * values into every class that reads them, so if a value changes, every user must be recompiled or
 * it keeps the old number. A new entry placed mid-list would need every later value shifted by one
 * to keep the run unbroken.
 */
public final class LibraryResourceIds {
    /**
     * First id in this class. The library_ groups each use the same set of suffixes, so code that
     * builds a lookup from a library prefix plus a suffix depends on these names staying exactly
     * as written. The useravatarspack group has an authorWebsite entry; volley does not.
     */
    public static final int library_useravatarspack_author = 2131889063;
    public static final int library_useravatarspack_authorWebsite = 2131889064;
    public static final int library_useravatarspack_classPath = 2131889065;
    public static final int library_useravatarspack_isOpenSource = 2131889066;
    public static final int library_useravatarspack_libraryDescription = 2131889067;
    public static final int library_useravatarspack_libraryName = 2131889068;
    public static final int library_useravatarspack_libraryVersion = 2131889069;
    public static final int library_useravatarspack_libraryWebsite = 2131889070;
    public static final int library_useravatarspack_licenseId = 2131889071;
    public static final int library_useravatarspack_repositoryLink = 2131889072;
    /**
     * The volley group has no authorWebsite constant, unlike the groups before and after it. A
     * lookup expecting that suffix finds no field here.
     */
    public static final int library_volley_author = 2131889073;
    public static final int library_volley_classPath = 2131889074;
    public static final int library_volley_isOpenSource = 2131889075;
    public static final int library_volley_libraryDescription = 2131889076;
    public static final int library_volley_libraryName = 2131889077;
    public static final int library_volley_libraryVersion = 2131889078;
    public static final int library_volley_libraryWebsite = 2131889079;
    public static final int library_volley_licenseId = 2131889080;
    public static final int library_volley_repositoryLink = 2131889081;
    public static final int library_volleyplus_author = 2131889082;
    public static final int library_volleyplus_authorWebsite = 2131889083;
    public static final int library_volleyplus_classPath = 2131889084;
    public static final int library_volleyplus_isOpenSource = 2131889085;
    public static final int library_volleyplus_libraryDescription = 2131889086;
    public static final int library_volleyplus_libraryName = 2131889087;
    public static final int library_volleyplus_libraryVersion = 2131889088;
    public static final int library_volleyplus_libraryWebsite = 2131889089;
    public static final int library_volleyplus_licenseId = 2131889090;
    public static final int library_volleyplus_repositoryLink = 2131889091;
    public static final int library_zxing_author = 2131889092;
    public static final int library_zxing_authorWebsite = 2131889093;
    public static final int library_zxing_classPath = 2131889094;
    public static final int library_zxing_isOpenSource = 2131889095;
    public static final int library_zxing_libraryDescription = 2131889096;
    public static final int library_zxing_libraryName = 2131889097;
    public static final int library_zxing_libraryVersion = 2131889098;
    public static final int library_zxing_libraryWebsite = 2131889099;
    public static final int library_zxing_licenseId = 2131889100;
    public static final int library_zxing_repositoryLink = 2131889101;
    /**
     * The prefix is spelled libray_ and must be used as it stands. It sorts after every library_
     * name because r comes before y at the sixth character. These entries carry license fields
     * rather than the library_ suffix set. The sugarorm group has only licenseContent.
     */
    public static final int libray_paymill_licenseContent = 2131889102;
    public static final int libray_paymill_licenseLink = 2131889103;
    public static final int libray_paymill_licenseVersion = 2131889104;
    public static final int libray_sugarorm_licenseContent = 2131889105;
    /**
     * The license_ groups each hold the same four suffixes: licenseDescription, licenseName,
     * licenseShortDescription and licenseWebsite. The license part of each name keeps digits
     * joined by underscores, as in Apache_2_0. Any lookup has to match that spelling exactly.
     */
    public static final int license_Apache_2_0_licenseDescription = 2131889106;
    public static final int license_Apache_2_0_licenseName = 2131889107;
    public static final int license_Apache_2_0_licenseShortDescription = 2131889108;
    public static final int license_Apache_2_0_licenseWebsite = 2131889109;
    /**
     * Upper-case SIL sorts ahead of lower-case bsd because capital letters have lower character
     * codes. That is why this group comes before the lower-case license names.
     */
    public static final int license_SIL_OFL_1_1_licenseDescription = 2131889110;
    public static final int license_SIL_OFL_1_1_licenseName = 2131889111;
    public static final int license_SIL_OFL_1_1_licenseShortDescription = 2131889112;
    public static final int license_SIL_OFL_1_1_licenseWebsite = 2131889113;
    public static final int license_bsd_2_licenseDescription = 2131889114;
    public static final int license_bsd_2_licenseName = 2131889115;
    public static final int license_bsd_2_licenseShortDescription = 2131889116;
    public static final int license_bsd_2_licenseWebsite = 2131889117;
    public static final int license_bsd_3_licenseDescription = 2131889118;
    public static final int license_bsd_3_licenseName = 2131889119;
    public static final int license_bsd_3_licenseShortDescription = 2131889120;
    public static final int license_bsd_3_licenseWebsite = 2131889121;
    public static final int license_cc0_10_licenseDescription = 2131889122;
    public static final int license_cc0_10_licenseName = 2131889123;
    public static final int license_cc0_10_licenseShortDescription = 2131889124;
    public static final int license_cc0_10_licenseWebsite = 2131889125;
    public static final int license_cc30_licenseDescription = 2131889126;
    public static final int license_cc30_licenseName = 2131889127;
    public static final int license_cc30_licenseShortDescription = 2131889128;
    public static final int license_cc30_licenseWebsite = 2131889129;
    public static final int license_cc40_licenseDescription = 2131889130;
    public static final int license_cc40_licenseName = 2131889131;
    public static final int license_cc40_licenseShortDescription = 2131889132;
    public static final int license_cc40_licenseWebsite = 2131889133;
    public static final int license_lgpl_2_1_licenseDescription = 2131889134;
    public static final int license_lgpl_2_1_licenseName = 2131889135;
    public static final int license_lgpl_2_1_licenseShortDescription = 2131889136;
    public static final int license_lgpl_2_1_licenseWebsite = 2131889137;
    public static final int license_lgpl_3_0_licenseDescription = 2131889138;
    public static final int license_lgpl_3_0_licenseName = 2131889139;
    public static final int license_lgpl_3_0_licenseShortDescription = 2131889140;
    public static final int license_lgpl_3_0_licenseWebsite = 2131889141;
    public static final int license_mit_licenseDescription = 2131889142;
    public static final int license_mit_licenseName = 2131889143;
    public static final int license_mit_licenseShortDescription = 2131889144;
    public static final int license_mit_licenseWebsite = 2131889145;
    /**
     * The live_chat_ names cover validation messages, such as the empty-comment, email and
     * password checks, as well as dialog and tab titles. The id only selects the text; the checks
     * themselves are not in this class.
     */
    public static final int live_chat_comment = 2131889146;
    public static final int live_chat_comment_cannot_be_empty = 2131889147;
    public static final int live_chat_comments = 2131889148;
    public static final int live_chat_create_sticky_news_dialog = 2131889149;
    public static final int live_chat_create_sticky_post_dialog = 2131889150;
    public static final int live_chat_delete_comment_dialog = 2131889151;
    public static final int live_chat_delete_post_alert = 2131889152;
    public static final int live_chat_display_name_may_not_start_with_anton = 2131889153;
    public static final int live_chat_display_name_required = 2131889154;
    public static final int live_chat_email_is_invalid = 2131889155;
    public static final int live_chat_email_is_required = 2131889156;
    public static final int live_chat_image_download_failed = 2131889157;
    public static final int live_chat_loading_image_preview = 2131889158;
    public static final int live_chat_markup_blue = 2131889159;
    public static final int live_chat_markup_bold = 2131889160;
    public static final int live_chat_markup_bullet = 2131889161;
    public static final int live_chat_markup_insert_markup_dialog = 2131889162;
    public static final int live_chat_markup_italic = 2131889163;
    public static final int live_chat_markup_red = 2131889164;
    public static final int live_chat_markup_sprint_mobile = 2131889165;
    public static final int live_chat_password_is_required = 2131889166;
    public static final int live_chat_password_should_be_minimum_8_chars = 2131889167;
    public static final int live_chat_post_details_title = 2131889168;
    public static final int live_chat_sending_comment = 2131889169;
    public static final int live_chat_sending_post_dialog = 2131889170;
    public static final int live_chat_signing_into_live_chat = 2131889171;
    public static final int live_chat_tab_title_my_posts = 2131889172;
    public static final int live_chat_tab_title_news = 2131889173;
    public static final int live_chat_tab_title_recent = 2131889174;
    public static final int live_chat_tab_title_top_posts = 2131889175;
    /**
     * The constants up to youtube_videos are single resource ids like all the others. A name such
     * as longVersion or version is still only the int key, not the version text.
     */
    public static final int longVersion = 2131889176;
    public static final int lose_changes = 2131889177;
    public static final int material_drawer_close = 2131889178;
    public static final int material_drawer_open = 2131889179;
    public static final int materialdrawer_lib_version = 2131889180;
    public static final int materialize_lib_version = 2131889181;
    /**
     * The mdtp_ names include radius and text size multipliers and typeface names. The field holds
     * the id of a string resource, not the number or font itself. Whatever value is stored under
     * that id has to be read and parsed by the caller.
     */
    public static final int mdtp_am = 2131889182;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131889183;
    public static final int mdtp_cancel = 2131889184;
    public static final int mdtp_circle_radius_multiplier = 2131889185;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131889186;
    public static final int mdtp_date = 2131889187;
    public static final int mdtp_date_v1_monthyear = 2131889188;
    public static final int mdtp_date_v2_daymonthyear = 2131889189;
    public static final int mdtp_day_of_week_label_typeface = 2131889190;
    public static final int mdtp_day_picker_description = 2131889191;
    public static final int mdtp_deleted_key = 2131889192;
    public static final int mdtp_done_label = 2131889193;
    public static final int mdtp_hour_picker_description = 2131889194;
    public static final int mdtp_item_is_selected = 2131889195;
    public static final int mdtp_minute_picker_description = 2131889196;
    public static final int mdtp_next_month_arrow = 2131889197;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131889198;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131889199;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131889200;
    public static final int mdtp_ok = 2131889201;
    public static final int mdtp_pm = 2131889202;
    public static final int mdtp_previous_month_arrow = 2131889203;
    public static final int mdtp_radial_numbers_typeface = 2131889204;
    public static final int mdtp_sans_serif = 2131889205;
    public static final int mdtp_second_picker_description = 2131889206;
    public static final int mdtp_select_day = 2131889207;
    public static final int mdtp_select_hours = 2131889208;
    public static final int mdtp_select_minutes = 2131889209;
    public static final int mdtp_select_seconds = 2131889210;
    public static final int mdtp_select_year = 2131889211;
    public static final int mdtp_selection_radius_multiplier = 2131889212;
    public static final int mdtp_text_size_multiplier_inner = 2131889213;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2131889214;
    public static final int mdtp_text_size_multiplier_normal = 2131889215;
    public static final int mdtp_text_size_multiplier_outer = 2131889216;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2131889217;
    public static final int mdtp_time = 2131889218;
    public static final int mdtp_time_placeholder = 2131889219;
    public static final int mdtp_time_separator = 2131889220;
    public static final int mdtp_year_picker_description = 2131889221;
    public static final int menu_about = 2131889222;
    public static final int menu_backup_restore = 2131889223;
    public static final int menu_change_log = 2131889224;
    public static final int menu_connect_fga = 2131889225;
    public static final int menu_export_import = 2131889226;
    public static final int menu_hardware = 2131889227;
    public static final int menu_service_request_form = 2131889228;
    public static final int menu_settings = 2131889229;
    public static final int menu_setup_fga = 2131889230;
    /**
     * The mtrl_ names are grouped for the date picker and badges. Their ids continue the same run,
     * so they are distinct from every other entry here.
     */
    public static final int mtrl_badge_numberless_content_description = 2131889231;
    public static final int mtrl_chip_close_icon_content_description = 2131889232;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131889233;
    public static final int mtrl_picker_a11y_next_month = 2131889234;
    public static final int mtrl_picker_a11y_prev_month = 2131889235;
    public static final int mtrl_picker_announce_current_selection = 2131889236;
    public static final int mtrl_picker_cancel = 2131889237;
    public static final int mtrl_picker_confirm = 2131889238;
    public static final int mtrl_picker_date_header_selected = 2131889239;
    public static final int mtrl_picker_date_header_title = 2131889240;
    public static final int mtrl_picker_date_header_unselected = 2131889241;
    public static final int mtrl_picker_day_of_week_column_header = 2131889242;
    public static final int mtrl_picker_invalid_format = 2131889243;
    public static final int mtrl_picker_invalid_format_example = 2131889244;
    public static final int mtrl_picker_invalid_format_use = 2131889245;
    public static final int mtrl_picker_invalid_range = 2131889246;
    public static final int mtrl_picker_navigate_to_year_description = 2131889247;
    public static final int mtrl_picker_out_of_range = 2131889248;
    public static final int mtrl_picker_range_header_only_end_selected = 2131889249;
    public static final int mtrl_picker_range_header_only_start_selected = 2131889250;
    public static final int mtrl_picker_range_header_selected = 2131889251;
    public static final int mtrl_picker_range_header_title = 2131889252;
    public static final int mtrl_picker_range_header_unselected = 2131889253;
    public static final int mtrl_picker_save = 2131889254;
    public static final int mtrl_picker_text_input_date_hint = 2131889255;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131889256;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131889257;
    public static final int mtrl_picker_text_input_day_abbr = 2131889258;
    public static final int mtrl_picker_text_input_month_abbr = 2131889259;
    public static final int mtrl_picker_text_input_year_abbr = 2131889260;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131889261;
    public static final int mtrl_picker_toggle_to_day_selection = 2131889262;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131889263;
    public static final int mtrl_picker_toggle_to_year_selection = 2131889264;
    public static final int next_menu_item = 2131889265;
    public static final int no = 2131889266;
    public static final int no_network = 2131889267;
    public static final int none_found = 2131889268;
    public static final int none_paired = 2131889269;
    public static final int notes_appliance = 2131889270;
    public static final int notes_customer = 2131889271;
    public static final int notes_site = 2131889272;
    public static final int ok = 2131889273;
    public static final int pass = 2131889274;
    public static final int password_toggle_content_description = 2131889275;
    public static final int path_password_eye = 2131889276;
    public static final int path_password_eye_mask_strike_through = 2131889277;
    public static final int path_password_eye_mask_visible = 2131889278;
    public static final int path_password_strike_through = 2131889279;
    public static final int pick_image_intent_chooser_title = 2131889280;
    /**
     * The pipe_size_ names hold labels and messages, such as units, invalid data and out of range.
     * They are ids only; no value or calculation lives in this class.
     */
    public static final int pipe_size_gas_rate = 2131889281;
    public static final int pipe_size_heat_input = 2131889282;
    public static final int pipe_size_if_a = 2131889283;
    public static final int pipe_size_invalid_data = 2131889284;
    public static final int pipe_size_kw_gross = 2131889285;
    public static final int pipe_size_kw_net = 2131889286;
    public static final int pipe_size_kwh = 2131889287;
    public static final int pipe_size_m3h = 2131889288;
    public static final int pipe_size_mbar = 2131889289;
    public static final int pipe_size_out_range = 2131889290;
    public static final int pipe_size_pressure_drop = 2131889291;
    public static final int pipe_size_pressure_drop_would_be = 2131889292;
    public static final int pipe_size_smallest_diameter_pipe = 2131889293;
    public static final int pipe_size_title = 2131889294;
    public static final int pipe_size_total_calc_length = 2131889295;
    public static final int place_barcode_in_center = 2131889296;
    public static final int please_answer_all_the_questions = 2131889297;
    public static final int please_complete_fields_in_red = 2131889298;
    public static final int prev_menu_item = 2131889299;
    public static final int project_id = 2131889300;
    public static final int propane_gas = 2131889301;
    public static final int radio_na = 2131889302;
    public static final int radio_no = 2131889303;
    public static final int radio_yes = 2131889304;
    public static final int rationale_ask = 2131889305;
    public static final int rationale_ask_again = 2131889306;
    public static final int report_flue_draught = 2131889307;
    public static final int report_flue_gas_analysis = 2131889308;
    public static final int report_letby = 2131889309;
    public static final int report_operating_pressure = 2131889310;
    public static final int report_pressure_test = 2131889311;
    public static final int report_room_safety = 2131889312;
    public static final int report_strength_test = 2131889313;
    public static final int report_sweep_test = 2131889314;
    public static final int report_temperature = 2131889315;
    public static final int report_working_pressure = 2131889316;
    public static final int reports_confirm_gas_engineer = 2131889317;
    public static final int restore = 2131889318;
    public static final int restore_successful = 2131889319;
    public static final int restoring = 2131889320;
    public static final int right = 2131889321;
    public static final int scan = 2131889322;
    public static final int scanning = 2131889323;
    public static final int search_hint = 2131889324;
    public static final int search_menu_title = 2131889325;
    public static final int select_device = 2131889326;
    public static final int service_request = 2131889327;
    public static final int settings = 2131889328;
    public static final int settings_email_body_text = 2131889329;
    public static final int settings_email_subject_text = 2131889330;
    public static final int setup_bluetooth = 2131889331;
    public static final int signing_reports = 2131889332;
    public static final int status_bar_notification_info_overflow = 2131889333;
    /**
     * The capital C in CP20 sorts before lower-case batch, so this entry leads the title_activity_
     * block.
     */
    public static final int title_activity_CP20 = 2131889334;
    public static final int title_activity_batch_email_xml = 2131889335;
    public static final int title_activity_boiler_manufactures = 2131889336;
    public static final int title_activity_btu_radiator = 2131889337;
    public static final int title_activity_delete_historic = 2131889338;
    public static final int title_activity_service_maintenance_report = 2131889339;
    public static final int title_connected_to = 2131889340;
    public static final int title_connecting = 2131889341;
    public static final int title_not_connected = 2131889342;
    public static final int title_other_devices = 2131889343;
    public static final int title_paired_devices = 2131889344;
    public static final int title_settings_dialog = 2131889345;
    public static final int total_contacts = 2131889346;
    public static final int units_o2_percentage = 2131889347;
    public static final int version = 2131889348;
    public static final int view_logs_signing_report = 2131889349;
    /**
     * Upper-case Advice sorts ahead of every lower-case vla_ name, so this entry sits first in the
     * group. Renaming it to lower case without moving it would break the alphabetical order.
     */
    public static final int vla_Advice_notice_message = 2131889350;
    public static final int vla_advice_notice_create_with_no_appliance_details = 2131889351;
    public static final int vla_advice_notice_title = 2131889352;
    public static final int vla_cannot_create_cp12_from_cp12 = 2131889353;
    public static final int vla_cannot_email_more_than = 2131889354;
    public static final int vla_cannot_resign = 2131889355;
    public static final int vla_cannot_sign_accounts = 2131889356;
    public static final int vla_cannot_sign_more_than = 2131889357;
    public static final int vla_clipboard_title = 2131889358;
    public static final int vla_cp12_reports_requirement = 2131889359;
    public static final int vla_cp12_title = 2131889360;
    public static final int vla_cp17_reports_requirement = 2131889361;
    public static final int vla_creating_cd11 = 2131889362;
    public static final int vla_creating_cp12 = 2131889363;
    public static final int vla_customer_signature = 2131889364;
    public static final int vla_delete_reports_message = 2131889365;
    public static final int vla_delete_reports_with_accounts_message = 2131889366;
    public static final int vla_delete_reports_with_only_accounts_message = 2131889367;
    public static final int vla_email_title = 2131889368;
    public static final int vla_filter_text_month = 2131889369;
    public static final int vla_filter_text_today = 2131889370;
    public static final int vla_filter_text_week = 2131889371;
    public static final int vla_flowing_reports_need_selecting = 2131889372;
    public static final int vla_is_this_high_low = 2131889373;
    public static final int vla_log_options_deselect_all = 2131889374;
    public static final int vla_log_options_inverse_selection = 2131889375;
    public static final int vla_log_options_print = 2131889376;
    public static final int vla_log_options_select_all = 2131889377;
    public static final int vla_log_options_title = 2131889378;
    public static final int vla_log_options_view = 2131889379;
    public static final int vla_menu_advice_notice = 2131889380;
    public static final int vla_menu_central_heating_commissioning = 2131889381;
    public static final int vla_menu_copy_to_clipboard = 2131889382;
    public static final int vla_menu_cp12 = 2131889383;
    public static final int vla_menu_cp17 = 2131889384;
    public static final int vla_menu_customer_signature = 2131889385;
    public static final int vla_menu_delete = 2131889386;
    public static final int vla_menu_email = 2131889387;
    public static final int vla_menu_filter = 2131889388;
    public static final int vla_menu_maintenance_service_report = 2131889389;
    public static final int vla_menu_service_report = 2131889390;
    public static final int vla_menu_warning_notice = 2131889391;
    public static final int vla_more_fgas_than_appliances = 2131889392;
    public static final int vla_more_gas_rate_than_appliances = 2131889393;
    public static final int vla_more_operating_pressure_than_appliances = 2131889394;
    public static final int vla_more_than_five_appliances = 2131889395;
    public static final int vla_more_visual_inspection_than_appliances = 2131889396;
    public static final int vla_more_visual_inspection_with_flue_gas = 2131889397;
    public static final int vla_no_reports_selected_for_xml = 2131889398;
    public static final int vla_one_or_more_reports_are_signed = 2131889399;
    public static final int vla_one_or_more_reports_are_signed_accounts = 2131889400;
    public static final int vla_pdf_no_longer_exists = 2131889401;
    public static final int vla_same_site_customer_address_for_a_cp12 = 2131889402;
    /**
     * Letby is capitalised here but lower case in report_letby. Both spellings have to be used
     * exactly as written.
     */
    public static final int vla_select_one_Letby = 2131889403;
    public static final int vla_select_one_Letby_advanced_cp12 = 2131889404;
    public static final int vla_title_delete_reports = 2131889405;
    public static final int vla_warning_notice_create_with_no_appliance_details = 2131889406;
    public static final int vla_warning_notice_message = 2131889407;
    public static final int vla_warning_notice_title = 2131889408;
    public static final int vla_yahoo_email_issue = 2131889409;
    public static final int wna_back_again_to_exit = 2131889410;
    public static final int wna_creating_warning_notice_message = 2131889411;
    public static final int yes = 2131889412;
    public static final int your_name = 2131889413;
    /**
     * Last id in this class. The next free value after it is 2131889415.
     */
    public static final int youtube_videos = 2131889414;
}
