/*
 * Maps string resource names to int IDs through 3335 public static final int constants and nothing
 * else: the class has no methods, no mutable state and no code that reads these values. Values
 * start at 2131886080 on APK_SIZE and rise by exactly one per constant, ending at 2131889414 on
 * youtube_videos. Names run in character-code order, so capitals sort before lowercase letters and
 * an underscore sorts between the two. Each field is a constant variable initialised by a literal,
 * so javac copies the number into every class that reads it. A changed value therefore reaches
 * those classes only when they are recompiled.
 */
package app.resources;

/**
 * Integer IDs of the app's string resources.
 */
public final class LibraryResourceIds {
    /**
     * APK_SIZE holds the lowest value in the class. The names from here to T_S start with a
     * capital letter, which puts them ahead of every lowercase name, and they take the 14 values
     * 2131886080 to 2131886093.
     */
    public static final int APK_SIZE = 2131886080;
    public static final int BT_connecting = 2131886081;
    public static final int BT_listening = 2131886082;
    public static final int BT_not_connected = 2131886083;
    public static final int CP12_report_type_comercial = 2131886084;
    public static final int CP12_report_type_domestic = 2131886085;
    public static final int CP12_report_type_home_owner = 2131886086;
    public static final int CP12_report_type_landlord = 2131886087;
    public static final int FGA_message_close = 2131886088;
    public static final int FGA_message_open = 2131886089;
    /**
     * Natural_gas precedes Number_Version because 'a' sorts before 'u' at the second character,
     * giving it 2131886090 and Number_Version 2131886091.
     */
    public static final int Natural_gas = 2131886090;
    public static final int Number_Version = 2131886091;
    /**
     * T_K and T_S differ only in their last letter; K sorts before S, so T_K gets 2131886092 and
     * T_S closes the capitalised run at 2131886093.
     */
    public static final int T_K = 2131886092;
    public static final int T_S = 2131886093;
    /**
     * The 27 abc_ names take 2131886094 through 2131886120. Inside the group the order follows the
     * text after the prefix, so abc_action_bar_home_description precedes
     * abc_action_bar_up_description, and abc_capital_off precedes abc_capital_on.
     */
    public static final int abc_action_bar_home_description = 2131886094;
    public static final int abc_action_bar_up_description = 2131886095;
    public static final int abc_action_menu_overflow_description = 2131886096;
    public static final int abc_action_mode_done = 2131886097;
    public static final int abc_activity_chooser_view_see_all = 2131886098;
    public static final int abc_activitychooserview_choose_application = 2131886099;
    public static final int abc_capital_off = 2131886100;
    public static final int abc_capital_on = 2131886101;
    public static final int abc_menu_alt_shortcut_label = 2131886102;
    public static final int abc_menu_ctrl_shortcut_label = 2131886103;
    public static final int abc_menu_delete_shortcut_label = 2131886104;
    public static final int abc_menu_enter_shortcut_label = 2131886105;
    public static final int abc_menu_function_shortcut_label = 2131886106;
    public static final int abc_menu_meta_shortcut_label = 2131886107;
    public static final int abc_menu_shift_shortcut_label = 2131886108;
    public static final int abc_menu_space_shortcut_label = 2131886109;
    public static final int abc_menu_sym_shortcut_label = 2131886110;
    public static final int abc_prepend_shortcut_label = 2131886111;
    public static final int abc_search_hint = 2131886112;
    public static final int abc_searchview_description_clear = 2131886113;
    public static final int abc_searchview_description_query = 2131886114;
    public static final int abc_searchview_description_search = 2131886115;
    public static final int abc_searchview_description_submit = 2131886116;
    public static final int abc_searchview_description_voice = 2131886117;
    public static final int abc_shareactionprovider_share_with = 2131886118;
    public static final int abc_shareactionprovider_share_with_application = 2131886119;
    public static final int abc_toolbar_collapse_description = 2131886120;
    /**
     * This is one of six names ending in _lib_version; the others are ext_support_, fastadapter_,
     * iconics_, materialdrawer_ and materialize_. Each sits where its own leading letters place it
     * rather than in one shared block.
     */
    public static final int aboutlibrary_lib_version = 2131886121;
    /**
     * The 13 accounts_ names run from 2131886122 to 2131886134, with accounts_add_item first
     * because "add" sorts before every other suffix in the group.
     */
    public static final int accounts_add_item = 2131886122;
    public static final int accounts_cannot_save_without_customer = 2131886123;
    public static final int accounts_cannot_save_without_items = 2131886124;
    public static final int accounts_credit_note_cannot_save_without_customer = 2131886125;
    public static final int accounts_credit_note_cannot_save_without_item = 2131886126;
    public static final int accounts_delete_item = 2131886127;
    public static final int accounts_invoice_title = 2131886128;
    public static final int accounts_items = 2131886129;
    public static final int accounts_quotation_cannot_save_without_customer = 2131886130;
    public static final int accounts_quotation_cannot_save_without_items = 2131886131;
    public static final int accounts_quotation_saving = 2131886132;
    public static final int accounts_save_invoice = 2131886133;
    public static final int accounts_saving_credit_note = 2131886134;
    public static final int action_settings = 2131886135;
    public static final int add_customer_before_site = 2131886136;
    public static final int add_duplicate = 2131886137;
    public static final int address_line1 = 2131886138;
    public static final int alert = 2131886139;
    public static final int anton_logo = 2131886140;
    public static final int anton_sprint_mobile_logo = 2131886141;
    public static final int app_name = 2131886142;
    /**
     * app_version, then app_version_beta, sort one after another because a name always precedes a
     * longer name that begins with it. They take 2131886143 and 2131886144, and
     * appbar_scrolling_view_behavior follows because '_' sorts before 'b'.
     */
    public static final int app_version = 2131886143;
    public static final int app_version_beta = 2131886144;
    public static final int appbar_scrolling_view_behavior = 2131886145;
    /**
     * The asa_ group holds 8 names, 2131886146 to 2131886153, and the atmma_ group after it holds
     * 5, 2131886154 to 2131886158.
     */
    public static final int asa_add_appliance = 2131886146;
    public static final int asa_appliance_options = 2131886147;
    public static final int asa_delete_appliance = 2131886148;
    public static final int asa_delete_this_appliance = 2131886149;
    public static final int asa_edit_appliance = 2131886150;
    public static final int asa_notes = 2131886151;
    public static final int asa_search_appliances = 2131886152;
    public static final int asa_service_report = 2131886153;
    public static final int atmma_appliance_details = 2131886154;
    public static final int atmma_edit_appliance = 2131886155;
    public static final int atmma_gas_meter = 2131886156;
    public static final int atmma_new_appliance = 2131886157;
    public static final int atmma_please_complete_all_fields = 2131886158;
    /**
     * back_again_to_exit_cp12 and back_again_to_exit_cp17 differ only in the digit before the end,
     * so '2' puts cp12 first at 2131886159.
     */
    public static final int back_again_to_exit_cp12 = 2131886159;
    public static final int back_again_to_exit_cp17 = 2131886160;
    /**
     * backing_up comes before backup because 'i' sorts before 'u' at the fifth character.
     * backup_successful then follows backup as a longer name with the same start.
     */
    public static final int backing_up = 2131886161;
    public static final int backup = 2131886162;
    public static final int backup_successful = 2131886163;
    /**
     * batchEmailXml keeps capitals inside its name, but its place is decided at the second
     * character: 'a' sorts before 'f', so it comes before every bfga_ name.
     */
    public static final int batchEmailXml = 2131886164;
    /**
     * The bfga_ group is the largest app-specific run: 61 names from 2131886165 to 2131886225.
     * bfga_add_all_contacts_from_device leads because "add_al" sorts before "add_ap".
     */
    public static final int bfga_add_all_contacts_from_device = 2131886165;
    public static final int bfga_add_appliance = 2131886166;
    public static final int bfga_add_contact_from_device = 2131886167;
    public static final int bfga_add_customer = 2131886168;
    public static final int bfga_add_customer_before_appliance = 2131886169;
    public static final int bfga_add_customer_by_tapping = 2131886170;
    public static final int bfga_add_site = 2131886171;
    public static final int bfga_advice_notice = 2131886172;
    public static final int bfga_appliance_barcode = 2131886173;
    public static final int bfga_appliance_options = 2131886174;
    public static final int bfga_barcode_appliance_cannot_be_found = 2131886175;
    public static final int bfga_barcode_prompt_message = 2131886176;
    public static final int bfga_bluetooth_cannot_be_enabled = 2131886177;
    public static final int bfga_cannot_resign_report = 2131886178;
    public static final int bfga_clone_site = 2131886179;
    public static final int bfga_configure_now = 2131886180;
    public static final int bfga_create_calendar_event = 2131886181;
    public static final int bfga_create_calendar_event_reminder_year = 2131886182;
    public static final int bfga_customer_options = 2131886183;
    public static final int bfga_customer_signature = 2131886184;
    public static final int bfga_delete_button = 2131886185;
    public static final int bfga_delete_customer = 2131886186;
    public static final int bfga_delete_message = 2131886187;
    public static final int bfga_deleting_customer_message = 2131886188;
    public static final int bfga_disclaimer = 2131886189;
    public static final int bfga_edit_appliance = 2131886190;
    public static final int bfga_edit_customer = 2131886191;
    public static final int bfga_edit_site = 2131886192;
    public static final int bfga_i_agree = 2131886193;
    public static final int bfga_i_disagree = 2131886194;
    public static final int bfga_import_button = 2131886195;
    public static final int bfga_import_contacts = 2131886196;
    public static final int bfga_imports_all_contacts_from_device_message = 2131886197;
    public static final int bfga_list_handle = 2131886198;
    public static final int bfga_log_xml_data = 2131886199;
    public static final int bfga_navigate_to_customer = 2131886200;
    public static final int bfga_navigate_to_site = 2131886201;
    public static final int bfga_no_fgas_configured = 2131886202;
    public static final int bfga_notes = 2131886203;
    public static final int bfga_phone_customer = 2131886204;
    public static final int bfga_phone_site = 2131886205;
    public static final int bfga_scan_for_appliance = 2131886206;
    public static final int bfga_search_all_sites = 2131886207;
    public static final int bfga_search_appliances = 2131886208;
    public static final int bfga_search_customers = 2131886209;
    public static final int bfga_search_sites = 2131886210;
    public static final int bfga_service_report = 2131886211;
    public static final int bfga_show_customer_on_maps = 2131886212;
    public static final int bfga_show_site_on_map = 2131886213;
    public static final int bfga_signing_report = 2131886214;
    public static final int bfga_site_address_same_as_customer = 2131886215;
    public static final int bfga_site_options = 2131886216;
    public static final int bfga_tap_add_an_appliance = 2131886217;
    public static final int bfga_view_appliance_details = 2131886218;
    public static final int bfga_view_customer_details = 2131886219;
    public static final int bfga_view_customer_logs = 2131886220;
    public static final int bfga_view_logs_by_site = 2131886221;
    public static final int bfga_view_site_details = 2131886222;
    public static final int bfga_visual_inspection = 2131886223;
    public static final int bfga_warning_notice = 2131886224;
    public static final int bfga_xml_copied_to_clipboard = 2131886225;
    public static final int bottom_sheet_behavior = 2131886226;
    public static final int button_scan = 2131886227;
    /**
     * The two calculatore_ names follow calculator_numeric_overflow because, after the shared
     * "calculator", '_' sorts before 'e'.
     */
    public static final int calculator_numeric_overflow = 2131886228;
    public static final int calculatore_toolbar_button_calc = 2131886229;
    public static final int calculatore_toolbar_button_reset = 2131886230;
    public static final int calibration_due = 2131886231;
    public static final int cancel = 2131886232;
    /**
     * The cda_ group holds 9 names, 2131886233 to 2131886241, ordered by the text after the
     * prefix.
     */
    public static final int cda_action_menu_edit = 2131886233;
    public static final int cda_action_menu_save = 2131886234;
    public static final int cda_following_fields_cannot_be_empty = 2131886235;
    public static final int cda_name = 2131886236;
    public static final int cda_postcode = 2131886237;
    public static final int cda_title_customer_details = 2131886238;
    public static final int cda_title_edit_customer = 2131886239;
    public static final int cda_title_new_customer = 2131886240;
    public static final int cda_toast_valid_address_required_navigation = 2131886241;
    public static final int center = 2131886242;
    /**
     * The 6 changelog_ names take 2131886243 to 2131886248, and the 3 character_counter_ names
     * after them take 2131886249 to 2131886251.
     */
    public static final int changelog_header_version = 2131886243;
    public static final int changelog_internal_error_internet_connection = 2131886244;
    public static final int changelog_internal_error_parsing = 2131886245;
    public static final int changelog_row_bulletpoint = 2131886246;
    public static final int changelog_row_prefix_bug = 2131886247;
    public static final int changelog_row_prefix_improvement = 2131886248;
    public static final int character_counter_content_description = 2131886249;
    public static final int character_counter_overflowed_content_description = 2131886250;
    public static final int character_counter_pattern = 2131886251;
    public static final int chip_text = 2131886252;
    public static final int chooser_label = 2131886253;
    /**
     * The cia_ group holds 6 names, 2131886254 to 2131886259.
     */
    public static final int cia_actionbar_title = 2131886254;
    public static final int cia_clone_button = 2131886255;
    public static final int cia_number_in_from_cannot_be_less_to = 2131886256;
    public static final int cia_number_in_from_field_empty = 2131886257;
    public static final int cia_number_in_from_to_empty = 2131886258;
    public static final int cia_progress_text = 2131886259;
    public static final int clear_text_end_icon_content_description = 2131886260;
    public static final int click_back_to_exit = 2131886261;
    /**
     * Fifteen common_google_play_services_ names run from 2131886262 to 2131886276. With
     * common_open_on_phone and the two common_signin_ names after them, the common_ prefix covers
     * 18 values.
     */
    public static final int common_google_play_services_enable_button = 2131886262;
    public static final int common_google_play_services_enable_text = 2131886263;
    public static final int common_google_play_services_enable_title = 2131886264;
    public static final int common_google_play_services_install_button = 2131886265;
    public static final int common_google_play_services_install_text = 2131886266;
    public static final int common_google_play_services_install_title = 2131886267;
    public static final int common_google_play_services_notification_channel_name = 2131886268;
    public static final int common_google_play_services_notification_ticker = 2131886269;
    public static final int common_google_play_services_unknown_issue = 2131886270;
    public static final int common_google_play_services_unsupported_text = 2131886271;
    public static final int common_google_play_services_update_button = 2131886272;
    public static final int common_google_play_services_update_text = 2131886273;
    public static final int common_google_play_services_update_title = 2131886274;
    public static final int common_google_play_services_updating_text = 2131886275;
    public static final int common_google_play_services_wear_update_text = 2131886276;
    public static final int common_open_on_phone = 2131886277;
    public static final int common_signin_button_text = 2131886278;
    public static final int common_signin_button_text_long = 2131886279;
    /**
     * The 9 company_ names take 2131886280 to 2131886288 in alphabetical order of the field word,
     * from city to website.
     */
    public static final int company_city = 2131886280;
    public static final int company_email = 2131886281;
    public static final int company_fax = 2131886282;
    public static final int company_name = 2131886283;
    public static final int company_phone = 2131886284;
    public static final int company_postcode = 2131886285;
    public static final int company_region = 2131886286;
    public static final int company_street = 2131886287;
    public static final int company_website = 2131886288;
    public static final int continue_button = 2131886289;
    /**
     * The cp12_ group holds 63 names from 2131886290 to 2131886352. cp12_app1 to cp12_app5 come
     * first, at 2131886290 to 2131886294, because digits sort before the letter l of
     * cp12_appliance_details_title.
     */
    public static final int cp12_app1 = 2131886290;
    public static final int cp12_app2 = 2131886291;
    public static final int cp12_app3 = 2131886292;
    public static final int cp12_app4 = 2131886293;
    public static final int cp12_app5 = 2131886294;
    public static final int cp12_appliance_details_title = 2131886295;
    public static final int cp12_appliance_inspected = 2131886296;
    public static final int cp12_appliance_safe_to_use = 2131886297;
    public static final int cp12_appliance_serviced = 2131886298;
    public static final int cp12_appliance_type = 2131886299;
    public static final int cp12_appliance_type_hint = 2131886300;
    public static final int cp12_co_alarm_fitted = 2131886301;
    public static final int cp12_co_alarm_working = 2131886302;
    public static final int cp12_combustion_analysis_title = 2131886303;
    public static final int cp12_fault_notes = 2131886304;
    public static final int cp12_fault_notes_hint = 2131886305;
    public static final int cp12_final_ratio = 2131886306;
    public static final int cp12_final_ratio_hint = 2131886307;
    public static final int cp12_flue_integrity_check = 2131886308;
    public static final int cp12_flue_integrity_check_hint = 2131886309;
    public static final int cp12_flue_performance_tests = 2131886310;
    public static final int cp12_flue_type = 2131886311;
    public static final int cp12_gas_rate_hint = 2131886312;
    public static final int cp12_high_fire_co_co2 = 2131886313;
    public static final int cp12_high_fire_co_co2_ratio_hint = 2131886314;
    public static final int cp12_high_fire_operating_work_pressure = 2131886315;
    public static final int cp12_high_fire_operating_work_pressure_hint = 2131886316;
    public static final int cp12_initial_ratio = 2131886317;
    public static final int cp12_initial_ratio_hint = 2131886318;
    public static final int cp12_inspection_details_title = 2131886319;
    public static final int cp12_kw_hr = 2131886320;
    public static final int cp12_landlords_appliance = 2131886321;
    public static final int cp12_location = 2131886322;
    public static final int cp12_location_hint = 2131886323;
    public static final int cp12_low_fire_co_co2 = 2131886324;
    public static final int cp12_low_fire_co_co2_ratio_hint = 2131886325;
    public static final int cp12_low_fire_operating_work_pressure = 2131886326;
    public static final int cp12_low_fire_operating_work_pressure_hint = 2131886327;
    /**
     * cp12_m3_hr, cp12_mBar and cp12_make appear in this order because '3' sorts before 'B', which
     * sorts before 'a'.
     */
    public static final int cp12_m3_hr = 2131886328;
    public static final int cp12_mBar = 2131886329;
    public static final int cp12_make = 2131886330;
    public static final int cp12_make_hint = 2131886331;
    public static final int cp12_model = 2131886332;
    public static final int cp12_model_hint = 2131886333;
    public static final int cp12_o2_percentage = 2131886334;
    public static final int cp12_op_work_pressure_hint = 2131886335;
    public static final int cp12_operating_pressure_hint = 2131886336;
    public static final int cp12_operating_work_pressure = 2131886337;
    public static final int cp12_ratio = 2131886338;
    public static final int cp12_remedial_work = 2131886339;
    public static final int cp12_remedial_work_hint = 2131886340;
    public static final int cp12_room_safety_title = 2131886341;
    public static final int cp12_room_safety_title_warning = 2131886342;
    public static final int cp12_safety_devices_correct_operation = 2131886343;
    public static final int cp12_select_fga_report_button_description = 2131886344;
    public static final int cp12_smoke_alarm_fitted = 2131886345;
    public static final int cp12_smoke_alarm_working = 2131886346;
    public static final int cp12_standard_high_efficiency = 2131886347;
    public static final int cp12_sweep_test = 2131886348;
    public static final int cp12_ventilation_provision_satisfactory = 2131886349;
    public static final int cp12_visual_condition_of_flue_and_termination_satisfactory = 2131886350;
    public static final int cp12_visual_inspection = 2131886351;
    public static final int cp12_warning_notice_fixed = 2131886352;
    /**
     * cp12gas_rate_heat_input has no underscore after cp12, so it sorts after every cp12_ name:
     * '_' comes before 'g'.
     */
    public static final int cp12gas_rate_heat_input = 2131886353;
    /**
     * There are two cp17_ names, 2131886354 and 2131886355, ordered flow before spillage.
     */
    public static final int cp17_flue_performance_flow_flue_tests = 2131886354;
    public static final int cp17_flue_performance_spillage_tests = 2131886355;
    /**
     * The cp20_ group holds 50 names from 2131886356 to 2131886405. cp20_Pressure_Reducing_Valve
     * leads because a capital P sorts ahead of every lowercase suffix.
     */
    public static final int cp20_Pressure_Reducing_Valve = 2131886356;
    public static final int cp20_circulating_pump = 2131886357;
    public static final int cp20_cold_water_storage_cistern = 2131886358;
    public static final int cp20_cp_isolation_valves = 2131886359;
    public static final int cp20_cws_by_law_30_kit = 2131886360;
    public static final int cp20_cws_cistern_ball_valve_float = 2131886361;
    public static final int cp20_cws_cistern_isolation_valve = 2131886362;
    public static final int cp20_cws_cistern_support = 2131886363;
    public static final int cp20_cylinder_thermostat = 2131886364;
    public static final int cp20_discharge_warning_pipework = 2131886365;
    public static final int cp20_discharge_warning_pipework_hs = 2131886366;
    public static final int cp20_double_check_valve = 2131886367;
    public static final int cp20_drain_valve = 2131886368;
    public static final int cp20_expansion_vessel = 2131886369;
    public static final int cp20_exposed_pipework_insulation = 2131886370;
    public static final int cp20_exposed_pipework_insulation_hs = 2131886371;
    public static final int cp20_fc_ball_valve = 2131886372;
    public static final int cp20_fc_by_law_30_kit = 2131886373;
    public static final int cp20_fc_isolation_valve = 2131886374;
    public static final int cp20_fc_support = 2131886375;
    public static final int cp20_feed_expansion_cistern_comments = 2131886376;
    public static final int cp20_final_maximum_co_ratio = 2131886377;
    public static final int cp20_final_minimum_co_ratio = 2131886378;
    public static final int cp20_gas_rate = 2131886379;
    public static final int cp20_gas_rate_net = 2131886380;
    public static final int cp20_heat_emitters = 2131886381;
    public static final int cp20_hot_water_storage_vessel = 2131886382;
    public static final int cp20_hwsv_bosses = 2131886383;
    public static final int cp20_hwsv_connections = 2131886384;
    public static final int cp20_hwsv_isolation_valve = 2131886385;
    public static final int cp20_hwsv_pipework = 2131886386;
    public static final int cp20_hwsv_pipework_lagging = 2131886387;
    public static final int cp20_hwsv_support = 2131886388;
    public static final int cp20_initial_maximum_co_ratio = 2131886389;
    public static final int cp20_main_stop_valve = 2131886390;
    public static final int cp20_pressure_relief_valves = 2131886391;
    public static final int cp20_pressure_temperature_relief_valve = 2131886392;
    public static final int cp20_programmer_timer = 2131886393;
    public static final int cp20_room_thermostat = 2131886394;
    public static final int cp20_strainer = 2131886395;
    public static final int cp20_supplementary_bonding = 2131886396;
    public static final int cp20_supplementary_bonding_hs = 2131886397;
    public static final int cp20_system_electrical_wiring = 2131886398;
    public static final int cp20_system_filtration_device = 2131886399;
    public static final int cp20_temporary_filling_loop = 2131886400;
    public static final int cp20_tundish = 2131886401;
    public static final int cp20_water_conditioner = 2131886402;
    public static final int cp20_water_softener = 2131886403;
    public static final int cp20_ws_connections = 2131886404;
    public static final int cp20_zone_valve = 2131886405;
    public static final int creating_advice_notice_message = 2131886406;
    /**
     * The 8 crop_image_ names take 2131886407 to 2131886414, the activity entries first and then
     * the menu entries.
     */
    public static final int crop_image_activity_no_permissions = 2131886407;
    public static final int crop_image_activity_title = 2131886408;
    public static final int crop_image_menu_crop = 2131886409;
    public static final int crop_image_menu_flip = 2131886410;
    public static final int crop_image_menu_flip_horizontally = 2131886411;
    public static final int crop_image_menu_flip_vertically = 2131886412;
    public static final int crop_image_menu_rotate_left = 2131886413;
    public static final int crop_image_menu_rotate_right = 2131886414;
    /**
     * customer_signature_acknowledgement_for_dialog directly follows
     * customer_signature_acknowledgement because a longer name sharing the whole prefix comes
     * right after it.
     */
    public static final int customer_signature_acknowledgement = 2131886415;
    public static final int customer_signature_acknowledgement_for_dialog = 2131886416;
    public static final int default_progressbar = 2131886417;
    public static final int default_web_client_id = 2131886418;
    /**
     * The define_ block holds 238 names from 2131886419 to 2131886656. The five without int_ here
     * come first because a capital A and the letters a and f sort before i. Each of the eight
     * define_ names without int_ (these five plus materialdrawer, materialize and pdfJet below)
     * shares its suffix with a library_ group that has no classPath key.
     */
    public static final int define_AboutLibraries = 2131886419;
    public static final int define_AndroidIconics = 2131886420;
    public static final int define_FloatingActionButton = 2131886421;
    public static final int define_androidstate = 2131886422;
    public static final int define_fastadapter = 2131886423;
    /**
     * The define_int_ run holds 220 names from 2131886424 to 2131886643. The suffixes beginning
     * with a capital come first, and the lowercase ones start with acra at 2131886479.
     */
    public static final int define_int_ActionBarPullToRefresh = 2131886424;
    public static final int define_int_ActionBarSherlock = 2131886425;
    public static final int define_int_ActiveAndroid = 2131886426;
    public static final int define_int_AdjustableImageView = 2131886427;
    public static final int define_int_AndroidRandomColor = 2131886428;
    public static final int define_int_AndroidTimesSquare = 2131886429;
    public static final int define_int_AndroidViewPagerIndicator = 2131886430;
    public static final int define_int_AppCompat = 2131886431;
    public static final int define_int_Butterknife = 2131886432;
    public static final int define_int_CircleImageView = 2131886433;
    public static final int define_int_CircularImageView = 2131886434;
    public static final int define_int_ClansFloatingActionButton = 2131886435;
    public static final int define_int_Crashlytics = 2131886436;
    public static final int define_int_Crouton = 2131886437;
    public static final int define_int_Dagger = 2131886438;
    public static final int define_int_Dagger2 = 2131886439;
    public static final int define_int_ErrorView = 2131886440;
    public static final int define_int_Eventbus = 2131886441;
    public static final int define_int_FButton = 2131886442;

    // String resource IDs: third-party library defines, licenses and assorted UI strings.

    public static final int define_int_Facebook = 2131886443;
    /**
     * This name and define_FloatingActionButton above share a suffix but are separate constants,
     * 2131886444 here and 2131886421 there.
     */
    public static final int define_int_FloatingActionButton = 2131886444;
    public static final int define_int_GooglePlayServices = 2131886445;
    public static final int define_int_HoloGraphLibrary = 2131886446;
    public static final int define_int_Icepick = 2131886447;
    public static final int define_int_JCIFS = 2131886448;
    public static final int define_int_JScience = 2131886449;
    public static final int define_int_JavaAesCrypto = 2131886450;
    public static final int define_int_Jsoup = 2131886451;
    public static final int define_int_LeakCanary = 2131886452;
    public static final int define_int_LoganSquare = 2131886453;
    public static final int define_int_MarkView = 2131886454;
    public static final int define_int_MaterialRangeBar = 2131886455;
    public static final int define_int_MaterialishProgress = 2131886456;
    public static final int define_int_NanoTasks = 2131886457;
    public static final int define_int_NineOldAndroids = 2131886458;
    public static final int define_int_OkHttp = 2131886459;
    public static final int define_int_Otto = 2131886460;
    public static final int define_int_PagerSlidingTabStrip = 2131886461;
    public static final int define_int_Paper = 2131886462;
    public static final int define_int_Paralloid = 2131886463;
    public static final int define_int_Picasso = 2131886464;
    public static final int define_int_ProcessPhoenix = 2131886465;
    public static final int define_int_QuickReturn = 2131886466;
    public static final int define_int_Realm = 2131886467;
    public static final int define_int_RealmRecyclerView = 2131886468;
    public static final int define_int_RealmSearchView = 2131886469;
    public static final int define_int_RecyclerRenderers = 2131886470;
    public static final int define_int_Retrofit = 2131886471;
    public static final int define_int_RxBinding = 2131886472;
    public static final int define_int_ShowcaseView = 2131886473;
    public static final int define_int_SuperRecyclerView = 2131886474;
    public static final int define_int_SupportLibrary = 2131886475;
    public static final int define_int_Timber = 2131886476;
    public static final int define_int_Unsplash = 2131886477;
    public static final int define_int_WilliamChart = 2131886478;
    /**
     * acra is the first lowercase suffix in define_int_, so every capitalised suffix before it
     * sorts lower by character code.
     */
    public static final int define_int_acra = 2131886479;
    public static final int define_int_ahbottomnavigation = 2131886480;
    public static final int define_int_alexei = 2131886481;
    public static final int define_int_amulyakharetextdrawable = 2131886482;
    public static final int define_int_androidBetterpickers = 2131886483;
    public static final int define_int_androidIconify = 2131886484;
    public static final int define_int_androidStyledDialogs = 2131886485;
    public static final int define_int_android_advancedrecyclerview = 2131886486;
    public static final int define_int_android_floating_action_button = 2131886487;
    public static final int define_int_android_gif_drawable = 2131886488;
    public static final int define_int_android_image_cropper = 2131886489;
    public static final int define_int_android_job = 2131886490;
    public static final int define_int_android_maps_utils = 2131886491;
    public static final int define_int_android_platlogo = 2131886492;
    public static final int define_int_android_shape_imageview = 2131886493;
    public static final int define_int_android_textview_linkbuilder = 2131886494;
    public static final int define_int_android_upload_service = 2131886495;
    public static final int define_int_androidannotations = 2131886496;
    public static final int define_int_androidasyncservice = 2131886497;
    public static final int define_int_androidcountrypicker = 2131886498;
    public static final int define_int_androideasingfunctions = 2131886499;
    public static final int define_int_androidflowlayout = 2131886500;
    public static final int define_int_androidholocolorpicker = 2131886501;
    public static final int define_int_androidin_appbillingv3 = 2131886502;
    public static final int define_int_androidmaterialintroscreen = 2131886503;
    public static final int define_int_androidroundcornerprogressbar = 2131886504;
    public static final int define_int_androidslidinguppanel = 2131886505;
    public static final int define_int_androidstrictmodecompat = 2131886506;
    public static final int define_int_androidswipelayout = 2131886507;
    public static final int define_int_androiduniversalimageloader = 2131886508;
    public static final int define_int_androidviewanimations = 2131886509;
    public static final int define_int_androidviewhover = 2131886510;
    public static final int define_int_anko = 2131886511;
    public static final int define_int_apachemina = 2131886512;
    public static final int define_int_appauth = 2131886513;
    public static final int define_int_appcompat_v7 = 2131886514;
    public static final int define_int_appintro = 2131886515;
    public static final int define_int_assent = 2131886516;
    public static final int define_int_avatar_view = 2131886517;
    public static final int define_int_bottomsheet = 2131886518;
    public static final int define_int_bridge = 2131886519;
    public static final int define_int_caldroid = 2131886520;
    public static final int define_int_calligraphy = 2131886521;
    public static final int define_int_cardlibrary = 2131886522;
    public static final int define_int_cardsuiForAndroid = 2131886523;
    public static final int define_int_circleindicator = 2131886524;
    public static final int define_int_cloudrail = 2131886525;
    public static final int define_int_colorpickercollection = 2131886526;
    public static final int define_int_commonscompress = 2131886527;
    public static final int define_int_commonscsv = 2131886528;
    public static final int define_int_commonsio = 2131886529;
    public static final int define_int_commonslang3 = 2131886530;
    public static final int define_int_concurrenttrees = 2131886531;
    public static final int define_int_constraint_layout = 2131886532;
    public static final int define_int_context_menu_android = 2131886533;
    public static final int define_int_customactivityoncrash = 2131886534;
    public static final int define_int_customtabshelper = 2131886535;
    public static final int define_int_dbflow = 2131886536;
    public static final int define_int_ddplist = 2131886537;
    public static final int define_int_design = 2131886538;
    public static final int define_int_discreteseekbar = 2131886539;
    public static final int define_int_dynamicrecyclerview = 2131886540;
    public static final int define_int_earl = 2131886541;
    public static final int define_int_easy_pref = 2131886542;
    public static final int define_int_easyandroidanimations = 2131886543;
    public static final int define_int_eclipsepahoandroidservice = 2131886544;
    public static final int define_int_encryption = 2131886545;
    public static final int define_int_epoxy = 2131886546;
    public static final int define_int_exomedia = 2131886547;
    public static final int define_int_exoplayer = 2131886548;
    public static final int define_int_fakeit = 2131886549;
    public static final int define_int_flexboxlayout = 2131886550;
    public static final int define_int_floatingsearchview = 2131886551;
    public static final int define_int_foursquareAndroidOauth = 2131886552;
    public static final int define_int_ftpserver = 2131886553;
    public static final int define_int_glide = 2131886554;
    public static final int define_int_gradle_retrolambda = 2131886555;
    public static final int define_int_greendao = 2131886556;
    public static final int define_int_gson = 2131886557;
    public static final int define_int_gsonjodatimeserialisers = 2131886558;
    public static final int define_int_guava = 2131886559;
    public static final int define_int_hawk = 2131886560;
    public static final int define_int_hellocharts = 2131886561;
    public static final int define_int_hockeyapp = 2131886562;
    public static final int define_int_httpclient_android = 2131886563;
    public static final int define_int_imagepicker = 2131886564;
    public static final int define_int_intellijannotations = 2131886565;
    public static final int define_int_ion = 2131886566;
    public static final int define_int_jackson = 2131886567;
    public static final int define_int_jmdns = 2131886568;
    public static final int define_int_jodaTime = 2131886569;
    public static final int define_int_jodatimeandroid = 2131886570;
    public static final int define_int_junrar = 2131886571;
    public static final int define_int_kluent = 2131886572;
    public static final int define_int_konfetti = 2131886573;
    public static final int define_int_kotterknife = 2131886574;
    public static final int define_int_ldialogs = 2131886575;
    public static final int define_int_libphonenumber = 2131886576;
    public static final int define_int_libsuperuser = 2131886577;
    public static final int define_int_loadsir = 2131886578;
    public static final int define_int_magisterjava = 2131886579;
    public static final int define_int_material_tap_target_prompt = 2131886580;
    public static final int define_int_materialaboutlibrary = 2131886581;
    public static final int define_int_materialbadgetextview = 2131886582;
    public static final int define_int_materialdesigndimens = 2131886583;
    public static final int define_int_materialdialogs = 2131886584;
    public static final int define_int_materialdrawerkt = 2131886585;
    public static final int define_int_materialedittext = 2131886586;
    public static final int define_int_materialicons = 2131886587;
    public static final int define_int_materialmenu = 2131886588;
    public static final int define_int_materialprogressbar = 2131886589;
    public static final int define_int_materialratingbar = 2131886590;
    public static final int define_int_mixpanelandroid = 2131886591;
    public static final int define_int_mockito = 2131886592;
    public static final int define_int_mosby = 2131886593;
    public static final int define_int_moshi = 2131886594;
    public static final int define_int_mpandroidchart = 2131886595;
    public static final int define_int_multidex = 2131886596;
    public static final int define_int_observablescrollview = 2131886597;
    public static final int define_int_okio = 2131886598;
    public static final int define_int_ollie = 2131886599;
    public static final int define_int_parallaxscroll = 2131886600;
    public static final int define_int_paymill = 2131886601;
    public static final int define_int_permissionsdispatcher = 2131886602;
    public static final int define_int_photoview = 2131886603;
    public static final int define_int_priorityjobqueue = 2131886604;
    public static final int define_int_qcircledesigntemplate = 2131886605;
    public static final int define_int_qslide = 2131886606;
    public static final int define_int_reactivenetwork = 2131886607;
    public static final int define_int_rebound = 2131886608;
    public static final int define_int_recyclerview_v7 = 2131886609;
    public static final int define_int_recyclerviewanimators = 2131886610;
    public static final int define_int_retrolambda = 2131886611;
    public static final int define_int_robolectric = 2131886612;
    public static final int define_int_robotocalendarview = 2131886613;
    public static final int define_int_rxandroid = 2131886614;
    public static final int define_int_rxjava = 2131886615;
    public static final int define_int_rxkotlin = 2131886616;
    public static final int define_int_rxlifecycle = 2131886617;
    public static final int define_int_seismic = 2131886618;
    public static final int define_int_side_menu_android = 2131886619;
    public static final int define_int_simpleratingview = 2131886620;
    public static final int define_int_slf4j = 2131886621;
    public static final int define_int_smarttablayout = 2131886622;
    public static final int define_int_smsverifycatcher = 2131886623;
    public static final int define_int_snackbar = 2131886624;
    public static final int define_int_spongycastle = 2131886625;
    public static final int define_int_sshj = 2131886626;
    public static final int define_int_sticky_headers_recyclerview = 2131886627;
    public static final int define_int_stickylistheaders = 2131886628;
    public static final int define_int_stream = 2131886629;
    public static final int define_int_subsamplingscaleimageview = 2131886630;
    public static final int define_int_sugarorm = 2131886631;
    public static final int define_int_support_annotations = 2131886632;
    public static final int define_int_support_cardview = 2131886633;
    public static final int define_int_support_gridlayout = 2131886634;
    public static final int define_int_support_v4 = 2131886635;
    public static final int define_int_swipemenulistview = 2131886636;
    public static final int define_int_systembartint = 2131886637;
    public static final int define_int_tablayouthelper = 2131886638;
    public static final int define_int_textdrawable = 2131886639;
    public static final int define_int_useravatarspack = 2131886640;
    public static final int define_int_volley = 2131886641;
    public static final int define_int_volleyplus = 2131886642;
    public static final int define_int_zxing = 2131886643;
    /**
     * There are ten define_license_ names, 2131886644 to 2131886653. The same ten suffixes each
     * head a four-key license_ group near the end of the class.
     */
    public static final int define_license_Apache_2_0 = 2131886644;
    public static final int define_license_SIL_OFL_1_1 = 2131886645;
    public static final int define_license_bsd_2 = 2131886646;
    public static final int define_license_bsd_3 = 2131886647;
    public static final int define_license_cc0_10 = 2131886648;
    public static final int define_license_cc30 = 2131886649;
    public static final int define_license_cc40 = 2131886650;
    public static final int define_license_lgpl_2_1 = 2131886651;
    public static final int define_license_lgpl_3_0 = 2131886652;
    public static final int define_license_mit = 2131886653;
    /**
     * define_materialdrawer, define_materialize and define_pdfJet sort after define_license_
     * because m and p come after l, and they close the define_ block at 2131886656.
     */
    public static final int define_materialdrawer = 2131886654;
    public static final int define_materialize = 2131886655;
    public static final int define_pdfJet = 2131886656;
    public static final int delete_button = 2131886657;
    public static final int deleting = 2131886658;
    public static final int dont_show_again = 2131886659;
    public static final int download_cloud_app = 2131886660;
    public static final int download_pdf_viewer = 2131886661;
    public static final int duplicates_ignored = 2131886662;
    /**
     * The five eca_ unit names take 2131886663 to 2131886667 in the order btu, joules, kj, kwh,
     * m3.
     */
    public static final int eca_btu = 2131886663;
    public static final int eca_joules = 2131886664;
    public static final int eca_kj = 2131886665;
    public static final int eca_kwh = 2131886666;
    public static final int eca_m3 = 2131886667;
    public static final int email_button = 2131886668;
    public static final int error_icon_content_description = 2131886669;
    public static final int ex_msg_dialog_choice_confirm = 2131886670;
    public static final int ex_msg_dialog_view_not_set = 2131886671;
    public static final int exposed_dropdown_menu_content_description = 2131886672;
    public static final int ext_support_lib_version = 2131886673;
    public static final int external_dir = 2131886674;
    public static final int fab_transformation_scrim_behavior = 2131886675;
    public static final int fab_transformation_sheet_behavior = 2131886676;
    public static final int fail = 2131886677;
    public static final int fastadapter_lib_version = 2131886678;
    public static final int fcm_fallback_notification_channel_label = 2131886679;
    public static final int finish_button = 2131886680;
    public static final int firebase_database_url = 2131886681;
    public static final int font_fontFamily_material_item = 2131886682;
    public static final int ga_trackingId = 2131886683;
    /**
     * The 14 gas_rate_ names take 2131886684 to 2131886697. gas_rate_E6 leads because a capital E
     * sorts before every lowercase suffix.
     */
    public static final int gas_rate_E6 = 2131886684;
    public static final int gas_rate_creating_report = 2131886685;
    public static final int gas_rate_enter_final_reading = 2131886686;
    public static final int gas_rate_enter_final_reading_message = 2131886687;
    public static final int gas_rate_final_reading_less_than_initial = 2131886688;
    public static final int gas_rate_imperial = 2131886689;
    public static final int gas_rate_initial_reading_cannot_be_empty = 2131886690;
    public static final int gas_rate_initial_result = 2131886691;
    public static final int gas_rate_m3 = 2131886692;
    public static final int gas_rate_one_customer_required = 2131886693;
    public static final int gas_rate_report_created = 2131886694;
    public static final int gas_rate_smart_meter = 2131886695;
    public static final int gas_rate_title = 2131886696;
    public static final int gas_rate_view_logs_button = 2131886697;
    public static final int gcm_defaultSenderId = 2131886698;
    public static final int gfga_no_notes = 2131886699;
    public static final int gfga_one_note = 2131886700;
    public static final int google_api_key = 2131886701;
    public static final int google_app_id = 2131886702;
    public static final int google_crash_reporting_api_key = 2131886703;
    public static final int google_storage_bucket = 2131886704;
    /**
     * gsr_statement_line_one precedes gsr_statement_line_two because 'o' sorts before 't'.
     */
    public static final int gsr_statement_line_one = 2131886705;
    public static final int gsr_statement_line_two = 2131886706;
    public static final int hello_world = 2131886707;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886708;
    public static final int icon_content_description = 2131886709;
    public static final int iconics_lib_version = 2131886710;
    public static final int image_loading = 2131886711;
    /**
     * import_complete and import_title precede imported and importing because '_' sorts before 'e'
     * and 'i'. importing_contacts follows importing as its longer form.
     */
    public static final int import_complete = 2131886712;
    public static final int import_title = 2131886713;
    public static final int imported = 2131886714;
    public static final int importing = 2131886715;
    public static final int importing_contacts = 2131886716;
    public static final int incomplete_address_details_cannot_import = 2131886717;
    public static final int installationTagId = 2131886718;
    public static final int invalid_address_ignored = 2131886719;
    /**
     * The four joda_time_android_ names take 2131886720 to 2131886723.
     */
    public static final int joda_time_android_date_time = 2131886720;
    public static final int joda_time_android_preposition_for_date = 2131886721;
    public static final int joda_time_android_preposition_for_time = 2131886722;
    public static final int joda_time_android_relative_time = 2131886723;
    public static final int left = 2131886724;
    /**
     * The library_ block holds 2377 names from 2131886725 to 2131889101, grouped by the text
     * between library_ and the final underscore. Keys come from author, authorWebsite, classPath,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId,
     * owner, repositoryLink and year, with licenseContent, licenseLink or licenseVersion in a few
     * groups, and within a group they sort by key. AboutLibraries has 11 of the twelve, lacking
     * classPath, at 2131886725 to 2131886735.
     */
    public static final int library_AboutLibraries_author = 2131886725;
    public static final int library_AboutLibraries_authorWebsite = 2131886726;
    public static final int library_AboutLibraries_isOpenSource = 2131886727;
    public static final int library_AboutLibraries_libraryDescription = 2131886728;
    public static final int library_AboutLibraries_libraryName = 2131886729;
    public static final int library_AboutLibraries_libraryVersion = 2131886730;
    public static final int library_AboutLibraries_libraryWebsite = 2131886731;
    public static final int library_AboutLibraries_licenseId = 2131886732;
    public static final int library_AboutLibraries_owner = 2131886733;
    public static final int library_AboutLibraries_repositoryLink = 2131886734;
    public static final int library_AboutLibraries_year = 2131886735;
    /**
     * ActionBarPullToRefresh lacks authorWebsite, which leaves 11 keys from 2131886736 to
     * 2131886746.
     */
    public static final int library_ActionBarPullToRefresh_author = 2131886736;
    public static final int library_ActionBarPullToRefresh_classPath = 2131886737;
    public static final int library_ActionBarPullToRefresh_isOpenSource = 2131886738;
    public static final int library_ActionBarPullToRefresh_libraryDescription = 2131886739;
    public static final int library_ActionBarPullToRefresh_libraryName = 2131886740;
    public static final int library_ActionBarPullToRefresh_libraryVersion = 2131886741;
    public static final int library_ActionBarPullToRefresh_libraryWebsite = 2131886742;
    public static final int library_ActionBarPullToRefresh_licenseId = 2131886743;
    public static final int library_ActionBarPullToRefresh_owner = 2131886744;
    public static final int library_ActionBarPullToRefresh_repositoryLink = 2131886745;
    public static final int library_ActionBarPullToRefresh_year = 2131886746;
    /**
     * ActionBarSherlock carries all twelve keys plus licenseVersion, 13 in all from 2131886747 to
     * 2131886759. licenseVersion sorts between licenseId and owner.
     */
    public static final int library_ActionBarSherlock_author = 2131886747;
    public static final int library_ActionBarSherlock_authorWebsite = 2131886748;
    public static final int library_ActionBarSherlock_classPath = 2131886749;
    public static final int library_ActionBarSherlock_isOpenSource = 2131886750;
    public static final int library_ActionBarSherlock_libraryDescription = 2131886751;
    public static final int library_ActionBarSherlock_libraryName = 2131886752;
    public static final int library_ActionBarSherlock_libraryVersion = 2131886753;
    public static final int library_ActionBarSherlock_libraryWebsite = 2131886754;
    public static final int library_ActionBarSherlock_licenseId = 2131886755;
    public static final int library_ActionBarSherlock_licenseVersion = 2131886756;
    public static final int library_ActionBarSherlock_owner = 2131886757;
    public static final int library_ActionBarSherlock_repositoryLink = 2131886758;
    public static final int library_ActionBarSherlock_year = 2131886759;
    /**
     * ActiveAndroid carries all twelve keys, 2131886760 to 2131886771.
     */
    public static final int library_ActiveAndroid_author = 2131886760;
    public static final int library_ActiveAndroid_authorWebsite = 2131886761;
    public static final int library_ActiveAndroid_classPath = 2131886762;
    public static final int library_ActiveAndroid_isOpenSource = 2131886763;
    public static final int library_ActiveAndroid_libraryDescription = 2131886764;
    public static final int library_ActiveAndroid_libraryName = 2131886765;
    public static final int library_ActiveAndroid_libraryVersion = 2131886766;
    public static final int library_ActiveAndroid_libraryWebsite = 2131886767;
    public static final int library_ActiveAndroid_licenseId = 2131886768;
    public static final int library_ActiveAndroid_owner = 2131886769;
    public static final int library_ActiveAndroid_repositoryLink = 2131886770;
    public static final int library_ActiveAndroid_year = 2131886771;
    /**
     * AdjustableImageView has ten keys, without owner and year, at 2131886772 to 2131886781.
     */
    public static final int library_AdjustableImageView_author = 2131886772;
    public static final int library_AdjustableImageView_authorWebsite = 2131886773;
    public static final int library_AdjustableImageView_classPath = 2131886774;
    public static final int library_AdjustableImageView_isOpenSource = 2131886775;
    public static final int library_AdjustableImageView_libraryDescription = 2131886776;
    public static final int library_AdjustableImageView_libraryName = 2131886777;
    public static final int library_AdjustableImageView_libraryVersion = 2131886778;
    public static final int library_AdjustableImageView_libraryWebsite = 2131886779;
    public static final int library_AdjustableImageView_licenseId = 2131886780;
    public static final int library_AdjustableImageView_repositoryLink = 2131886781;
    /**
     * AndroidIconics has 11 keys, lacking classPath, from 2131886782 to 2131886792.
     */
    public static final int library_AndroidIconics_author = 2131886782;
    public static final int library_AndroidIconics_authorWebsite = 2131886783;
    public static final int library_AndroidIconics_isOpenSource = 2131886784;
    public static final int library_AndroidIconics_libraryDescription = 2131886785;
    public static final int library_AndroidIconics_libraryName = 2131886786;
    public static final int library_AndroidIconics_libraryVersion = 2131886787;
    public static final int library_AndroidIconics_libraryWebsite = 2131886788;
    public static final int library_AndroidIconics_licenseId = 2131886789;
    public static final int library_AndroidIconics_owner = 2131886790;
    public static final int library_AndroidIconics_repositoryLink = 2131886791;
    public static final int library_AndroidIconics_year = 2131886792;
    /**
     * AndroidRandomColor has ten keys without owner and year, 2131886793 to 2131886802. Its last
     * two, licenseId and repositoryLink, sit after the comment block below, with no values
     * skipped.
     */
    public static final int library_AndroidRandomColor_author = 2131886793;
    public static final int library_AndroidRandomColor_authorWebsite = 2131886794;
    public static final int library_AndroidRandomColor_classPath = 2131886795;
    public static final int library_AndroidRandomColor_isOpenSource = 2131886796;
    public static final int library_AndroidRandomColor_libraryDescription = 2131886797;
    public static final int library_AndroidRandomColor_libraryName = 2131886798;
    public static final int library_AndroidRandomColor_libraryVersion = 2131886799;
    public static final int library_AndroidRandomColor_libraryWebsite = 2131886800;

    // Public static final integer constants that map library resource names to their
    // resource identifiers.


  public static final int library_AndroidRandomColor_licenseId = 2131886801;

  /**
   * This still belongs to AndroidRandomColor: licenseId on the line above holds 2131886801, and
   * this line closes the group at 2131886802.
   */
  public static final int library_AndroidRandomColor_repositoryLink = 2131886802;

  /**
   * AndroidTimesSquare has 11 keys, without authorWebsite, from 2131886803 to 2131886813.
   */
  public static final int library_AndroidTimesSquare_author = 2131886803;

  public static final int library_AndroidTimesSquare_classPath = 2131886804;

  public static final int library_AndroidTimesSquare_isOpenSource = 2131886805;

  public static final int library_AndroidTimesSquare_libraryDescription = 2131886806;

  public static final int library_AndroidTimesSquare_libraryName = 2131886807;

  public static final int library_AndroidTimesSquare_libraryVersion = 2131886808;

  public static final int library_AndroidTimesSquare_libraryWebsite = 2131886809;

  public static final int library_AndroidTimesSquare_licenseId = 2131886810;

  public static final int library_AndroidTimesSquare_owner = 2131886811;

  public static final int library_AndroidTimesSquare_repositoryLink = 2131886812;

  public static final int library_AndroidTimesSquare_year = 2131886813;

  /**
   * AndroidViewPagerIndicator carries all twelve keys, 2131886814 to 2131886825.
   */
  public static final int library_AndroidViewPagerIndicator_author = 2131886814;

  public static final int library_AndroidViewPagerIndicator_authorWebsite = 2131886815;

  public static final int library_AndroidViewPagerIndicator_classPath = 2131886816;

  public static final int library_AndroidViewPagerIndicator_isOpenSource = 2131886817;

  public static final int library_AndroidViewPagerIndicator_libraryDescription = 2131886818;

  public static final int library_AndroidViewPagerIndicator_libraryName = 2131886819;

  public static final int library_AndroidViewPagerIndicator_libraryVersion = 2131886820;

  public static final int library_AndroidViewPagerIndicator_libraryWebsite = 2131886821;

  public static final int library_AndroidViewPagerIndicator_licenseId = 2131886822;

  public static final int library_AndroidViewPagerIndicator_owner = 2131886823;

  public static final int library_AndroidViewPagerIndicator_repositoryLink = 2131886824;

  public static final int library_AndroidViewPagerIndicator_year = 2131886825;

  /**
   * AppCompat lacks both classPath and libraryVersion but keeps owner and year, giving 10 keys
   * from 2131886826 to 2131886835.
   */
  public static final int library_AppCompat_author = 2131886826;

  public static final int library_AppCompat_authorWebsite = 2131886827;

  public static final int library_AppCompat_isOpenSource = 2131886828;

  public static final int library_AppCompat_libraryDescription = 2131886829;

  public static final int library_AppCompat_libraryName = 2131886830;

  public static final int library_AppCompat_libraryWebsite = 2131886831;

  public static final int library_AppCompat_licenseId = 2131886832;

  public static final int library_AppCompat_owner = 2131886833;

  public static final int library_AppCompat_repositoryLink = 2131886834;

  public static final int library_AppCompat_year = 2131886835;

  /**
   * Butterknife has 11 keys, without authorWebsite, from 2131886836 to 2131886846.
   */
  public static final int library_Butterknife_author = 2131886836;

  public static final int library_Butterknife_classPath = 2131886837;

  public static final int library_Butterknife_isOpenSource = 2131886838;

  public static final int library_Butterknife_libraryDescription = 2131886839;

  public static final int library_Butterknife_libraryName = 2131886840;

  public static final int library_Butterknife_libraryVersion = 2131886841;

  public static final int library_Butterknife_libraryWebsite = 2131886842;

  public static final int library_Butterknife_licenseId = 2131886843;

  public static final int library_Butterknife_owner = 2131886844;

  public static final int library_Butterknife_repositoryLink = 2131886845;

  public static final int library_Butterknife_year = 2131886846;

  /**
   * CircleImageView sorts before CircularImageView because, after "Circl", 'e' comes before 'u'.
   * It has ten keys without owner and year, 2131886847 to 2131886856.
   */
  public static final int library_CircleImageView_author = 2131886847;

  public static final int library_CircleImageView_authorWebsite = 2131886848;

  public static final int library_CircleImageView_classPath = 2131886849;

  public static final int library_CircleImageView_isOpenSource = 2131886850;

  public static final int library_CircleImageView_libraryDescription = 2131886851;

  public static final int library_CircleImageView_libraryName = 2131886852;

  public static final int library_CircleImageView_libraryVersion = 2131886853;

  public static final int library_CircleImageView_libraryWebsite = 2131886854;

  public static final int library_CircleImageView_licenseId = 2131886855;

  public static final int library_CircleImageView_repositoryLink = 2131886856;

  /**
   * CircularImageView has the same ten keys as CircleImageView, 2131886857 to 2131886866.
   */
  public static final int library_CircularImageView_author = 2131886857;

  public static final int library_CircularImageView_authorWebsite = 2131886858;

  public static final int library_CircularImageView_classPath = 2131886859;

  public static final int library_CircularImageView_isOpenSource = 2131886860;

  public static final int library_CircularImageView_libraryDescription = 2131886861;

  public static final int library_CircularImageView_libraryName = 2131886862;

  public static final int library_CircularImageView_libraryVersion = 2131886863;

  public static final int library_CircularImageView_libraryWebsite = 2131886864;

  public static final int library_CircularImageView_licenseId = 2131886865;

  public static final int library_CircularImageView_repositoryLink = 2131886866;

  /**
   * ClansFloatingActionButton has 9 keys, lacking classPath, owner and year, from 2131886867 to
   * 2131886875.
   */
  public static final int library_ClansFloatingActionButton_author = 2131886867;

  public static final int library_ClansFloatingActionButton_authorWebsite = 2131886868;

  public static final int library_ClansFloatingActionButton_isOpenSource = 2131886869;

  public static final int library_ClansFloatingActionButton_libraryDescription = 2131886870;

  public static final int library_ClansFloatingActionButton_libraryName = 2131886871;

  public static final int library_ClansFloatingActionButton_libraryVersion = 2131886872;

  public static final int library_ClansFloatingActionButton_libraryWebsite = 2131886873;

  public static final int library_ClansFloatingActionButton_licenseId = 2131886874;

  public static final int library_ClansFloatingActionButton_repositoryLink = 2131886875;

  /**
   * Crashlytics carries all twelve keys, 2131886876 to 2131886887.
   */
  public static final int library_Crashlytics_author = 2131886876;

  public static final int library_Crashlytics_authorWebsite = 2131886877;

  public static final int library_Crashlytics_classPath = 2131886878;

  public static final int library_Crashlytics_isOpenSource = 2131886879;

  public static final int library_Crashlytics_libraryDescription = 2131886880;

  public static final int library_Crashlytics_libraryName = 2131886881;

  public static final int library_Crashlytics_libraryVersion = 2131886882;

  public static final int library_Crashlytics_libraryWebsite = 2131886883;

  public static final int library_Crashlytics_licenseId = 2131886884;

  public static final int library_Crashlytics_owner = 2131886885;

  public static final int library_Crashlytics_repositoryLink = 2131886886;

  public static final int library_Crashlytics_year = 2131886887;

  /**
   * Crouton carries all twelve keys, 2131886888 to 2131886899.
   */
  public static final int library_Crouton_author = 2131886888;

  public static final int library_Crouton_authorWebsite = 2131886889;

  public static final int library_Crouton_classPath = 2131886890;

  public static final int library_Crouton_isOpenSource = 2131886891;

  public static final int library_Crouton_libraryDescription = 2131886892;

  public static final int library_Crouton_libraryName = 2131886893;

  public static final int library_Crouton_libraryVersion = 2131886894;

  public static final int library_Crouton_libraryWebsite = 2131886895;

  public static final int library_Crouton_licenseId = 2131886896;

  public static final int library_Crouton_owner = 2131886897;

  public static final int library_Crouton_repositoryLink = 2131886898;

  public static final int library_Crouton_year = 2131886899;

  /**
   * Dagger2 comes ahead of the Dagger group because '2' sorts before '_'. It has 11 keys, without
   * authorWebsite, from 2131886900 to 2131886910.
   */
  public static final int library_Dagger2_author = 2131886900;

  public static final int library_Dagger2_classPath = 2131886901;

  public static final int library_Dagger2_isOpenSource = 2131886902;

  public static final int library_Dagger2_libraryDescription = 2131886903;

  public static final int library_Dagger2_libraryName = 2131886904;

  public static final int library_Dagger2_libraryVersion = 2131886905;

  public static final int library_Dagger2_libraryWebsite = 2131886906;

  public static final int library_Dagger2_licenseId = 2131886907;

  public static final int library_Dagger2_owner = 2131886908;

  public static final int library_Dagger2_repositoryLink = 2131886909;

  public static final int library_Dagger2_year = 2131886910;

  /**
   * Dagger has the same 11 keys as Dagger2, without authorWebsite, from 2131886911 to 2131886921.
   */
  public static final int library_Dagger_author = 2131886911;

  public static final int library_Dagger_classPath = 2131886912;

  public static final int library_Dagger_isOpenSource = 2131886913;

  public static final int library_Dagger_libraryDescription = 2131886914;

  public static final int library_Dagger_libraryName = 2131886915;

  public static final int library_Dagger_libraryVersion = 2131886916;

  public static final int library_Dagger_libraryWebsite = 2131886917;

  public static final int library_Dagger_licenseId = 2131886918;

  public static final int library_Dagger_owner = 2131886919;

  public static final int library_Dagger_repositoryLink = 2131886920;

  public static final int library_Dagger_year = 2131886921;

  /**
   * ErrorView has ten keys without owner and year, 2131886922 to 2131886931.
   */
  public static final int library_ErrorView_author = 2131886922;

  public static final int library_ErrorView_authorWebsite = 2131886923;

  public static final int library_ErrorView_classPath = 2131886924;

  public static final int library_ErrorView_isOpenSource = 2131886925;

  public static final int library_ErrorView_libraryDescription = 2131886926;

  public static final int library_ErrorView_libraryName = 2131886927;

  public static final int library_ErrorView_libraryVersion = 2131886928;

  public static final int library_ErrorView_libraryWebsite = 2131886929;

  public static final int library_ErrorView_licenseId = 2131886930;

  public static final int library_ErrorView_repositoryLink = 2131886931;

  /**
   * Eventbus has 11 keys, without authorWebsite, from 2131886932 to 2131886942.
   */
  public static final int library_Eventbus_author = 2131886932;

  public static final int library_Eventbus_classPath = 2131886933;

  public static final int library_Eventbus_isOpenSource = 2131886934;

  public static final int library_Eventbus_libraryDescription = 2131886935;

  public static final int library_Eventbus_libraryName = 2131886936;

  public static final int library_Eventbus_libraryVersion = 2131886937;

  public static final int library_Eventbus_libraryWebsite = 2131886938;

  public static final int library_Eventbus_licenseId = 2131886939;

  public static final int library_Eventbus_owner = 2131886940;

  public static final int library_Eventbus_repositoryLink = 2131886941;

  public static final int library_Eventbus_year = 2131886942;

  /**
   * FButton precedes Facebook because a capital B sorts before a lowercase a. It carries all
   * twelve keys, 2131886943 to 2131886954.
   */
  public static final int library_FButton_author = 2131886943;

  public static final int library_FButton_authorWebsite = 2131886944;

  public static final int library_FButton_classPath = 2131886945;

  public static final int library_FButton_isOpenSource = 2131886946;

  public static final int library_FButton_libraryDescription = 2131886947;

  public static final int library_FButton_libraryName = 2131886948;

  public static final int library_FButton_libraryVersion = 2131886949;

  public static final int library_FButton_libraryWebsite = 2131886950;

  public static final int library_FButton_licenseId = 2131886951;

  public static final int library_FButton_owner = 2131886952;

  public static final int library_FButton_repositoryLink = 2131886953;

  public static final int library_FButton_year = 2131886954;

  /**
   * Facebook lacks libraryVersion, which leaves 11 keys from 2131886955 to 2131886965.
   */
  public static final int library_Facebook_author = 2131886955;

  public static final int library_Facebook_authorWebsite = 2131886956;

  public static final int library_Facebook_classPath = 2131886957;

  public static final int library_Facebook_isOpenSource = 2131886958;

  public static final int library_Facebook_libraryDescription = 2131886959;

  public static final int library_Facebook_libraryName = 2131886960;

  public static final int library_Facebook_libraryWebsite = 2131886961;

  public static final int library_Facebook_licenseId = 2131886962;

  public static final int library_Facebook_owner = 2131886963;

  public static final int library_Facebook_repositoryLink = 2131886964;

  public static final int library_Facebook_year = 2131886965;

  /**
   * FloatingActionButton has 9 keys, without classPath, owner and year, from 2131886966 to
   * 2131886974.
   */
  public static final int library_FloatingActionButton_author = 2131886966;

  public static final int library_FloatingActionButton_authorWebsite = 2131886967;

  public static final int library_FloatingActionButton_isOpenSource = 2131886968;

  public static final int library_FloatingActionButton_libraryDescription = 2131886969;

  public static final int library_FloatingActionButton_libraryName = 2131886970;

  public static final int library_FloatingActionButton_libraryVersion = 2131886971;

  public static final int library_FloatingActionButton_libraryWebsite = 2131886972;

  public static final int library_FloatingActionButton_licenseId = 2131886973;

  public static final int library_FloatingActionButton_repositoryLink = 2131886974;

  /**
   * GooglePlayServices carries all twelve keys, 2131886975 to 2131886986.
   */
  public static final int library_GooglePlayServices_author = 2131886975;

  public static final int library_GooglePlayServices_authorWebsite = 2131886976;

  public static final int library_GooglePlayServices_classPath = 2131886977;

  public static final int library_GooglePlayServices_isOpenSource = 2131886978;

  public static final int library_GooglePlayServices_libraryDescription = 2131886979;

  public static final int library_GooglePlayServices_libraryName = 2131886980;

  public static final int library_GooglePlayServices_libraryVersion = 2131886981;

  public static final int library_GooglePlayServices_libraryWebsite = 2131886982;

  public static final int library_GooglePlayServices_licenseId = 2131886983;

  public static final int library_GooglePlayServices_owner = 2131886984;

  public static final int library_GooglePlayServices_repositoryLink = 2131886985;

  public static final int library_GooglePlayServices_year = 2131886986;

  /**
   * HoloGraphLibrary carries all twelve keys, 2131886987 to 2131886998.
   */
  public static final int library_HoloGraphLibrary_author = 2131886987;

  public static final int library_HoloGraphLibrary_authorWebsite = 2131886988;

  public static final int library_HoloGraphLibrary_classPath = 2131886989;

  public static final int library_HoloGraphLibrary_isOpenSource = 2131886990;

  public static final int library_HoloGraphLibrary_libraryDescription = 2131886991;

  public static final int library_HoloGraphLibrary_libraryName = 2131886992;

  public static final int library_HoloGraphLibrary_libraryVersion = 2131886993;

  public static final int library_HoloGraphLibrary_libraryWebsite = 2131886994;

  public static final int library_HoloGraphLibrary_licenseId = 2131886995;

  public static final int library_HoloGraphLibrary_owner = 2131886996;

  public static final int library_HoloGraphLibrary_repositoryLink = 2131886997;

  public static final int library_HoloGraphLibrary_year = 2131886998;

  /**
   * Icepick has ten keys without owner and year, from 2131886999 to 2131887008, crossing from the
   * ...6999 values into the ...7000 values.
   */
  public static final int library_Icepick_author = 2131886999;

  public static final int library_Icepick_authorWebsite = 2131887000;

  public static final int library_Icepick_classPath = 2131887001;

  public static final int library_Icepick_isOpenSource = 2131887002;

  public static final int library_Icepick_libraryDescription = 2131887003;

  public static final int library_Icepick_libraryName = 2131887004;

  public static final int library_Icepick_libraryVersion = 2131887005;

  public static final int library_Icepick_libraryWebsite = 2131887006;

  public static final int library_Icepick_licenseId = 2131887007;

  public static final int library_Icepick_repositoryLink = 2131887008;

  /**
   * JCIFS and JScience precede JavaAesCrypto and Jsoup because capital C and S sort before
   * lowercase a and s. JCIFS has ten keys, 2131887009 to 2131887018.
   */
  public static final int library_JCIFS_author = 2131887009;

  public static final int library_JCIFS_authorWebsite = 2131887010;

  public static final int library_JCIFS_classPath = 2131887011;

  public static final int library_JCIFS_isOpenSource = 2131887012;

  public static final int library_JCIFS_libraryDescription = 2131887013;

  public static final int library_JCIFS_libraryName = 2131887014;

  public static final int library_JCIFS_libraryVersion = 2131887015;

  public static final int library_JCIFS_libraryWebsite = 2131887016;

  public static final int library_JCIFS_licenseId = 2131887017;

  public static final int library_JCIFS_repositoryLink = 2131887018;

  /**
   * JScience has ten keys without owner and year, 2131887019 to 2131887028.
   */
  public static final int library_JScience_author = 2131887019;

  public static final int library_JScience_authorWebsite = 2131887020;

  public static final int library_JScience_classPath = 2131887021;

  public static final int library_JScience_isOpenSource = 2131887022;

  public static final int library_JScience_libraryDescription = 2131887023;

  public static final int library_JScience_libraryName = 2131887024;

  public static final int library_JScience_libraryVersion = 2131887025;

  public static final int library_JScience_libraryWebsite = 2131887026;

  public static final int library_JScience_licenseId = 2131887027;

  public static final int library_JScience_repositoryLink = 2131887028;

  /**
   * JavaAesCrypto has ten keys without owner and year, 2131887029 to 2131887038.
   */
  public static final int library_JavaAesCrypto_author = 2131887029;

  public static final int library_JavaAesCrypto_authorWebsite = 2131887030;

  public static final int library_JavaAesCrypto_classPath = 2131887031;

  public static final int library_JavaAesCrypto_isOpenSource = 2131887032;

  public static final int library_JavaAesCrypto_libraryDescription = 2131887033;

  public static final int library_JavaAesCrypto_libraryName = 2131887034;

  public static final int library_JavaAesCrypto_libraryVersion = 2131887035;

  public static final int library_JavaAesCrypto_libraryWebsite = 2131887036;

  public static final int library_JavaAesCrypto_licenseId = 2131887037;

  public static final int library_JavaAesCrypto_repositoryLink = 2131887038;

  /**
   * Jsoup has ten keys without owner and year, 2131887039 to 2131887048.
   */
  public static final int library_Jsoup_author = 2131887039;

  public static final int library_Jsoup_authorWebsite = 2131887040;

  public static final int library_Jsoup_classPath = 2131887041;

  public static final int library_Jsoup_isOpenSource = 2131887042;

  public static final int library_Jsoup_libraryDescription = 2131887043;

  public static final int library_Jsoup_libraryName = 2131887044;

  public static final int library_Jsoup_libraryVersion = 2131887045;

  public static final int library_Jsoup_libraryWebsite = 2131887046;

  public static final int library_Jsoup_licenseId = 2131887047;

  public static final int library_Jsoup_repositoryLink = 2131887048;

  /**
   * LeakCanary has ten keys without owner and year, 2131887049 to 2131887058.
   */
  public static final int library_LeakCanary_author = 2131887049;

  public static final int library_LeakCanary_authorWebsite = 2131887050;

  public static final int library_LeakCanary_classPath = 2131887051;

  public static final int library_LeakCanary_isOpenSource = 2131887052;

  public static final int library_LeakCanary_libraryDescription = 2131887053;

  public static final int library_LeakCanary_libraryName = 2131887054;

  public static final int library_LeakCanary_libraryVersion = 2131887055;

  public static final int library_LeakCanary_libraryWebsite = 2131887056;

  public static final int library_LeakCanary_licenseId = 2131887057;

  public static final int library_LeakCanary_repositoryLink = 2131887058;

  /**
   * LoganSquare carries all twelve keys, 2131887059 to 2131887070.
   */
  public static final int library_LoganSquare_author = 2131887059;

  public static final int library_LoganSquare_authorWebsite = 2131887060;

  public static final int library_LoganSquare_classPath = 2131887061;

  public static final int library_LoganSquare_isOpenSource = 2131887062;

  public static final int library_LoganSquare_libraryDescription = 2131887063;

  public static final int library_LoganSquare_libraryName = 2131887064;

  public static final int library_LoganSquare_libraryVersion = 2131887065;

  public static final int library_LoganSquare_libraryWebsite = 2131887066;

  public static final int library_LoganSquare_licenseId = 2131887067;

  public static final int library_LoganSquare_owner = 2131887068;

  public static final int library_LoganSquare_repositoryLink = 2131887069;

  public static final int library_LoganSquare_year = 2131887070;

  /**
   * MarkView has ten keys without owner and year, 2131887071 to 2131887080.
   */
  public static final int library_MarkView_author = 2131887071;

  public static final int library_MarkView_authorWebsite = 2131887072;

  public static final int library_MarkView_classPath = 2131887073;

  public static final int library_MarkView_isOpenSource = 2131887074;

  public static final int library_MarkView_libraryDescription = 2131887075;

  public static final int library_MarkView_libraryName = 2131887076;

  public static final int library_MarkView_libraryVersion = 2131887077;

  public static final int library_MarkView_libraryWebsite = 2131887078;

  public static final int library_MarkView_licenseId = 2131887079;

  public static final int library_MarkView_repositoryLink = 2131887080;

  /**
   * MaterialRangeBar sorts before MaterialishProgress because a capital R comes before a lowercase
   * i. It has ten keys, 2131887081 to 2131887090.
   */
  public static final int library_MaterialRangeBar_author = 2131887081;

  public static final int library_MaterialRangeBar_authorWebsite = 2131887082;

  public static final int library_MaterialRangeBar_classPath = 2131887083;

  public static final int library_MaterialRangeBar_isOpenSource = 2131887084;

  public static final int library_MaterialRangeBar_libraryDescription = 2131887085;

  public static final int library_MaterialRangeBar_libraryName = 2131887086;

  public static final int library_MaterialRangeBar_libraryVersion = 2131887087;

  public static final int library_MaterialRangeBar_libraryWebsite = 2131887088;

  public static final int library_MaterialRangeBar_licenseId = 2131887089;

  public static final int library_MaterialRangeBar_repositoryLink = 2131887090;

  /**
   * MaterialishProgress has ten keys without owner and year, 2131887091 to 2131887100.
   */
  public static final int library_MaterialishProgress_author = 2131887091;

  public static final int library_MaterialishProgress_authorWebsite = 2131887092;

  public static final int library_MaterialishProgress_classPath = 2131887093;

  public static final int library_MaterialishProgress_isOpenSource = 2131887094;

  public static final int library_MaterialishProgress_libraryDescription = 2131887095;

  public static final int library_MaterialishProgress_libraryName = 2131887096;

  public static final int library_MaterialishProgress_libraryVersion = 2131887097;

  public static final int library_MaterialishProgress_libraryWebsite = 2131887098;

  public static final int library_MaterialishProgress_licenseId = 2131887099;

  public static final int library_MaterialishProgress_repositoryLink = 2131887100;

  /**
   * NanoTasks has ten keys without owner and year, 2131887101 to 2131887110.
   */
  public static final int library_NanoTasks_author = 2131887101;

  public static final int library_NanoTasks_authorWebsite = 2131887102;

  public static final int library_NanoTasks_classPath = 2131887103;

  public static final int library_NanoTasks_isOpenSource = 2131887104;

  public static final int library_NanoTasks_libraryDescription = 2131887105;

  public static final int library_NanoTasks_libraryName = 2131887106;

  public static final int library_NanoTasks_libraryVersion = 2131887107;

  public static final int library_NanoTasks_libraryWebsite = 2131887108;

  public static final int library_NanoTasks_licenseId = 2131887109;

  public static final int library_NanoTasks_repositoryLink = 2131887110;

  /**
   * NineOldAndroids carries all twelve keys, 2131887111 to 2131887122. Owner, repositoryLink and
   * year sit after the comments below.
   */
  public static final int library_NineOldAndroids_author = 2131887111;

  public static final int library_NineOldAndroids_authorWebsite = 2131887112;

  public static final int library_NineOldAndroids_classPath = 2131887113;

  public static final int library_NineOldAndroids_isOpenSource = 2131887114;

  public static final int library_NineOldAndroids_libraryDescription = 2131887115;

  public static final int library_NineOldAndroids_libraryName = 2131887116;

  public static final int library_NineOldAndroids_libraryVersion = 2131887117;

  public static final int library_NineOldAndroids_libraryWebsite = 2131887118;

  public static final int library_NineOldAndroids_licenseId = 2131887119;

    // String resource identifiers for the bundled library descriptions.

    // application specific strings
    public static final int library_NineOldAndroids_owner = 2131887120;
    /**
     * This still belongs to NineOldAndroids: owner on the line above holds 2131887120, and year
     * two lines down closes the group at 2131887122.
     */
    public static final int library_NineOldAndroids_repositoryLink = 2131887121;

    public static final int library_NineOldAndroids_year = 2131887122;
    /**
     * OkHttp has 11 keys, without authorWebsite, from 2131887123 to 2131887133.
     */
    public static final int library_OkHttp_author = 2131887123;
    public static final int library_OkHttp_classPath = 2131887124;
    public static final int library_OkHttp_isOpenSource = 2131887125;
    public static final int library_OkHttp_libraryDescription = 2131887126;
    public static final int library_OkHttp_libraryName = 2131887127;
    public static final int library_OkHttp_libraryVersion = 2131887128;
    public static final int library_OkHttp_libraryWebsite = 2131887129;
    public static final int library_OkHttp_licenseId = 2131887130;
    public static final int library_OkHttp_owner = 2131887131;
    public static final int library_OkHttp_repositoryLink = 2131887132;

    public static final int library_OkHttp_year = 2131887133;
    /**
     * Otto carries all twelve keys, 2131887134 to 2131887145.
     */
    public static final int library_Otto_author = 2131887134;
    public static final int library_Otto_authorWebsite = 2131887135;
    public static final int library_Otto_classPath = 2131887136;
    public static final int library_Otto_isOpenSource = 2131887137;
    public static final int library_Otto_libraryDescription = 2131887138;
    public static final int library_Otto_libraryName = 2131887139;
    public static final int library_Otto_libraryVersion = 2131887140;
    public static final int library_Otto_libraryWebsite = 2131887141;
    public static final int library_Otto_licenseId = 2131887142;
    public static final int library_Otto_owner = 2131887143;
    public static final int library_Otto_repositoryLink = 2131887144;
    public static final int library_Otto_year = 2131887145;
    /**
     * PagerSlidingTabStrip has 11 keys, without authorWebsite, from 2131887146 to 2131887156.
     */
    public static final int library_PagerSlidingTabStrip_author = 2131887146;
    public static final int library_PagerSlidingTabStrip_classPath = 2131887147;
    public static final int library_PagerSlidingTabStrip_isOpenSource = 2131887148;
    public static final int library_PagerSlidingTabStrip_libraryDescription = 2131887149;
    public static final int library_PagerSlidingTabStrip_libraryName = 2131887150;
    public static final int library_PagerSlidingTabStrip_libraryVersion = 2131887151;
    public static final int library_PagerSlidingTabStrip_libraryWebsite = 2131887152;
    public static final int library_PagerSlidingTabStrip_licenseId = 2131887153;
    public static final int library_PagerSlidingTabStrip_owner = 2131887154;
    public static final int library_PagerSlidingTabStrip_repositoryLink = 2131887155;
    public static final int library_PagerSlidingTabStrip_year = 2131887156;
    /**
     * Paper has 9 keys, lacking classPath, owner and year, from 2131887157 to 2131887165.
     */
    public static final int library_Paper_author = 2131887157;
    public static final int library_Paper_authorWebsite = 2131887158;
    public static final int library_Paper_isOpenSource = 2131887159;
    public static final int library_Paper_libraryDescription = 2131887160;
    public static final int library_Paper_libraryName = 2131887161;
    public static final int library_Paper_libraryVersion = 2131887162;
    public static final int library_Paper_libraryWebsite = 2131887163;
    public static final int library_Paper_licenseId = 2131887164;
    public static final int library_Paper_repositoryLink = 2131887165;
    /**
     * Paralloid has 11 keys, without authorWebsite, from 2131887166 to 2131887176.
     */
    public static final int library_Paralloid_author = 2131887166;
    public static final int library_Paralloid_classPath = 2131887167;
    public static final int library_Paralloid_isOpenSource = 2131887168;
    public static final int library_Paralloid_libraryDescription = 2131887169;
    public static final int library_Paralloid_libraryName = 2131887170;
    public static final int library_Paralloid_libraryVersion = 2131887171;
    public static final int library_Paralloid_libraryWebsite = 2131887172;
    public static final int library_Paralloid_licenseId = 2131887173;
    public static final int library_Paralloid_owner = 2131887174;
    public static final int library_Paralloid_repositoryLink = 2131887175;
    public static final int library_Paralloid_year = 2131887176;
    /**
     * Picasso has 11 keys, without authorWebsite, from 2131887177 to 2131887187.
     */
    public static final int library_Picasso_author = 2131887177;
    public static final int library_Picasso_classPath = 2131887178;
    public static final int library_Picasso_isOpenSource = 2131887179;
    public static final int library_Picasso_libraryDescription = 2131887180;
    public static final int library_Picasso_libraryName = 2131887181;
    public static final int library_Picasso_libraryVersion = 2131887182;
    public static final int library_Picasso_libraryWebsite = 2131887183;
    public static final int library_Picasso_licenseId = 2131887184;
    public static final int library_Picasso_owner = 2131887185;
    public static final int library_Picasso_repositoryLink = 2131887186;
    public static final int library_Picasso_year = 2131887187;
    /**
     * ProcessPhoenix has ten keys without owner and year, 2131887188 to 2131887197.
     */
    public static final int library_ProcessPhoenix_author = 2131887188;
    public static final int library_ProcessPhoenix_authorWebsite = 2131887189;
    public static final int library_ProcessPhoenix_classPath = 2131887190;
    public static final int library_ProcessPhoenix_isOpenSource = 2131887191;
    public static final int library_ProcessPhoenix_libraryDescription = 2131887192;
    public static final int library_ProcessPhoenix_libraryName = 2131887193;
    public static final int library_ProcessPhoenix_libraryVersion = 2131887194;
    public static final int library_ProcessPhoenix_libraryWebsite = 2131887195;
    public static final int library_ProcessPhoenix_licenseId = 2131887196;
    public static final int library_ProcessPhoenix_repositoryLink = 2131887197;
    /**
     * QuickReturn has 9 keys, without classPath, owner and year, from 2131887198 to 2131887206.
     */
    public static final int library_QuickReturn_author = 2131887198;
    public static final int library_QuickReturn_authorWebsite = 2131887199;
    public static final int library_QuickReturn_isOpenSource = 2131887200;
    public static final int library_QuickReturn_libraryDescription = 2131887201;
    public static final int library_QuickReturn_libraryName = 2131887202;
    public static final int library_QuickReturn_libraryVersion = 2131887203;
    public static final int library_QuickReturn_libraryWebsite = 2131887204;
    public static final int library_QuickReturn_licenseId = 2131887205;
    public static final int library_QuickReturn_repositoryLink = 2131887206;
    /**
     * RealmRecyclerView and RealmSearchView come before Realm's own keys because R and S sort
     * before '_'. RealmRecyclerView has ten keys, 2131887207 to 2131887216.
     */
    public static final int library_RealmRecyclerView_author = 2131887207;
    public static final int library_RealmRecyclerView_authorWebsite = 2131887208;
    public static final int library_RealmRecyclerView_classPath = 2131887209;
    public static final int library_RealmRecyclerView_isOpenSource = 2131887210;
    public static final int library_RealmRecyclerView_libraryDescription = 2131887211;
    public static final int library_RealmRecyclerView_libraryName = 2131887212;
    public static final int library_RealmRecyclerView_libraryVersion = 2131887213;
    public static final int library_RealmRecyclerView_libraryWebsite = 2131887214;
    public static final int library_RealmRecyclerView_licenseId = 2131887215;
    public static final int library_RealmRecyclerView_repositoryLink = 2131887216;
    /**
     * RealmSearchView has ten keys without owner and year, 2131887217 to 2131887226.
     */
    public static final int library_RealmSearchView_author = 2131887217;
    public static final int library_RealmSearchView_authorWebsite = 2131887218;
    public static final int library_RealmSearchView_classPath = 2131887219;
    public static final int library_RealmSearchView_isOpenSource = 2131887220;
    public static final int library_RealmSearchView_libraryDescription = 2131887221;
    public static final int library_RealmSearchView_libraryName = 2131887222;
    public static final int library_RealmSearchView_libraryVersion = 2131887223;
    public static final int library_RealmSearchView_libraryWebsite = 2131887224;
    public static final int library_RealmSearchView_licenseId = 2131887225;
    public static final int library_RealmSearchView_repositoryLink = 2131887226;
    /**
     * Realm has ten keys without owner and year, 2131887227 to 2131887236.
     */
    public static final int library_Realm_author = 2131887227;
    public static final int library_Realm_authorWebsite = 2131887228;
    public static final int library_Realm_classPath = 2131887229;
    public static final int library_Realm_isOpenSource = 2131887230;
    public static final int library_Realm_libraryDescription = 2131887231;
    public static final int library_Realm_libraryName = 2131887232;
    public static final int library_Realm_libraryVersion = 2131887233;
    public static final int library_Realm_libraryWebsite = 2131887234;
    public static final int library_Realm_licenseId = 2131887235;
    public static final int library_Realm_repositoryLink = 2131887236;
    /**
     * RecyclerRenderers has ten keys without owner and year, 2131887237 to 2131887246.
     */
    public static final int library_RecyclerRenderers_author = 2131887237;
    public static final int library_RecyclerRenderers_authorWebsite = 2131887238;
    public static final int library_RecyclerRenderers_classPath = 2131887239;
    public static final int library_RecyclerRenderers_isOpenSource = 2131887240;
    public static final int library_RecyclerRenderers_libraryDescription = 2131887241;
    public static final int library_RecyclerRenderers_libraryName = 2131887242;
    public static final int library_RecyclerRenderers_libraryVersion = 2131887243;
    public static final int library_RecyclerRenderers_libraryWebsite = 2131887244;
    public static final int library_RecyclerRenderers_licenseId = 2131887245;
    public static final int library_RecyclerRenderers_repositoryLink = 2131887246;
    /**
     * Retrofit has 11 keys, without authorWebsite, from 2131887247 to 2131887257.
     */
    public static final int library_Retrofit_author = 2131887247;
    public static final int library_Retrofit_classPath = 2131887248;
    public static final int library_Retrofit_isOpenSource = 2131887249;
    public static final int library_Retrofit_libraryDescription = 2131887250;
    public static final int library_Retrofit_libraryName = 2131887251;
    public static final int library_Retrofit_libraryVersion = 2131887252;
    public static final int library_Retrofit_libraryWebsite = 2131887253;
    public static final int library_Retrofit_licenseId = 2131887254;
    public static final int library_Retrofit_owner = 2131887255;
    public static final int library_Retrofit_repositoryLink = 2131887256;
    public static final int library_Retrofit_year = 2131887257;
    /**
     * RxBinding has 11 keys, without authorWebsite, from 2131887258 to 2131887268.
     */
    public static final int library_RxBinding_author = 2131887258;
    public static final int library_RxBinding_classPath = 2131887259;
    public static final int library_RxBinding_isOpenSource = 2131887260;
    public static final int library_RxBinding_libraryDescription = 2131887261;
    public static final int library_RxBinding_libraryName = 2131887262;
    public static final int library_RxBinding_libraryVersion = 2131887263;
    public static final int library_RxBinding_libraryWebsite = 2131887264;
    public static final int library_RxBinding_licenseId = 2131887265;
    public static final int library_RxBinding_owner = 2131887266;
    public static final int library_RxBinding_repositoryLink = 2131887267;
    public static final int library_RxBinding_year = 2131887268;
    /**
     * ShowcaseView carries all twelve keys, 2131887269 to 2131887280.
     */
    public static final int library_ShowcaseView_author = 2131887269;
    public static final int library_ShowcaseView_authorWebsite = 2131887270;
    public static final int library_ShowcaseView_classPath = 2131887271;
    public static final int library_ShowcaseView_isOpenSource = 2131887272;
    public static final int library_ShowcaseView_libraryDescription = 2131887273;
    public static final int library_ShowcaseView_libraryName = 2131887274;
    public static final int library_ShowcaseView_libraryVersion = 2131887275;
    public static final int library_ShowcaseView_libraryWebsite = 2131887276;
    public static final int library_ShowcaseView_licenseId = 2131887277;
    public static final int library_ShowcaseView_owner = 2131887278;
    public static final int library_ShowcaseView_repositoryLink = 2131887279;
    public static final int library_ShowcaseView_year = 2131887280;
    /**
     * SuperRecyclerView has ten keys without owner and year, 2131887281 to 2131887290.
     */
    public static final int library_SuperRecyclerView_author = 2131887281;
    public static final int library_SuperRecyclerView_authorWebsite = 2131887282;
    public static final int library_SuperRecyclerView_classPath = 2131887283;
    public static final int library_SuperRecyclerView_isOpenSource = 2131887284;
    public static final int library_SuperRecyclerView_libraryDescription = 2131887285;
    public static final int library_SuperRecyclerView_libraryName = 2131887286;
    public static final int library_SuperRecyclerView_libraryVersion = 2131887287;
    public static final int library_SuperRecyclerView_libraryWebsite = 2131887288;
    public static final int library_SuperRecyclerView_licenseId = 2131887289;
    public static final int library_SuperRecyclerView_repositoryLink = 2131887290;
    /**
     * SupportLibrary lacks classPath and libraryVersion but keeps owner and year, giving 10 keys
     * from 2131887291 to 2131887300.
     */
    public static final int library_SupportLibrary_author = 2131887291;
    public static final int library_SupportLibrary_authorWebsite = 2131887292;
    public static final int library_SupportLibrary_isOpenSource = 2131887293;
    public static final int library_SupportLibrary_libraryDescription = 2131887294;
    public static final int library_SupportLibrary_libraryName = 2131887295;
    public static final int library_SupportLibrary_libraryWebsite = 2131887296;
    public static final int library_SupportLibrary_licenseId = 2131887297;
    public static final int library_SupportLibrary_owner = 2131887298;
    public static final int library_SupportLibrary_repositoryLink = 2131887299;
    public static final int library_SupportLibrary_year = 2131887300;
    /**
     * Timber has 11 keys, without authorWebsite, from 2131887301 to 2131887311.
     */
    public static final int library_Timber_author = 2131887301;
    public static final int library_Timber_classPath = 2131887302;
    public static final int library_Timber_isOpenSource = 2131887303;
    public static final int library_Timber_libraryDescription = 2131887304;
    public static final int library_Timber_libraryName = 2131887305;
    public static final int library_Timber_libraryVersion = 2131887306;
    public static final int library_Timber_libraryWebsite = 2131887307;
    public static final int library_Timber_licenseId = 2131887308;
    public static final int library_Timber_owner = 2131887309;
    public static final int library_Timber_repositoryLink = 2131887310;
    public static final int library_Timber_year = 2131887311;
    /**
     * Unsplash has 11 keys, without authorWebsite, from 2131887312 to 2131887322.
     */
    public static final int library_Unsplash_author = 2131887312;
    public static final int library_Unsplash_classPath = 2131887313;
    public static final int library_Unsplash_isOpenSource = 2131887314;
    public static final int library_Unsplash_libraryDescription = 2131887315;
    public static final int library_Unsplash_libraryName = 2131887316;
    public static final int library_Unsplash_libraryVersion = 2131887317;
    public static final int library_Unsplash_libraryWebsite = 2131887318;
    public static final int library_Unsplash_licenseId = 2131887319;
    public static final int library_Unsplash_owner = 2131887320;
    public static final int library_Unsplash_repositoryLink = 2131887321;
    public static final int library_Unsplash_year = 2131887322;
    /**
     * WilliamChart is the last group whose name starts with a capital. It has 9 keys, without
     * classPath, owner and year, from 2131887323 to 2131887331.
     */
    public static final int library_WilliamChart_author = 2131887323;
    public static final int library_WilliamChart_authorWebsite = 2131887324;
    public static final int library_WilliamChart_isOpenSource = 2131887325;
    public static final int library_WilliamChart_libraryDescription = 2131887326;
    public static final int library_WilliamChart_libraryName = 2131887327;
    public static final int library_WilliamChart_libraryVersion = 2131887328;
    public static final int library_WilliamChart_libraryWebsite = 2131887329;
    public static final int library_WilliamChart_licenseId = 2131887330;
    public static final int library_WilliamChart_repositoryLink = 2131887331;
    /**
     * acra is the first group whose name starts with a lowercase letter. It has ten keys without
     * owner and year, 2131887332 to 2131887341.
     */
    public static final int library_acra_author = 2131887332;
    public static final int library_acra_authorWebsite = 2131887333;
    public static final int library_acra_classPath = 2131887334;
    public static final int library_acra_isOpenSource = 2131887335;
    public static final int library_acra_libraryDescription = 2131887336;
    public static final int library_acra_libraryName = 2131887337;
    public static final int library_acra_libraryVersion = 2131887338;
    public static final int library_acra_libraryWebsite = 2131887339;
    public static final int library_acra_licenseId = 2131887340;
    public static final int library_acra_repositoryLink = 2131887341;
    /**
     * ahbottomnavigation has ten keys without owner and year, 2131887342 to 2131887351.
     */
    public static final int library_ahbottomnavigation_author = 2131887342;
    public static final int library_ahbottomnavigation_authorWebsite = 2131887343;
    public static final int library_ahbottomnavigation_classPath = 2131887344;
    public static final int library_ahbottomnavigation_isOpenSource = 2131887345;
    public static final int library_ahbottomnavigation_libraryDescription = 2131887346;
    public static final int library_ahbottomnavigation_libraryName = 2131887347;
    public static final int library_ahbottomnavigation_libraryVersion = 2131887348;
    public static final int library_ahbottomnavigation_libraryWebsite = 2131887349;
    public static final int library_ahbottomnavigation_licenseId = 2131887350;
    public static final int library_ahbottomnavigation_repositoryLink = 2131887351;
    /**
     * The group starting here has ten keys without owner and year, 2131887352 to 2131887361.
     */
    public static final int library_alexei_author = 2131887352;
    public static final int library_alexei_authorWebsite = 2131887353;
    public static final int library_alexei_classPath = 2131887354;
    public static final int library_alexei_isOpenSource = 2131887355;
    public static final int library_alexei_libraryDescription = 2131887356;
    public static final int library_alexei_libraryName = 2131887357;
    public static final int library_alexei_libraryVersion = 2131887358;
    public static final int library_alexei_libraryWebsite = 2131887359;
    public static final int library_alexei_licenseId = 2131887360;
    public static final int library_alexei_repositoryLink = 2131887361;
    /**
     * The group starting here has ten keys without owner and year, 2131887362 to 2131887371.
     */
    public static final int library_amulyakharetextdrawable_author = 2131887362;
    public static final int library_amulyakharetextdrawable_authorWebsite = 2131887363;
    public static final int library_amulyakharetextdrawable_classPath = 2131887364;
    public static final int library_amulyakharetextdrawable_isOpenSource = 2131887365;
    public static final int library_amulyakharetextdrawable_libraryDescription = 2131887366;
    public static final int library_amulyakharetextdrawable_libraryName = 2131887367;
    public static final int library_amulyakharetextdrawable_libraryVersion = 2131887368;
    public static final int library_amulyakharetextdrawable_libraryWebsite = 2131887369;
    public static final int library_amulyakharetextdrawable_licenseId = 2131887370;
    public static final int library_amulyakharetextdrawable_repositoryLink = 2131887371;
    /**
     * androidBetterpickers, androidIconify and androidStyledDialogs precede every android_ group
     * because capitals sort before '_'. This one carries all twelve keys, 2131887372 to
     * 2131887383.
     */
    public static final int library_androidBetterpickers_author = 2131887372;
    public static final int library_androidBetterpickers_authorWebsite = 2131887373;
    public static final int library_androidBetterpickers_classPath = 2131887374;
    public static final int library_androidBetterpickers_isOpenSource = 2131887375;
    public static final int library_androidBetterpickers_libraryDescription = 2131887376;
    public static final int library_androidBetterpickers_libraryName = 2131887377;
    public static final int library_androidBetterpickers_libraryVersion = 2131887378;
    public static final int library_androidBetterpickers_libraryWebsite = 2131887379;
    public static final int library_androidBetterpickers_licenseId = 2131887380;
    public static final int library_androidBetterpickers_owner = 2131887381;
    public static final int library_androidBetterpickers_repositoryLink = 2131887382;
    public static final int library_androidBetterpickers_year = 2131887383;
    /**
     * androidIconify carries all twelve keys, 2131887384 to 2131887395.
     */
    public static final int library_androidIconify_author = 2131887384;
    public static final int library_androidIconify_authorWebsite = 2131887385;
    public static final int library_androidIconify_classPath = 2131887386;
    public static final int library_androidIconify_isOpenSource = 2131887387;
    public static final int library_androidIconify_libraryDescription = 2131887388;
    public static final int library_androidIconify_libraryName = 2131887389;
    public static final int library_androidIconify_libraryVersion = 2131887390;
    public static final int library_androidIconify_libraryWebsite = 2131887391;
    public static final int library_androidIconify_licenseId = 2131887392;
    public static final int library_androidIconify_owner = 2131887393;
    public static final int library_androidIconify_repositoryLink = 2131887394;
    public static final int library_androidIconify_year = 2131887395;
    /**
     * androidStyledDialogs carries all twelve keys, 2131887396 to 2131887407.
     */
    public static final int library_androidStyledDialogs_author = 2131887396;
    public static final int library_androidStyledDialogs_authorWebsite = 2131887397;
    public static final int library_androidStyledDialogs_classPath = 2131887398;
    public static final int library_androidStyledDialogs_isOpenSource = 2131887399;
    public static final int library_androidStyledDialogs_libraryDescription = 2131887400;
    public static final int library_androidStyledDialogs_libraryName = 2131887401;
    public static final int library_androidStyledDialogs_libraryVersion = 2131887402;
    public static final int library_androidStyledDialogs_libraryWebsite = 2131887403;
    public static final int library_androidStyledDialogs_licenseId = 2131887404;
    public static final int library_androidStyledDialogs_owner = 2131887405;
    public static final int library_androidStyledDialogs_repositoryLink = 2131887406;
    public static final int library_androidStyledDialogs_year = 2131887407;
    /**
     * The android_ groups sort before androidannotations and the other lowercase android names
     * because '_' comes before lowercase letters. This one has ten keys, 2131887408 to 2131887417.
     */
    public static final int library_android_advancedrecyclerview_author = 2131887408;
    public static final int library_android_advancedrecyclerview_authorWebsite = 2131887409;
    public static final int library_android_advancedrecyclerview_classPath = 2131887410;
    public static final int library_android_advancedrecyclerview_isOpenSource = 2131887411;
    public static final int library_android_advancedrecyclerview_libraryDescription = 2131887412;
    public static final int library_android_advancedrecyclerview_libraryName = 2131887413;
    public static final int library_android_advancedrecyclerview_libraryVersion = 2131887414;
    public static final int library_android_advancedrecyclerview_libraryWebsite = 2131887415;
    public static final int library_android_advancedrecyclerview_licenseId = 2131887416;
    public static final int library_android_advancedrecyclerview_repositoryLink = 2131887417;
    /**
     * android_floating_action_button has ten keys without owner and year, 2131887418 to
     * 2131887427.
     */
    public static final int library_android_floating_action_button_author = 2131887418;
    public static final int library_android_floating_action_button_authorWebsite = 2131887419;
    public static final int library_android_floating_action_button_classPath = 2131887420;
    public static final int library_android_floating_action_button_isOpenSource = 2131887421;
    public static final int library_android_floating_action_button_libraryDescription = 2131887422;
    public static final int library_android_floating_action_button_libraryName = 2131887423;
    public static final int library_android_floating_action_button_libraryVersion = 2131887424;
    public static final int library_android_floating_action_button_libraryWebsite = 2131887425;
    public static final int library_android_floating_action_button_licenseId = 2131887426;
    public static final int library_android_floating_action_button_repositoryLink = 2131887427;
    /**
     * android_gif_drawable has ten keys without owner and year, 2131887428 to 2131887437.
     */
    public static final int library_android_gif_drawable_author = 2131887428;
    public static final int library_android_gif_drawable_authorWebsite = 2131887429;
    public static final int library_android_gif_drawable_classPath = 2131887430;
    public static final int library_android_gif_drawable_isOpenSource = 2131887431;
    public static final int library_android_gif_drawable_libraryDescription = 2131887432;
    public static final int library_android_gif_drawable_libraryName = 2131887433;
    public static final int library_android_gif_drawable_libraryVersion = 2131887434;
    public static final int library_android_gif_drawable_libraryWebsite = 2131887435;
    public static final int library_android_gif_drawable_licenseId = 2131887436;
    public static final int library_android_gif_drawable_repositoryLink = 2131887437;

    /**
     * Resource identifier constants for the library attribution strings, from
     * image cropper through bottom sheet.
     */

  public static final int library_android_image_cropper_author = 2131887438;
  /**
   * android_image_cropper starts on the line above, where author holds 2131887438. The group has
   * ten keys without owner and year, ending at 2131887447.
   */
  public static final int library_android_image_cropper_authorWebsite = 2131887439;
  public static final int library_android_image_cropper_classPath = 2131887440;
  public static final int library_android_image_cropper_isOpenSource = 2131887441;
  public static final int library_android_image_cropper_libraryDescription = 2131887442;
  public static final int library_android_image_cropper_libraryName = 2131887443;
  public static final int library_android_image_cropper_libraryVersion = 2131887444;
  public static final int library_android_image_cropper_libraryWebsite = 2131887445;
  public static final int library_android_image_cropper_licenseId = 2131887446;
  public static final int library_android_image_cropper_repositoryLink = 2131887447;

  /**
   * android_job has ten keys without owner and year, 2131887448 to 2131887457.
   */
  public static final int library_android_job_author = 2131887448;
  public static final int library_android_job_authorWebsite = 2131887449;
  public static final int library_android_job_classPath = 2131887450;
  public static final int library_android_job_isOpenSource = 2131887451;
  public static final int library_android_job_libraryDescription = 2131887452;
  public static final int library_android_job_libraryName = 2131887453;
  public static final int library_android_job_libraryVersion = 2131887454;
  public static final int library_android_job_libraryWebsite = 2131887455;
  public static final int library_android_job_licenseId = 2131887456;
  public static final int library_android_job_repositoryLink = 2131887457;

  /**
   * android_maps_utils has ten keys without owner and year, 2131887458 to 2131887467.
   */
  public static final int library_android_maps_utils_author = 2131887458;
  public static final int library_android_maps_utils_authorWebsite = 2131887459;
  public static final int library_android_maps_utils_classPath = 2131887460;
  public static final int library_android_maps_utils_isOpenSource = 2131887461;
  public static final int library_android_maps_utils_libraryDescription = 2131887462;
  public static final int library_android_maps_utils_libraryName = 2131887463;
  public static final int library_android_maps_utils_libraryVersion = 2131887464;
  public static final int library_android_maps_utils_libraryWebsite = 2131887465;
  public static final int library_android_maps_utils_licenseId = 2131887466;
  public static final int library_android_maps_utils_repositoryLink = 2131887467;

  /**
   * android_platlogo has ten keys without owner and year, 2131887468 to 2131887477.
   */
  public static final int library_android_platlogo_author = 2131887468;
  public static final int library_android_platlogo_authorWebsite = 2131887469;
  public static final int library_android_platlogo_classPath = 2131887470;
  public static final int library_android_platlogo_isOpenSource = 2131887471;
  public static final int library_android_platlogo_libraryDescription = 2131887472;
  public static final int library_android_platlogo_libraryName = 2131887473;
  public static final int library_android_platlogo_libraryVersion = 2131887474;
  public static final int library_android_platlogo_libraryWebsite = 2131887475;
  public static final int library_android_platlogo_licenseId = 2131887476;
  public static final int library_android_platlogo_repositoryLink = 2131887477;

  /**
   * android_shape_imageview has ten keys without owner and year, 2131887478 to 2131887487.
   */
  public static final int library_android_shape_imageview_author = 2131887478;
  public static final int library_android_shape_imageview_authorWebsite = 2131887479;
  public static final int library_android_shape_imageview_classPath = 2131887480;
  public static final int library_android_shape_imageview_isOpenSource = 2131887481;
  public static final int library_android_shape_imageview_libraryDescription = 2131887482;
  public static final int library_android_shape_imageview_libraryName = 2131887483;
  public static final int library_android_shape_imageview_libraryVersion = 2131887484;
  public static final int library_android_shape_imageview_libraryWebsite = 2131887485;
  public static final int library_android_shape_imageview_licenseId = 2131887486;
  public static final int library_android_shape_imageview_repositoryLink = 2131887487;

  /**
   * android_textview_linkbuilder has ten keys without owner and year, 2131887488 to 2131887497.
   */
  public static final int library_android_textview_linkbuilder_author = 2131887488;
  public static final int library_android_textview_linkbuilder_authorWebsite = 2131887489;
  public static final int library_android_textview_linkbuilder_classPath = 2131887490;
  public static final int library_android_textview_linkbuilder_isOpenSource = 2131887491;
  public static final int library_android_textview_linkbuilder_libraryDescription = 2131887492;
  public static final int library_android_textview_linkbuilder_libraryName = 2131887493;
  public static final int library_android_textview_linkbuilder_libraryVersion = 2131887494;
  public static final int library_android_textview_linkbuilder_libraryWebsite = 2131887495;
  public static final int library_android_textview_linkbuilder_licenseId = 2131887496;
  public static final int library_android_textview_linkbuilder_repositoryLink = 2131887497;

  /**
   * android_upload_service carries all twelve keys, 2131887498 to 2131887509.
   */
  public static final int library_android_upload_service_author = 2131887498;
  public static final int library_android_upload_service_authorWebsite = 2131887499;
  public static final int library_android_upload_service_classPath = 2131887500;
  public static final int library_android_upload_service_isOpenSource = 2131887501;
  public static final int library_android_upload_service_libraryDescription = 2131887502;
  public static final int library_android_upload_service_libraryName = 2131887503;
  public static final int library_android_upload_service_libraryVersion = 2131887504;
  public static final int library_android_upload_service_libraryWebsite = 2131887505;
  public static final int library_android_upload_service_licenseId = 2131887506;
  public static final int library_android_upload_service_owner = 2131887507;
  public static final int library_android_upload_service_repositoryLink = 2131887508;
  public static final int library_android_upload_service_year = 2131887509;

  /**
   * androidannotations has ten keys without owner and year, 2131887510 to 2131887519.
   */
  public static final int library_androidannotations_author = 2131887510;
  public static final int library_androidannotations_authorWebsite = 2131887511;
  public static final int library_androidannotations_classPath = 2131887512;
  public static final int library_androidannotations_isOpenSource = 2131887513;
  public static final int library_androidannotations_libraryDescription = 2131887514;
  public static final int library_androidannotations_libraryName = 2131887515;
  public static final int library_androidannotations_libraryVersion = 2131887516;
  public static final int library_androidannotations_libraryWebsite = 2131887517;
  public static final int library_androidannotations_licenseId = 2131887518;
  public static final int library_androidannotations_repositoryLink = 2131887519;

  /**
   * androidasyncservice has ten keys without owner and year, 2131887520 to 2131887529.
   */
  public static final int library_androidasyncservice_author = 2131887520;
  public static final int library_androidasyncservice_authorWebsite = 2131887521;
  public static final int library_androidasyncservice_classPath = 2131887522;
  public static final int library_androidasyncservice_isOpenSource = 2131887523;
  public static final int library_androidasyncservice_libraryDescription = 2131887524;
  public static final int library_androidasyncservice_libraryName = 2131887525;
  public static final int library_androidasyncservice_libraryVersion = 2131887526;
  public static final int library_androidasyncservice_libraryWebsite = 2131887527;
  public static final int library_androidasyncservice_licenseId = 2131887528;
  public static final int library_androidasyncservice_repositoryLink = 2131887529;

  /**
   * androidcountrypicker has ten keys without owner and year, 2131887530 to 2131887539.
   */
  public static final int library_androidcountrypicker_author = 2131887530;
  public static final int library_androidcountrypicker_authorWebsite = 2131887531;
  public static final int library_androidcountrypicker_classPath = 2131887532;
  public static final int library_androidcountrypicker_isOpenSource = 2131887533;
  public static final int library_androidcountrypicker_libraryDescription = 2131887534;
  public static final int library_androidcountrypicker_libraryName = 2131887535;
  public static final int library_androidcountrypicker_libraryVersion = 2131887536;
  public static final int library_androidcountrypicker_libraryWebsite = 2131887537;
  public static final int library_androidcountrypicker_licenseId = 2131887538;
  public static final int library_androidcountrypicker_repositoryLink = 2131887539;

  /**
   * androideasingfunctions has ten keys without owner and year, 2131887540 to 2131887549.
   */
  public static final int library_androideasingfunctions_author = 2131887540;
  public static final int library_androideasingfunctions_authorWebsite = 2131887541;
  public static final int library_androideasingfunctions_classPath = 2131887542;
  public static final int library_androideasingfunctions_isOpenSource = 2131887543;
  public static final int library_androideasingfunctions_libraryDescription = 2131887544;
  public static final int library_androideasingfunctions_libraryName = 2131887545;
  public static final int library_androideasingfunctions_libraryVersion = 2131887546;
  public static final int library_androideasingfunctions_libraryWebsite = 2131887547;
  public static final int library_androideasingfunctions_licenseId = 2131887548;
  public static final int library_androideasingfunctions_repositoryLink = 2131887549;

  /**
   * androidflowlayout has ten keys without owner and year, 2131887550 to 2131887559.
   */
  public static final int library_androidflowlayout_author = 2131887550;
  public static final int library_androidflowlayout_authorWebsite = 2131887551;
  public static final int library_androidflowlayout_classPath = 2131887552;
  public static final int library_androidflowlayout_isOpenSource = 2131887553;
  public static final int library_androidflowlayout_libraryDescription = 2131887554;
  public static final int library_androidflowlayout_libraryName = 2131887555;
  public static final int library_androidflowlayout_libraryVersion = 2131887556;
  public static final int library_androidflowlayout_libraryWebsite = 2131887557;
  public static final int library_androidflowlayout_licenseId = 2131887558;
  public static final int library_androidflowlayout_repositoryLink = 2131887559;

  /**
   * androidholocolorpicker has ten keys without owner and year, 2131887560 to 2131887569.
   */
  public static final int library_androidholocolorpicker_author = 2131887560;
  public static final int library_androidholocolorpicker_authorWebsite = 2131887561;
  public static final int library_androidholocolorpicker_classPath = 2131887562;
  public static final int library_androidholocolorpicker_isOpenSource = 2131887563;
  public static final int library_androidholocolorpicker_libraryDescription = 2131887564;
  public static final int library_androidholocolorpicker_libraryName = 2131887565;
  public static final int library_androidholocolorpicker_libraryVersion = 2131887566;
  public static final int library_androidholocolorpicker_libraryWebsite = 2131887567;
  public static final int library_androidholocolorpicker_licenseId = 2131887568;
  public static final int library_androidholocolorpicker_repositoryLink = 2131887569;

  /**
   * androidin_appbillingv3 sorts on its letters as written: "androidi" puts it after
   * androidholocolorpicker and before androidmaterialintroscreen. It has ten keys, 2131887570 to
   * 2131887579.
   */
  public static final int library_androidin_appbillingv3_author = 2131887570;
  public static final int library_androidin_appbillingv3_authorWebsite = 2131887571;
  public static final int library_androidin_appbillingv3_classPath = 2131887572;
  public static final int library_androidin_appbillingv3_isOpenSource = 2131887573;
  public static final int library_androidin_appbillingv3_libraryDescription = 2131887574;
  public static final int library_androidin_appbillingv3_libraryName = 2131887575;
  public static final int library_androidin_appbillingv3_libraryVersion = 2131887576;
  public static final int library_androidin_appbillingv3_libraryWebsite = 2131887577;
  public static final int library_androidin_appbillingv3_licenseId = 2131887578;
  public static final int library_androidin_appbillingv3_repositoryLink = 2131887579;

  /**
   * androidmaterialintroscreen has ten keys without owner and year, 2131887580 to 2131887589.
   */
  public static final int library_androidmaterialintroscreen_author = 2131887580;
  public static final int library_androidmaterialintroscreen_authorWebsite = 2131887581;
  public static final int library_androidmaterialintroscreen_classPath = 2131887582;
  public static final int library_androidmaterialintroscreen_isOpenSource = 2131887583;
  public static final int library_androidmaterialintroscreen_libraryDescription = 2131887584;
  public static final int library_androidmaterialintroscreen_libraryName = 2131887585;
  public static final int library_androidmaterialintroscreen_libraryVersion = 2131887586;
  public static final int library_androidmaterialintroscreen_libraryWebsite = 2131887587;
  public static final int library_androidmaterialintroscreen_licenseId = 2131887588;
  public static final int library_androidmaterialintroscreen_repositoryLink = 2131887589;

  /**
   * androidroundcornerprogressbar has ten keys without owner and year, 2131887590 to 2131887599.
   */
  public static final int library_androidroundcornerprogressbar_author = 2131887590;
  public static final int library_androidroundcornerprogressbar_authorWebsite = 2131887591;
  public static final int library_androidroundcornerprogressbar_classPath = 2131887592;
  public static final int library_androidroundcornerprogressbar_isOpenSource = 2131887593;
  public static final int library_androidroundcornerprogressbar_libraryDescription = 2131887594;
  public static final int library_androidroundcornerprogressbar_libraryName = 2131887595;
  public static final int library_androidroundcornerprogressbar_libraryVersion = 2131887596;
  public static final int library_androidroundcornerprogressbar_libraryWebsite = 2131887597;
  public static final int library_androidroundcornerprogressbar_licenseId = 2131887598;
  public static final int library_androidroundcornerprogressbar_repositoryLink = 2131887599;

  /**
   * androidslidinguppanel has ten keys without owner and year, 2131887600 to 2131887609.
   */
  public static final int library_androidslidinguppanel_author = 2131887600;
  public static final int library_androidslidinguppanel_authorWebsite = 2131887601;
  public static final int library_androidslidinguppanel_classPath = 2131887602;
  public static final int library_androidslidinguppanel_isOpenSource = 2131887603;
  public static final int library_androidslidinguppanel_libraryDescription = 2131887604;
  public static final int library_androidslidinguppanel_libraryName = 2131887605;
  public static final int library_androidslidinguppanel_libraryVersion = 2131887606;
  public static final int library_androidslidinguppanel_libraryWebsite = 2131887607;
  public static final int library_androidslidinguppanel_licenseId = 2131887608;
  public static final int library_androidslidinguppanel_repositoryLink = 2131887609;

  /**
   * androidstate has 9 keys, lacking classPath, owner and year, from 2131887610 to 2131887618. Its
   * suffix matches define_androidstate.
   */
  public static final int library_androidstate_author = 2131887610;
  public static final int library_androidstate_authorWebsite = 2131887611;
  public static final int library_androidstate_isOpenSource = 2131887612;
  public static final int library_androidstate_libraryDescription = 2131887613;
  public static final int library_androidstate_libraryName = 2131887614;
  public static final int library_androidstate_libraryVersion = 2131887615;
  public static final int library_androidstate_libraryWebsite = 2131887616;
  public static final int library_androidstate_licenseId = 2131887617;
  public static final int library_androidstate_repositoryLink = 2131887618;

  /**
   * androidstrictmodecompat has ten keys without owner and year, 2131887619 to 2131887628.
   */
  public static final int library_androidstrictmodecompat_author = 2131887619;
  public static final int library_androidstrictmodecompat_authorWebsite = 2131887620;
  public static final int library_androidstrictmodecompat_classPath = 2131887621;
  public static final int library_androidstrictmodecompat_isOpenSource = 2131887622;
  public static final int library_androidstrictmodecompat_libraryDescription = 2131887623;
  public static final int library_androidstrictmodecompat_libraryName = 2131887624;
  public static final int library_androidstrictmodecompat_libraryVersion = 2131887625;
  public static final int library_androidstrictmodecompat_libraryWebsite = 2131887626;
  public static final int library_androidstrictmodecompat_licenseId = 2131887627;
  public static final int library_androidstrictmodecompat_repositoryLink = 2131887628;

  /**
   * androidswipelayout has ten keys without owner and year, 2131887629 to 2131887638.
   */
  public static final int library_androidswipelayout_author = 2131887629;
  public static final int library_androidswipelayout_authorWebsite = 2131887630;
  public static final int library_androidswipelayout_classPath = 2131887631;
  public static final int library_androidswipelayout_isOpenSource = 2131887632;
  public static final int library_androidswipelayout_libraryDescription = 2131887633;
  public static final int library_androidswipelayout_libraryName = 2131887634;
  public static final int library_androidswipelayout_libraryVersion = 2131887635;
  public static final int library_androidswipelayout_libraryWebsite = 2131887636;
  public static final int library_androidswipelayout_licenseId = 2131887637;
  public static final int library_androidswipelayout_repositoryLink = 2131887638;

  /**
   * androiduniversalimageloader has ten keys without owner and year, 2131887639 to 2131887648.
   */
  public static final int library_androiduniversalimageloader_author = 2131887639;
  public static final int library_androiduniversalimageloader_authorWebsite = 2131887640;
  public static final int library_androiduniversalimageloader_classPath = 2131887641;
  public static final int library_androiduniversalimageloader_isOpenSource = 2131887642;
  public static final int library_androiduniversalimageloader_libraryDescription = 2131887643;
  public static final int library_androiduniversalimageloader_libraryName = 2131887644;
  public static final int library_androiduniversalimageloader_libraryVersion = 2131887645;
  public static final int library_androiduniversalimageloader_libraryWebsite = 2131887646;
  public static final int library_androiduniversalimageloader_licenseId = 2131887647;
  public static final int library_androiduniversalimageloader_repositoryLink = 2131887648;

  /**
   * androidviewanimations has ten keys without owner and year, 2131887649 to 2131887658.
   */
  public static final int library_androidviewanimations_author = 2131887649;
  public static final int library_androidviewanimations_authorWebsite = 2131887650;
  public static final int library_androidviewanimations_classPath = 2131887651;
  public static final int library_androidviewanimations_isOpenSource = 2131887652;
  public static final int library_androidviewanimations_libraryDescription = 2131887653;
  public static final int library_androidviewanimations_libraryName = 2131887654;
  public static final int library_androidviewanimations_libraryVersion = 2131887655;
  public static final int library_androidviewanimations_libraryWebsite = 2131887656;
  public static final int library_androidviewanimations_licenseId = 2131887657;
  public static final int library_androidviewanimations_repositoryLink = 2131887658;

  /**
   * androidviewhover has ten keys without owner and year, 2131887659 to 2131887668.
   */
  public static final int library_androidviewhover_author = 2131887659;
  public static final int library_androidviewhover_authorWebsite = 2131887660;
  public static final int library_androidviewhover_classPath = 2131887661;
  public static final int library_androidviewhover_isOpenSource = 2131887662;
  public static final int library_androidviewhover_libraryDescription = 2131887663;
  public static final int library_androidviewhover_libraryName = 2131887664;
  public static final int library_androidviewhover_libraryVersion = 2131887665;
  public static final int library_androidviewhover_libraryWebsite = 2131887666;
  public static final int library_androidviewhover_licenseId = 2131887667;
  public static final int library_androidviewhover_repositoryLink = 2131887668;

  /**
   * anko has ten keys without owner and year, 2131887669 to 2131887678.
   */
  public static final int library_anko_author = 2131887669;
  public static final int library_anko_authorWebsite = 2131887670;
  public static final int library_anko_classPath = 2131887671;
  public static final int library_anko_isOpenSource = 2131887672;
  public static final int library_anko_libraryDescription = 2131887673;
  public static final int library_anko_libraryName = 2131887674;
  public static final int library_anko_libraryVersion = 2131887675;
  public static final int library_anko_libraryWebsite = 2131887676;
  public static final int library_anko_licenseId = 2131887677;
  public static final int library_anko_repositoryLink = 2131887678;

  /**
   * apachemina has ten keys without owner and year, 2131887679 to 2131887688.
   */
  public static final int library_apachemina_author = 2131887679;
  public static final int library_apachemina_authorWebsite = 2131887680;
  public static final int library_apachemina_classPath = 2131887681;
  public static final int library_apachemina_isOpenSource = 2131887682;
  public static final int library_apachemina_libraryDescription = 2131887683;
  public static final int library_apachemina_libraryName = 2131887684;
  public static final int library_apachemina_libraryVersion = 2131887685;
  public static final int library_apachemina_libraryWebsite = 2131887686;
  public static final int library_apachemina_licenseId = 2131887687;
  public static final int library_apachemina_repositoryLink = 2131887688;

  /**
   * appauth carries all twelve keys, 2131887689 to 2131887700.
   */
  public static final int library_appauth_author = 2131887689;
  public static final int library_appauth_authorWebsite = 2131887690;
  public static final int library_appauth_classPath = 2131887691;
  public static final int library_appauth_isOpenSource = 2131887692;
  public static final int library_appauth_libraryDescription = 2131887693;
  public static final int library_appauth_libraryName = 2131887694;
  public static final int library_appauth_libraryVersion = 2131887695;
  public static final int library_appauth_libraryWebsite = 2131887696;
  public static final int library_appauth_licenseId = 2131887697;
  public static final int library_appauth_owner = 2131887698;
  public static final int library_appauth_repositoryLink = 2131887699;
  public static final int library_appauth_year = 2131887700;

  /**
   * appcompat_v7 is a separate group from the capitalised AppCompat group, which sorts much
   * earlier. It carries all twelve keys, 2131887701 to 2131887712.
   */
  public static final int library_appcompat_v7_author = 2131887701;
  public static final int library_appcompat_v7_authorWebsite = 2131887702;
  public static final int library_appcompat_v7_classPath = 2131887703;
  public static final int library_appcompat_v7_isOpenSource = 2131887704;
  public static final int library_appcompat_v7_libraryDescription = 2131887705;
  public static final int library_appcompat_v7_libraryName = 2131887706;
  public static final int library_appcompat_v7_libraryVersion = 2131887707;
  public static final int library_appcompat_v7_libraryWebsite = 2131887708;
  public static final int library_appcompat_v7_licenseId = 2131887709;
  public static final int library_appcompat_v7_owner = 2131887710;
  public static final int library_appcompat_v7_repositoryLink = 2131887711;
  public static final int library_appcompat_v7_year = 2131887712;

  /**
   * appintro has ten keys without owner and year, 2131887713 to 2131887722.
   */
  public static final int library_appintro_author = 2131887713;
  public static final int library_appintro_authorWebsite = 2131887714;
  public static final int library_appintro_classPath = 2131887715;
  public static final int library_appintro_isOpenSource = 2131887716;
  public static final int library_appintro_libraryDescription = 2131887717;
  public static final int library_appintro_libraryName = 2131887718;
  public static final int library_appintro_libraryVersion = 2131887719;
  public static final int library_appintro_libraryWebsite = 2131887720;
  public static final int library_appintro_licenseId = 2131887721;
  public static final int library_appintro_repositoryLink = 2131887722;

  /**
   * assent has ten keys without owner and year, 2131887723 to 2131887732.
   */
  public static final int library_assent_author = 2131887723;
  public static final int library_assent_authorWebsite = 2131887724;
  public static final int library_assent_classPath = 2131887725;
  public static final int library_assent_isOpenSource = 2131887726;
  public static final int library_assent_libraryDescription = 2131887727;
  public static final int library_assent_libraryName = 2131887728;
  public static final int library_assent_libraryVersion = 2131887729;
  public static final int library_assent_libraryWebsite = 2131887730;
  public static final int library_assent_licenseId = 2131887731;
  public static final int library_assent_repositoryLink = 2131887732;

  /**
   * avatar_view has ten keys without owner and year, 2131887733 to 2131887742.
   */
  public static final int library_avatar_view_author = 2131887733;
  public static final int library_avatar_view_authorWebsite = 2131887734;
  public static final int library_avatar_view_classPath = 2131887735;
  public static final int library_avatar_view_isOpenSource = 2131887736;
  public static final int library_avatar_view_libraryDescription = 2131887737;
  public static final int library_avatar_view_libraryName = 2131887738;
  public static final int library_avatar_view_libraryVersion = 2131887739;
  public static final int library_avatar_view_libraryWebsite = 2131887740;
  public static final int library_avatar_view_licenseId = 2131887741;
  public static final int library_avatar_view_repositoryLink = 2131887742;

  /**
   * bottomsheet has no licenseId, owner or year; licenseContent, licenseLink and licenseVersion
   * take their place. That gives 12 keys from 2131887743 to 2131887754, split by the comment after
   * libraryVersion.
   */
  public static final int library_bottomsheet_author = 2131887743;
  public static final int library_bottomsheet_authorWebsite = 2131887744;
  public static final int library_bottomsheet_classPath = 2131887745;
  public static final int library_bottomsheet_isOpenSource = 2131887746;
  public static final int library_bottomsheet_libraryDescription = 2131887747;
  public static final int library_bottomsheet_libraryName = 2131887748;
  public static final int library_bottomsheet_libraryVersion = 2131887749;

    /*
     * Resource identifiers for the metadata of bundled third-party libraries.
     */


	public static final int library_bottomsheet_libraryWebsite = 2131887750;
	/**
	 * This still belongs to bottomsheet: libraryWebsite on the line above holds 2131887750, and
	 * the three license keys and repositoryLink follow up to 2131887754.
	 */
	public static final int library_bottomsheet_licenseContent = 2131887751;
	public static final int library_bottomsheet_licenseLink = 2131887752;
	public static final int library_bottomsheet_licenseVersion = 2131887753;
	public static final int library_bottomsheet_repositoryLink = 2131887754;
	/**
	 * bridge has ten keys without owner and year, 2131887755 to 2131887764.
	 */
	public static final int library_bridge_author = 2131887755;
	public static final int library_bridge_authorWebsite = 2131887756;
	public static final int library_bridge_classPath = 2131887757;
	public static final int library_bridge_isOpenSource = 2131887758;
	public static final int library_bridge_libraryDescription = 2131887759;
	public static final int library_bridge_libraryName = 2131887760;
	public static final int library_bridge_libraryVersion = 2131887761;
	public static final int library_bridge_libraryWebsite = 2131887762;
	public static final int library_bridge_licenseId = 2131887763;
	public static final int library_bridge_repositoryLink = 2131887764;
	/**
	 * caldroid carries all twelve keys, 2131887765 to 2131887776.
	 */
	public static final int library_caldroid_author = 2131887765;
	public static final int library_caldroid_authorWebsite = 2131887766;
	public static final int library_caldroid_classPath = 2131887767;
	public static final int library_caldroid_isOpenSource = 2131887768;
	public static final int library_caldroid_libraryDescription = 2131887769;
	public static final int library_caldroid_libraryName = 2131887770;
	public static final int library_caldroid_libraryVersion = 2131887771;
	public static final int library_caldroid_libraryWebsite = 2131887772;
	public static final int library_caldroid_licenseId = 2131887773;
	public static final int library_caldroid_owner = 2131887774;
	public static final int library_caldroid_repositoryLink = 2131887775;
	public static final int library_caldroid_year = 2131887776;
	/**
	 * calligraphy carries all twelve keys, 2131887777 to 2131887788.
	 */
	public static final int library_calligraphy_author = 2131887777;
	public static final int library_calligraphy_authorWebsite = 2131887778;
	public static final int library_calligraphy_classPath = 2131887779;
	public static final int library_calligraphy_isOpenSource = 2131887780;
	public static final int library_calligraphy_libraryDescription = 2131887781;
	public static final int library_calligraphy_libraryName = 2131887782;
	public static final int library_calligraphy_libraryVersion = 2131887783;
	public static final int library_calligraphy_libraryWebsite = 2131887784;
	public static final int library_calligraphy_licenseId = 2131887785;
	public static final int library_calligraphy_owner = 2131887786;
	public static final int library_calligraphy_repositoryLink = 2131887787;
	public static final int library_calligraphy_year = 2131887788;
	/**
	 * cardlibrary has ten keys without owner and year, 2131887789 to 2131887798.
	 */
	public static final int library_cardlibrary_author = 2131887789;
	public static final int library_cardlibrary_authorWebsite = 2131887790;
	public static final int library_cardlibrary_classPath = 2131887791;
	public static final int library_cardlibrary_isOpenSource = 2131887792;
	public static final int library_cardlibrary_libraryDescription = 2131887793;
	public static final int library_cardlibrary_libraryName = 2131887794;
	public static final int library_cardlibrary_libraryVersion = 2131887795;
	public static final int library_cardlibrary_libraryWebsite = 2131887796;
	public static final int library_cardlibrary_licenseId = 2131887797;
	public static final int library_cardlibrary_repositoryLink = 2131887798;
	/**
	 * cardsuiForAndroid carries all twelve keys, 2131887799 to 2131887810.
	 */
	public static final int library_cardsuiForAndroid_author = 2131887799;
	public static final int library_cardsuiForAndroid_authorWebsite = 2131887800;
	public static final int library_cardsuiForAndroid_classPath = 2131887801;
	public static final int library_cardsuiForAndroid_isOpenSource = 2131887802;
	public static final int library_cardsuiForAndroid_libraryDescription = 2131887803;
	public static final int library_cardsuiForAndroid_libraryName = 2131887804;
	public static final int library_cardsuiForAndroid_libraryVersion = 2131887805;
	public static final int library_cardsuiForAndroid_libraryWebsite = 2131887806;
	public static final int library_cardsuiForAndroid_licenseId = 2131887807;
	public static final int library_cardsuiForAndroid_owner = 2131887808;
	public static final int library_cardsuiForAndroid_repositoryLink = 2131887809;
	public static final int library_cardsuiForAndroid_year = 2131887810;
	/**
	 * circleindicator carries all twelve keys, 2131887811 to 2131887822.
	 */
	public static final int library_circleindicator_author = 2131887811;
	public static final int library_circleindicator_authorWebsite = 2131887812;
	public static final int library_circleindicator_classPath = 2131887813;
	public static final int library_circleindicator_isOpenSource = 2131887814;
	public static final int library_circleindicator_libraryDescription = 2131887815;
	public static final int library_circleindicator_libraryName = 2131887816;
	public static final int library_circleindicator_libraryVersion = 2131887817;
	public static final int library_circleindicator_libraryWebsite = 2131887818;
	public static final int library_circleindicator_licenseId = 2131887819;
	public static final int library_circleindicator_owner = 2131887820;
	public static final int library_circleindicator_repositoryLink = 2131887821;
	public static final int library_circleindicator_year = 2131887822;
	/**
	 * cloudrail ends on licenseId and has no owner, repositoryLink or year, which leaves 9 keys
	 * from 2131887823 to 2131887831.
	 */
	public static final int library_cloudrail_author = 2131887823;
	public static final int library_cloudrail_authorWebsite = 2131887824;
	public static final int library_cloudrail_classPath = 2131887825;
	public static final int library_cloudrail_isOpenSource = 2131887826;
	public static final int library_cloudrail_libraryDescription = 2131887827;
	public static final int library_cloudrail_libraryName = 2131887828;
	public static final int library_cloudrail_libraryVersion = 2131887829;
	public static final int library_cloudrail_libraryWebsite = 2131887830;
	public static final int library_cloudrail_licenseId = 2131887831;
	/**
	 * colorpickercollection has ten keys without owner and year, 2131887832 to 2131887841.
	 */
	public static final int library_colorpickercollection_author = 2131887832;
	public static final int library_colorpickercollection_authorWebsite = 2131887833;
	public static final int library_colorpickercollection_classPath = 2131887834;
	public static final int library_colorpickercollection_isOpenSource = 2131887835;
	public static final int library_colorpickercollection_libraryDescription = 2131887836;
	public static final int library_colorpickercollection_libraryName = 2131887837;
	public static final int library_colorpickercollection_libraryVersion = 2131887838;
	public static final int library_colorpickercollection_libraryWebsite = 2131887839;
	public static final int library_colorpickercollection_licenseId = 2131887840;
	public static final int library_colorpickercollection_repositoryLink = 2131887841;
	/**
	 * The four commons groups run compress, csv, io, lang3, because 'o' sorts before 's' and c
	 * before i before l. compress has ten keys, 2131887842 to 2131887851.
	 */
	public static final int library_commonscompress_author = 2131887842;
	public static final int library_commonscompress_authorWebsite = 2131887843;
	public static final int library_commonscompress_classPath = 2131887844;
	public static final int library_commonscompress_isOpenSource = 2131887845;
	public static final int library_commonscompress_libraryDescription = 2131887846;
	public static final int library_commonscompress_libraryName = 2131887847;
	public static final int library_commonscompress_libraryVersion = 2131887848;
	public static final int library_commonscompress_libraryWebsite = 2131887849;
	public static final int library_commonscompress_licenseId = 2131887850;
	public static final int library_commonscompress_repositoryLink = 2131887851;
	/**
	 * commonscsv has ten keys without owner and year, 2131887852 to 2131887861.
	 */
	public static final int library_commonscsv_author = 2131887852;
	public static final int library_commonscsv_authorWebsite = 2131887853;
	public static final int library_commonscsv_classPath = 2131887854;
	public static final int library_commonscsv_isOpenSource = 2131887855;
	public static final int library_commonscsv_libraryDescription = 2131887856;
	public static final int library_commonscsv_libraryName = 2131887857;
	public static final int library_commonscsv_libraryVersion = 2131887858;
	public static final int library_commonscsv_libraryWebsite = 2131887859;
	public static final int library_commonscsv_licenseId = 2131887860;
	public static final int library_commonscsv_repositoryLink = 2131887861;
	/**
	 * commonsio has ten keys without owner and year, 2131887862 to 2131887871.
	 */
	public static final int library_commonsio_author = 2131887862;
	public static final int library_commonsio_authorWebsite = 2131887863;
	public static final int library_commonsio_classPath = 2131887864;
	public static final int library_commonsio_isOpenSource = 2131887865;
	public static final int library_commonsio_libraryDescription = 2131887866;
	public static final int library_commonsio_libraryName = 2131887867;
	public static final int library_commonsio_libraryVersion = 2131887868;
	public static final int library_commonsio_libraryWebsite = 2131887869;
	public static final int library_commonsio_licenseId = 2131887870;
	public static final int library_commonsio_repositoryLink = 2131887871;
	/**
	 * commonslang3 has ten keys without owner and year, 2131887872 to 2131887881.
	 */
	public static final int library_commonslang3_author = 2131887872;
	public static final int library_commonslang3_authorWebsite = 2131887873;
	public static final int library_commonslang3_classPath = 2131887874;
	public static final int library_commonslang3_isOpenSource = 2131887875;
	public static final int library_commonslang3_libraryDescription = 2131887876;
	public static final int library_commonslang3_libraryName = 2131887877;
	public static final int library_commonslang3_libraryVersion = 2131887878;
	public static final int library_commonslang3_libraryWebsite = 2131887879;
	public static final int library_commonslang3_licenseId = 2131887880;
	public static final int library_commonslang3_repositoryLink = 2131887881;
	/**
	 * concurrenttrees has ten keys without owner and year, 2131887882 to 2131887891.
	 */
	public static final int library_concurrenttrees_author = 2131887882;
	public static final int library_concurrenttrees_authorWebsite = 2131887883;
	public static final int library_concurrenttrees_classPath = 2131887884;
	public static final int library_concurrenttrees_isOpenSource = 2131887885;
	public static final int library_concurrenttrees_libraryDescription = 2131887886;
	public static final int library_concurrenttrees_libraryName = 2131887887;
	public static final int library_concurrenttrees_libraryVersion = 2131887888;
	public static final int library_concurrenttrees_libraryWebsite = 2131887889;
	public static final int library_concurrenttrees_licenseId = 2131887890;
	public static final int library_concurrenttrees_repositoryLink = 2131887891;
	/**
	 * constraint_layout carries all twelve keys, 2131887892 to 2131887903.
	 */
	public static final int library_constraint_layout_author = 2131887892;
	public static final int library_constraint_layout_authorWebsite = 2131887893;
	public static final int library_constraint_layout_classPath = 2131887894;
	public static final int library_constraint_layout_isOpenSource = 2131887895;
	public static final int library_constraint_layout_libraryDescription = 2131887896;
	public static final int library_constraint_layout_libraryName = 2131887897;
	public static final int library_constraint_layout_libraryVersion = 2131887898;
	public static final int library_constraint_layout_libraryWebsite = 2131887899;
	public static final int library_constraint_layout_licenseId = 2131887900;
	public static final int library_constraint_layout_owner = 2131887901;
	public static final int library_constraint_layout_repositoryLink = 2131887902;
	public static final int library_constraint_layout_year = 2131887903;
	/**
	 * context_menu_android has ten keys without owner and year, 2131887904 to 2131887913.
	 */
	public static final int library_context_menu_android_author = 2131887904;
	public static final int library_context_menu_android_authorWebsite = 2131887905;
	public static final int library_context_menu_android_classPath = 2131887906;
	public static final int library_context_menu_android_isOpenSource = 2131887907;
	public static final int library_context_menu_android_libraryDescription = 2131887908;
	public static final int library_context_menu_android_libraryName = 2131887909;
	public static final int library_context_menu_android_libraryVersion = 2131887910;
	public static final int library_context_menu_android_libraryWebsite = 2131887911;
	public static final int library_context_menu_android_licenseId = 2131887912;
	public static final int library_context_menu_android_repositoryLink = 2131887913;
	/**
	 * customactivityoncrash has ten keys without owner and year, 2131887914 to 2131887923.
	 */
	public static final int library_customactivityoncrash_author = 2131887914;
	public static final int library_customactivityoncrash_authorWebsite = 2131887915;
	public static final int library_customactivityoncrash_classPath = 2131887916;
	public static final int library_customactivityoncrash_isOpenSource = 2131887917;
	public static final int library_customactivityoncrash_libraryDescription = 2131887918;
	public static final int library_customactivityoncrash_libraryName = 2131887919;
	public static final int library_customactivityoncrash_libraryVersion = 2131887920;
	public static final int library_customactivityoncrash_libraryWebsite = 2131887921;
	public static final int library_customactivityoncrash_licenseId = 2131887922;
	public static final int library_customactivityoncrash_repositoryLink = 2131887923;
	/**
	 * customtabshelper has ten keys without owner and year, 2131887924 to 2131887933.
	 */
	public static final int library_customtabshelper_author = 2131887924;
	public static final int library_customtabshelper_authorWebsite = 2131887925;
	public static final int library_customtabshelper_classPath = 2131887926;
	public static final int library_customtabshelper_isOpenSource = 2131887927;
	public static final int library_customtabshelper_libraryDescription = 2131887928;
	public static final int library_customtabshelper_libraryName = 2131887929;
	public static final int library_customtabshelper_libraryVersion = 2131887930;
	public static final int library_customtabshelper_libraryWebsite = 2131887931;
	public static final int library_customtabshelper_licenseId = 2131887932;
	public static final int library_customtabshelper_repositoryLink = 2131887933;
	/**
	 * dbflow has ten keys without owner and year, 2131887934 to 2131887943.
	 */
	public static final int library_dbflow_author = 2131887934;
	public static final int library_dbflow_authorWebsite = 2131887935;
	public static final int library_dbflow_classPath = 2131887936;
	public static final int library_dbflow_isOpenSource = 2131887937;
	public static final int library_dbflow_libraryDescription = 2131887938;
	public static final int library_dbflow_libraryName = 2131887939;
	public static final int library_dbflow_libraryVersion = 2131887940;
	public static final int library_dbflow_libraryWebsite = 2131887941;
	public static final int library_dbflow_licenseId = 2131887942;
	public static final int library_dbflow_repositoryLink = 2131887943;
	/**
	 * ddplist has 11 keys, without authorWebsite, from 2131887944 to 2131887954.
	 */
	public static final int library_ddplist_author = 2131887944;
	public static final int library_ddplist_classPath = 2131887945;
	public static final int library_ddplist_isOpenSource = 2131887946;
	public static final int library_ddplist_libraryDescription = 2131887947;
	public static final int library_ddplist_libraryName = 2131887948;
	public static final int library_ddplist_libraryVersion = 2131887949;
	public static final int library_ddplist_libraryWebsite = 2131887950;
	public static final int library_ddplist_licenseId = 2131887951;
	public static final int library_ddplist_owner = 2131887952;
	public static final int library_ddplist_repositoryLink = 2131887953;
	public static final int library_ddplist_year = 2131887954;
	/**
	 * design carries all twelve keys, 2131887955 to 2131887966.
	 */
	public static final int library_design_author = 2131887955;
	public static final int library_design_authorWebsite = 2131887956;
	public static final int library_design_classPath = 2131887957;
	public static final int library_design_isOpenSource = 2131887958;
	public static final int library_design_libraryDescription = 2131887959;
	public static final int library_design_libraryName = 2131887960;
	public static final int library_design_libraryVersion = 2131887961;
	public static final int library_design_libraryWebsite = 2131887962;
	public static final int library_design_licenseId = 2131887963;
	public static final int library_design_owner = 2131887964;
	public static final int library_design_repositoryLink = 2131887965;
	public static final int library_design_year = 2131887966;
	/**
	 * discreteseekbar has ten keys without owner and year, 2131887967 to 2131887976.
	 */
	public static final int library_discreteseekbar_author = 2131887967;
	public static final int library_discreteseekbar_authorWebsite = 2131887968;
	public static final int library_discreteseekbar_classPath = 2131887969;
	public static final int library_discreteseekbar_isOpenSource = 2131887970;
	public static final int library_discreteseekbar_libraryDescription = 2131887971;
	public static final int library_discreteseekbar_libraryName = 2131887972;
	public static final int library_discreteseekbar_libraryVersion = 2131887973;
	public static final int library_discreteseekbar_libraryWebsite = 2131887974;
	public static final int library_discreteseekbar_licenseId = 2131887975;
	public static final int library_discreteseekbar_repositoryLink = 2131887976;
	/**
	 * dynamicrecyclerview has ten keys without owner and year, 2131887977 to 2131887986.
	 */
	public static final int library_dynamicrecyclerview_author = 2131887977;
	public static final int library_dynamicrecyclerview_authorWebsite = 2131887978;
	public static final int library_dynamicrecyclerview_classPath = 2131887979;
	public static final int library_dynamicrecyclerview_isOpenSource = 2131887980;
	public static final int library_dynamicrecyclerview_libraryDescription = 2131887981;
	public static final int library_dynamicrecyclerview_libraryName = 2131887982;
	public static final int library_dynamicrecyclerview_libraryVersion = 2131887983;
	public static final int library_dynamicrecyclerview_libraryWebsite = 2131887984;
	public static final int library_dynamicrecyclerview_licenseId = 2131887985;
	public static final int library_dynamicrecyclerview_repositoryLink = 2131887986;
	/**
	 * earl has ten keys without owner and year, 2131887987 to 2131887996.
	 */
	public static final int library_earl_author = 2131887987;
	public static final int library_earl_authorWebsite = 2131887988;
	public static final int library_earl_classPath = 2131887989;
	public static final int library_earl_isOpenSource = 2131887990;
	public static final int library_earl_libraryDescription = 2131887991;
	public static final int library_earl_libraryName = 2131887992;
	public static final int library_earl_libraryVersion = 2131887993;
	public static final int library_earl_libraryWebsite = 2131887994;
	public static final int library_earl_licenseId = 2131887995;
	public static final int library_earl_repositoryLink = 2131887996;
	/**
	 * easy_pref comes before easyandroidanimations because '_' sorts before 'a'. Its ten keys run
	 * from 2131887997 to 2131888006.
	 */
	public static final int library_easy_pref_author = 2131887997;
	public static final int library_easy_pref_authorWebsite = 2131887998;
	public static final int library_easy_pref_classPath = 2131887999;
	public static final int library_easy_pref_isOpenSource = 2131888000;
	public static final int library_easy_pref_libraryDescription = 2131888001;
	public static final int library_easy_pref_libraryName = 2131888002;
	public static final int library_easy_pref_libraryVersion = 2131888003;
	public static final int library_easy_pref_libraryWebsite = 2131888004;
	public static final int library_easy_pref_licenseId = 2131888005;
	public static final int library_easy_pref_repositoryLink = 2131888006;
	/**
	 * easyandroidanimations has ten keys without owner and year, 2131888007 to 2131888016.
	 */
	public static final int library_easyandroidanimations_author = 2131888007;
	public static final int library_easyandroidanimations_authorWebsite = 2131888008;
	public static final int library_easyandroidanimations_classPath = 2131888009;
	public static final int library_easyandroidanimations_isOpenSource = 2131888010;
	public static final int library_easyandroidanimations_libraryDescription = 2131888011;
	public static final int library_easyandroidanimations_libraryName = 2131888012;
	public static final int library_easyandroidanimations_libraryVersion = 2131888013;
	public static final int library_easyandroidanimations_libraryWebsite = 2131888014;
	public static final int library_easyandroidanimations_licenseId = 2131888015;
	public static final int library_easyandroidanimations_repositoryLink = 2131888016;
	/**
	 * eclipsepahoandroidservice has ten keys without owner and year, 2131888017 to 2131888026.
	 */
	public static final int library_eclipsepahoandroidservice_author = 2131888017;
	public static final int library_eclipsepahoandroidservice_authorWebsite = 2131888018;
	public static final int library_eclipsepahoandroidservice_classPath = 2131888019;
	public static final int library_eclipsepahoandroidservice_isOpenSource = 2131888020;
	public static final int library_eclipsepahoandroidservice_libraryDescription = 2131888021;
	public static final int library_eclipsepahoandroidservice_libraryName = 2131888022;
	public static final int library_eclipsepahoandroidservice_libraryVersion = 2131888023;
	public static final int library_eclipsepahoandroidservice_libraryWebsite = 2131888024;
	public static final int library_eclipsepahoandroidservice_licenseId = 2131888025;
	public static final int library_eclipsepahoandroidservice_repositoryLink = 2131888026;
	/**
	 * encryption has 11 keys, without authorWebsite, from 2131888027 to 2131888037.
	 */
	public static final int library_encryption_author = 2131888027;
	public static final int library_encryption_classPath = 2131888028;
	public static final int library_encryption_isOpenSource = 2131888029;
	public static final int library_encryption_libraryDescription = 2131888030;
	public static final int library_encryption_libraryName = 2131888031;
	public static final int library_encryption_libraryVersion = 2131888032;
	public static final int library_encryption_libraryWebsite = 2131888033;
	public static final int library_encryption_licenseId = 2131888034;
	public static final int library_encryption_owner = 2131888035;
	public static final int library_encryption_repositoryLink = 2131888036;
	public static final int library_encryption_year = 2131888037;
	/**
	 * epoxy lacks authorWebsite, owner and year, which leaves 9 keys from 2131888038 to
	 * 2131888046.
	 */
	public static final int library_epoxy_author = 2131888038;
	public static final int library_epoxy_classPath = 2131888039;
	public static final int library_epoxy_isOpenSource = 2131888040;
	public static final int library_epoxy_libraryDescription = 2131888041;
	public static final int library_epoxy_libraryName = 2131888042;
	public static final int library_epoxy_libraryVersion = 2131888043;
	public static final int library_epoxy_libraryWebsite = 2131888044;
	public static final int library_epoxy_licenseId = 2131888045;
	public static final int library_epoxy_repositoryLink = 2131888046;
	/**
	 * exomedia has ten keys without owner and year, 2131888047 to 2131888056.
	 */
	public static final int library_exomedia_author = 2131888047;
	public static final int library_exomedia_authorWebsite = 2131888048;
	public static final int library_exomedia_classPath = 2131888049;
	public static final int library_exomedia_isOpenSource = 2131888050;
	public static final int library_exomedia_libraryDescription = 2131888051;
	public static final int library_exomedia_libraryName = 2131888052;
	public static final int library_exomedia_libraryVersion = 2131888053;
	public static final int library_exomedia_libraryWebsite = 2131888054;
	public static final int library_exomedia_licenseId = 2131888055;
	public static final int library_exomedia_repositoryLink = 2131888056;
	/**
	 * exoplayer has ten keys without owner and year, 2131888057 to 2131888066.
	 */
	public static final int library_exoplayer_author = 2131888057;
	public static final int library_exoplayer_authorWebsite = 2131888058;
	public static final int library_exoplayer_classPath = 2131888059;
	public static final int library_exoplayer_isOpenSource = 2131888060;
	public static final int library_exoplayer_libraryDescription = 2131888061;
	public static final int library_exoplayer_libraryName = 2131888062;
	public static final int library_exoplayer_libraryVersion = 2131888063;
	public static final int library_exoplayer_libraryWebsite = 2131888064;
	public static final int library_exoplayer_licenseId = 2131888065;
	public static final int library_exoplayer_repositoryLink = 2131888066;
	/**
	 * fakeit has ten keys without owner and year, 2131888067 to 2131888076.
	 */
	public static final int library_fakeit_author = 2131888067;
	public static final int library_fakeit_authorWebsite = 2131888068;
	public static final int library_fakeit_classPath = 2131888069;
	public static final int library_fakeit_isOpenSource = 2131888070;
	public static final int library_fakeit_libraryDescription = 2131888071;
	public static final int library_fakeit_libraryName = 2131888072;
	public static final int library_fakeit_libraryVersion = 2131888073;
	public static final int library_fakeit_libraryWebsite = 2131888074;
	public static final int library_fakeit_licenseId = 2131888075;
	public static final int library_fakeit_repositoryLink = 2131888076;
	/**
	 * fastadapter has 11 keys, lacking classPath, from 2131888077 to 2131888087. The comment after
	 * authorWebsite splits the group without skipping a value.
	 */
	public static final int library_fastadapter_author = 2131888077;
	public static final int library_fastadapter_authorWebsite = 2131888078;

    // Excerpt: this file shows one section of the class LibraryResourceIds. This section holds
    // resource ID constants for open-source library metadata, from library_fastadapter through
    // library_materialaboutlibrary. The other sections are not shown here.


  public static final int library_fastadapter_isOpenSource = 2131888079;
  /**
   * This still belongs to fastadapter: isOpenSource on the line above holds 2131888079, and year
   * closes the group at 2131888087.
   */
  public static final int library_fastadapter_libraryDescription = 2131888080;
  public static final int library_fastadapter_libraryName = 2131888081;
  public static final int library_fastadapter_libraryVersion = 2131888082;
  public static final int library_fastadapter_libraryWebsite = 2131888083;
  public static final int library_fastadapter_licenseId = 2131888084;
  public static final int library_fastadapter_owner = 2131888085;
  public static final int library_fastadapter_repositoryLink = 2131888086;
  public static final int library_fastadapter_year = 2131888087;

  /**
   * flexboxlayout has ten keys without owner and year, 2131888088 to 2131888097.
   */
  public static final int library_flexboxlayout_author = 2131888088;
  public static final int library_flexboxlayout_authorWebsite = 2131888089;
  public static final int library_flexboxlayout_classPath = 2131888090;
  public static final int library_flexboxlayout_isOpenSource = 2131888091;
  public static final int library_flexboxlayout_libraryDescription = 2131888092;
  public static final int library_flexboxlayout_libraryName = 2131888093;
  public static final int library_flexboxlayout_libraryVersion = 2131888094;
  public static final int library_flexboxlayout_libraryWebsite = 2131888095;
  public static final int library_flexboxlayout_licenseId = 2131888096;
  public static final int library_flexboxlayout_repositoryLink = 2131888097;

  /**
   * floatingsearchview has ten keys without owner and year, 2131888098 to 2131888107.
   */
  public static final int library_floatingsearchview_author = 2131888098;
  public static final int library_floatingsearchview_authorWebsite = 2131888099;
  public static final int library_floatingsearchview_classPath = 2131888100;
  public static final int library_floatingsearchview_isOpenSource = 2131888101;
  public static final int library_floatingsearchview_libraryDescription = 2131888102;
  public static final int library_floatingsearchview_libraryName = 2131888103;
  public static final int library_floatingsearchview_libraryVersion = 2131888104;
  public static final int library_floatingsearchview_libraryWebsite = 2131888105;
  public static final int library_floatingsearchview_licenseId = 2131888106;
  public static final int library_floatingsearchview_repositoryLink = 2131888107;

  /**
   * foursquareAndroidOauth has 11 keys, without authorWebsite, from 2131888108 to 2131888118.
   */
  public static final int library_foursquareAndroidOauth_author = 2131888108;
  public static final int library_foursquareAndroidOauth_classPath = 2131888109;
  public static final int library_foursquareAndroidOauth_isOpenSource = 2131888110;
  public static final int library_foursquareAndroidOauth_libraryDescription = 2131888111;
  public static final int library_foursquareAndroidOauth_libraryName = 2131888112;
  public static final int library_foursquareAndroidOauth_libraryVersion = 2131888113;
  public static final int library_foursquareAndroidOauth_libraryWebsite = 2131888114;
  public static final int library_foursquareAndroidOauth_licenseId = 2131888115;
  public static final int library_foursquareAndroidOauth_owner = 2131888116;
  public static final int library_foursquareAndroidOauth_repositoryLink = 2131888117;
  public static final int library_foursquareAndroidOauth_year = 2131888118;

  /**
   * ftpserver has ten keys without owner and year, 2131888119 to 2131888128.
   */
  public static final int library_ftpserver_author = 2131888119;
  public static final int library_ftpserver_authorWebsite = 2131888120;
  public static final int library_ftpserver_classPath = 2131888121;
  public static final int library_ftpserver_isOpenSource = 2131888122;
  public static final int library_ftpserver_libraryDescription = 2131888123;
  public static final int library_ftpserver_libraryName = 2131888124;
  public static final int library_ftpserver_libraryVersion = 2131888125;
  public static final int library_ftpserver_libraryWebsite = 2131888126;
  public static final int library_ftpserver_licenseId = 2131888127;
  public static final int library_ftpserver_repositoryLink = 2131888128;

  /**
   * glide has the same shape as bottomsheet: no licenseId, owner or year, plus licenseContent,
   * licenseLink and licenseVersion, for 12 keys from 2131888129 to 2131888140.
   */
  public static final int library_glide_author = 2131888129;
  public static final int library_glide_authorWebsite = 2131888130;
  public static final int library_glide_classPath = 2131888131;
  public static final int library_glide_isOpenSource = 2131888132;
  public static final int library_glide_libraryDescription = 2131888133;
  public static final int library_glide_libraryName = 2131888134;
  public static final int library_glide_libraryVersion = 2131888135;
  public static final int library_glide_libraryWebsite = 2131888136;
  public static final int library_glide_licenseContent = 2131888137;
  public static final int library_glide_licenseLink = 2131888138;
  public static final int library_glide_licenseVersion = 2131888139;
  public static final int library_glide_repositoryLink = 2131888140;

  /**
   * gradle_retrolambda is its own group, apart from retrolambda further down. It has ten keys,
   * 2131888141 to 2131888150.
   */
  public static final int library_gradle_retrolambda_author = 2131888141;
  public static final int library_gradle_retrolambda_authorWebsite = 2131888142;
  public static final int library_gradle_retrolambda_classPath = 2131888143;
  public static final int library_gradle_retrolambda_isOpenSource = 2131888144;
  public static final int library_gradle_retrolambda_libraryDescription = 2131888145;
  public static final int library_gradle_retrolambda_libraryName = 2131888146;
  public static final int library_gradle_retrolambda_libraryVersion = 2131888147;
  public static final int library_gradle_retrolambda_libraryWebsite = 2131888148;
  public static final int library_gradle_retrolambda_licenseId = 2131888149;
  public static final int library_gradle_retrolambda_repositoryLink = 2131888150;

  /**
   * greendao has ten keys without owner and year, 2131888151 to 2131888160.
   */
  public static final int library_greendao_author = 2131888151;
  public static final int library_greendao_authorWebsite = 2131888152;
  public static final int library_greendao_classPath = 2131888153;
  public static final int library_greendao_isOpenSource = 2131888154;
  public static final int library_greendao_libraryDescription = 2131888155;
  public static final int library_greendao_libraryName = 2131888156;
  public static final int library_greendao_libraryVersion = 2131888157;
  public static final int library_greendao_libraryWebsite = 2131888158;
  public static final int library_greendao_licenseId = 2131888159;
  public static final int library_greendao_repositoryLink = 2131888160;

  /**
   * gson comes before gsonjodatimeserialisers because '_' sorts before 'j'. It has 11 keys,
   * without authorWebsite, from 2131888161 to 2131888171.
   */
  public static final int library_gson_author = 2131888161;
  public static final int library_gson_classPath = 2131888162;
  public static final int library_gson_isOpenSource = 2131888163;
  public static final int library_gson_libraryDescription = 2131888164;
  public static final int library_gson_libraryName = 2131888165;
  public static final int library_gson_libraryVersion = 2131888166;
  public static final int library_gson_libraryWebsite = 2131888167;
  public static final int library_gson_licenseId = 2131888168;
  public static final int library_gson_owner = 2131888169;
  public static final int library_gson_repositoryLink = 2131888170;
  public static final int library_gson_year = 2131888171;

  /**
   * gsonjodatimeserialisers has ten keys without owner and year, 2131888172 to 2131888181.
   */
  public static final int library_gsonjodatimeserialisers_author = 2131888172;
  public static final int library_gsonjodatimeserialisers_authorWebsite = 2131888173;
  public static final int library_gsonjodatimeserialisers_classPath = 2131888174;
  public static final int library_gsonjodatimeserialisers_isOpenSource = 2131888175;
  public static final int library_gsonjodatimeserialisers_libraryDescription = 2131888176;
  public static final int library_gsonjodatimeserialisers_libraryName = 2131888177;
  public static final int library_gsonjodatimeserialisers_libraryVersion = 2131888178;
  public static final int library_gsonjodatimeserialisers_libraryWebsite = 2131888179;
  public static final int library_gsonjodatimeserialisers_licenseId = 2131888180;
  public static final int library_gsonjodatimeserialisers_repositoryLink = 2131888181;

  /**
   * guava has ten keys without owner and year, 2131888182 to 2131888191.
   */
  public static final int library_guava_author = 2131888182;
  public static final int library_guava_authorWebsite = 2131888183;
  public static final int library_guava_classPath = 2131888184;
  public static final int library_guava_isOpenSource = 2131888185;
  public static final int library_guava_libraryDescription = 2131888186;
  public static final int library_guava_libraryName = 2131888187;
  public static final int library_guava_libraryVersion = 2131888188;
  public static final int library_guava_libraryWebsite = 2131888189;
  public static final int library_guava_licenseId = 2131888190;
  public static final int library_guava_repositoryLink = 2131888191;

  /**
   * hawk has ten keys without owner and year, 2131888192 to 2131888201.
   */
  public static final int library_hawk_author = 2131888192;
  public static final int library_hawk_authorWebsite = 2131888193;
  public static final int library_hawk_classPath = 2131888194;
  public static final int library_hawk_isOpenSource = 2131888195;
  public static final int library_hawk_libraryDescription = 2131888196;
  public static final int library_hawk_libraryName = 2131888197;
  public static final int library_hawk_libraryVersion = 2131888198;
  public static final int library_hawk_libraryWebsite = 2131888199;
  public static final int library_hawk_licenseId = 2131888200;
  public static final int library_hawk_repositoryLink = 2131888201;

  /**
   * hellocharts has ten keys without owner and year, 2131888202 to 2131888211.
   */
  public static final int library_hellocharts_author = 2131888202;
  public static final int library_hellocharts_authorWebsite = 2131888203;
  public static final int library_hellocharts_classPath = 2131888204;
  public static final int library_hellocharts_isOpenSource = 2131888205;
  public static final int library_hellocharts_libraryDescription = 2131888206;
  public static final int library_hellocharts_libraryName = 2131888207;
  public static final int library_hellocharts_libraryVersion = 2131888208;
  public static final int library_hellocharts_libraryWebsite = 2131888209;
  public static final int library_hellocharts_licenseId = 2131888210;
  public static final int library_hellocharts_repositoryLink = 2131888211;

  /**
   * hockeyapp carries all twelve keys, 2131888212 to 2131888223.
   */
  public static final int library_hockeyapp_author = 2131888212;
  public static final int library_hockeyapp_authorWebsite = 2131888213;
  public static final int library_hockeyapp_classPath = 2131888214;
  public static final int library_hockeyapp_isOpenSource = 2131888215;
  public static final int library_hockeyapp_libraryDescription = 2131888216;
  public static final int library_hockeyapp_libraryName = 2131888217;
  public static final int library_hockeyapp_libraryVersion = 2131888218;
  public static final int library_hockeyapp_libraryWebsite = 2131888219;
  public static final int library_hockeyapp_licenseId = 2131888220;
  public static final int library_hockeyapp_owner = 2131888221;
  public static final int library_hockeyapp_repositoryLink = 2131888222;
  public static final int library_hockeyapp_year = 2131888223;

  /**
   * httpclient_android has ten keys without owner and year, 2131888224 to 2131888233.
   */
  public static final int library_httpclient_android_author = 2131888224;
  public static final int library_httpclient_android_authorWebsite = 2131888225;
  public static final int library_httpclient_android_classPath = 2131888226;
  public static final int library_httpclient_android_isOpenSource = 2131888227;
  public static final int library_httpclient_android_libraryDescription = 2131888228;
  public static final int library_httpclient_android_libraryName = 2131888229;
  public static final int library_httpclient_android_libraryVersion = 2131888230;
  public static final int library_httpclient_android_libraryWebsite = 2131888231;
  public static final int library_httpclient_android_licenseId = 2131888232;
  public static final int library_httpclient_android_repositoryLink = 2131888233;

  /**
   * imagepicker has ten keys without owner and year, 2131888234 to 2131888243.
   */
  public static final int library_imagepicker_author = 2131888234;
  public static final int library_imagepicker_authorWebsite = 2131888235;
  public static final int library_imagepicker_classPath = 2131888236;
  public static final int library_imagepicker_isOpenSource = 2131888237;
  public static final int library_imagepicker_libraryDescription = 2131888238;
  public static final int library_imagepicker_libraryName = 2131888239;
  public static final int library_imagepicker_libraryVersion = 2131888240;
  public static final int library_imagepicker_libraryWebsite = 2131888241;
  public static final int library_imagepicker_licenseId = 2131888242;
  public static final int library_imagepicker_repositoryLink = 2131888243;

  /**
   * intellijannotations has neither authorWebsite nor repositoryLink but keeps owner and year,
   * giving 10 keys from 2131888244 to 2131888253.
   */
  public static final int library_intellijannotations_author = 2131888244;
  public static final int library_intellijannotations_classPath = 2131888245;
  public static final int library_intellijannotations_isOpenSource = 2131888246;
  public static final int library_intellijannotations_libraryDescription = 2131888247;
  public static final int library_intellijannotations_libraryName = 2131888248;
  public static final int library_intellijannotations_libraryVersion = 2131888249;
  public static final int library_intellijannotations_libraryWebsite = 2131888250;
  public static final int library_intellijannotations_licenseId = 2131888251;
  public static final int library_intellijannotations_owner = 2131888252;
  public static final int library_intellijannotations_year = 2131888253;

  /**
   * ion has ten keys without owner and year, 2131888254 to 2131888263.
   */
  public static final int library_ion_author = 2131888254;
  public static final int library_ion_authorWebsite = 2131888255;
  public static final int library_ion_classPath = 2131888256;
  public static final int library_ion_isOpenSource = 2131888257;
  public static final int library_ion_libraryDescription = 2131888258;
  public static final int library_ion_libraryName = 2131888259;
  public static final int library_ion_libraryVersion = 2131888260;
  public static final int library_ion_libraryWebsite = 2131888261;
  public static final int library_ion_licenseId = 2131888262;
  public static final int library_ion_repositoryLink = 2131888263;

  /**
   * jackson has ten keys without owner and year, 2131888264 to 2131888273.
   */
  public static final int library_jackson_author = 2131888264;
  public static final int library_jackson_authorWebsite = 2131888265;
  public static final int library_jackson_classPath = 2131888266;
  public static final int library_jackson_isOpenSource = 2131888267;
  public static final int library_jackson_libraryDescription = 2131888268;
  public static final int library_jackson_libraryName = 2131888269;
  public static final int library_jackson_libraryVersion = 2131888270;
  public static final int library_jackson_libraryWebsite = 2131888271;
  public static final int library_jackson_licenseId = 2131888272;
  public static final int library_jackson_repositoryLink = 2131888273;

  /**
   * jmdns has ten keys without owner and year, 2131888274 to 2131888283.
   */
  public static final int library_jmdns_author = 2131888274;
  public static final int library_jmdns_authorWebsite = 2131888275;
  public static final int library_jmdns_classPath = 2131888276;
  public static final int library_jmdns_isOpenSource = 2131888277;
  public static final int library_jmdns_libraryDescription = 2131888278;
  public static final int library_jmdns_libraryName = 2131888279;
  public static final int library_jmdns_libraryVersion = 2131888280;
  public static final int library_jmdns_libraryWebsite = 2131888281;
  public static final int library_jmdns_licenseId = 2131888282;
  public static final int library_jmdns_repositoryLink = 2131888283;

  /**
   * jodaTime comes before jodatimeandroid because a capital T sorts before a lowercase t. It
   * carries all twelve keys, 2131888284 to 2131888295.
   */
  public static final int library_jodaTime_author = 2131888284;
  public static final int library_jodaTime_authorWebsite = 2131888285;
  public static final int library_jodaTime_classPath = 2131888286;
  public static final int library_jodaTime_isOpenSource = 2131888287;
  public static final int library_jodaTime_libraryDescription = 2131888288;
  public static final int library_jodaTime_libraryName = 2131888289;
  public static final int library_jodaTime_libraryVersion = 2131888290;
  public static final int library_jodaTime_libraryWebsite = 2131888291;
  public static final int library_jodaTime_licenseId = 2131888292;
  public static final int library_jodaTime_owner = 2131888293;
  public static final int library_jodaTime_repositoryLink = 2131888294;
  public static final int library_jodaTime_year = 2131888295;

  /**
   * jodatimeandroid has ten keys without owner and year, 2131888296 to 2131888305.
   */
  public static final int library_jodatimeandroid_author = 2131888296;
  public static final int library_jodatimeandroid_authorWebsite = 2131888297;
  public static final int library_jodatimeandroid_classPath = 2131888298;
  public static final int library_jodatimeandroid_isOpenSource = 2131888299;
  public static final int library_jodatimeandroid_libraryDescription = 2131888300;
  public static final int library_jodatimeandroid_libraryName = 2131888301;
  public static final int library_jodatimeandroid_libraryVersion = 2131888302;
  public static final int library_jodatimeandroid_libraryWebsite = 2131888303;
  public static final int library_jodatimeandroid_licenseId = 2131888304;
  public static final int library_jodatimeandroid_repositoryLink = 2131888305;

  /**
   * junrar lacks libraryWebsite, which leaves 9 keys from 2131888306 to 2131888314.
   */
  public static final int library_junrar_author = 2131888306;
  public static final int library_junrar_authorWebsite = 2131888307;
  public static final int library_junrar_classPath = 2131888308;
  public static final int library_junrar_isOpenSource = 2131888309;
  public static final int library_junrar_libraryDescription = 2131888310;
  public static final int library_junrar_libraryName = 2131888311;
  public static final int library_junrar_libraryVersion = 2131888312;
  public static final int library_junrar_licenseId = 2131888313;
  public static final int library_junrar_repositoryLink = 2131888314;

  /**
   * kluent has ten keys without owner and year, 2131888315 to 2131888324.
   */
  public static final int library_kluent_author = 2131888315;
  public static final int library_kluent_authorWebsite = 2131888316;
  public static final int library_kluent_classPath = 2131888317;
  public static final int library_kluent_isOpenSource = 2131888318;
  public static final int library_kluent_libraryDescription = 2131888319;
  public static final int library_kluent_libraryName = 2131888320;
  public static final int library_kluent_libraryVersion = 2131888321;
  public static final int library_kluent_libraryWebsite = 2131888322;
  public static final int library_kluent_licenseId = 2131888323;
  public static final int library_kluent_repositoryLink = 2131888324;

  /**
   * konfetti has the same shape as glide: three license keys in place of licenseId, and no owner
   * or year, for 12 keys from 2131888325 to 2131888336.
   */
  public static final int library_konfetti_author = 2131888325;
  public static final int library_konfetti_authorWebsite = 2131888326;
  public static final int library_konfetti_classPath = 2131888327;
  public static final int library_konfetti_isOpenSource = 2131888328;
  public static final int library_konfetti_libraryDescription = 2131888329;
  public static final int library_konfetti_libraryName = 2131888330;
  public static final int library_konfetti_libraryVersion = 2131888331;
  public static final int library_konfetti_libraryWebsite = 2131888332;
  public static final int library_konfetti_licenseContent = 2131888333;
  public static final int library_konfetti_licenseLink = 2131888334;
  public static final int library_konfetti_licenseVersion = 2131888335;
  public static final int library_konfetti_repositoryLink = 2131888336;

  /**
   * kotterknife has ten keys without owner and year, 2131888337 to 2131888346.
   */
  public static final int library_kotterknife_author = 2131888337;
  public static final int library_kotterknife_authorWebsite = 2131888338;
  public static final int library_kotterknife_classPath = 2131888339;
  public static final int library_kotterknife_isOpenSource = 2131888340;
  public static final int library_kotterknife_libraryDescription = 2131888341;
  public static final int library_kotterknife_libraryName = 2131888342;
  public static final int library_kotterknife_libraryVersion = 2131888343;
  public static final int library_kotterknife_libraryWebsite = 2131888344;
  public static final int library_kotterknife_licenseId = 2131888345;
  public static final int library_kotterknife_repositoryLink = 2131888346;

  /**
   * ldialogs has ten keys without owner and year, 2131888347 to 2131888356.
   */
  public static final int library_ldialogs_author = 2131888347;
  public static final int library_ldialogs_authorWebsite = 2131888348;
  public static final int library_ldialogs_classPath = 2131888349;
  public static final int library_ldialogs_isOpenSource = 2131888350;
  public static final int library_ldialogs_libraryDescription = 2131888351;
  public static final int library_ldialogs_libraryName = 2131888352;
  public static final int library_ldialogs_libraryVersion = 2131888353;
  public static final int library_ldialogs_libraryWebsite = 2131888354;
  public static final int library_ldialogs_licenseId = 2131888355;
  public static final int library_ldialogs_repositoryLink = 2131888356;

  /**
   * libphonenumber lacks classPath, which leaves 9 keys from 2131888357 to 2131888365.
   */
  public static final int library_libphonenumber_author = 2131888357;
  public static final int library_libphonenumber_authorWebsite = 2131888358;
  public static final int library_libphonenumber_isOpenSource = 2131888359;
  public static final int library_libphonenumber_libraryDescription = 2131888360;
  public static final int library_libphonenumber_libraryName = 2131888361;
  public static final int library_libphonenumber_libraryVersion = 2131888362;
  public static final int library_libphonenumber_libraryWebsite = 2131888363;
  public static final int library_libphonenumber_licenseId = 2131888364;
  public static final int library_libphonenumber_repositoryLink = 2131888365;

  /**
   * libsuperuser has ten keys without owner and year, 2131888366 to 2131888375.
   */
  public static final int library_libsuperuser_author = 2131888366;
  public static final int library_libsuperuser_authorWebsite = 2131888367;
  public static final int library_libsuperuser_classPath = 2131888368;
  public static final int library_libsuperuser_isOpenSource = 2131888369;
  public static final int library_libsuperuser_libraryDescription = 2131888370;
  public static final int library_libsuperuser_libraryName = 2131888371;
  public static final int library_libsuperuser_libraryVersion = 2131888372;
  public static final int library_libsuperuser_libraryWebsite = 2131888373;
  public static final int library_libsuperuser_licenseId = 2131888374;
  public static final int library_libsuperuser_repositoryLink = 2131888375;

  /**
   * loadsir lacks libraryVersion, which leaves 9 keys from 2131888376 to 2131888384.
   */
  public static final int library_loadsir_author = 2131888376;
  public static final int library_loadsir_authorWebsite = 2131888377;
  public static final int library_loadsir_classPath = 2131888378;
  public static final int library_loadsir_isOpenSource = 2131888379;
  public static final int library_loadsir_libraryDescription = 2131888380;
  public static final int library_loadsir_libraryName = 2131888381;
  public static final int library_loadsir_libraryWebsite = 2131888382;
  public static final int library_loadsir_licenseId = 2131888383;
  public static final int library_loadsir_repositoryLink = 2131888384;

  /**
   * magisterjava lacks libraryWebsite, which leaves 9 keys from 2131888385 to 2131888393.
   */
  public static final int library_magisterjava_author = 2131888385;
  public static final int library_magisterjava_authorWebsite = 2131888386;
  public static final int library_magisterjava_classPath = 2131888387;
  public static final int library_magisterjava_isOpenSource = 2131888388;
  public static final int library_magisterjava_libraryDescription = 2131888389;
  public static final int library_magisterjava_libraryName = 2131888390;
  public static final int library_magisterjava_libraryVersion = 2131888391;
  public static final int library_magisterjava_licenseId = 2131888392;
  public static final int library_magisterjava_repositoryLink = 2131888393;

  /**
   * material_tap_target_prompt precedes every material group without an underscore because '_'
   * sorts before lowercase letters. It has ten keys, 2131888394 to 2131888403.
   */
  public static final int library_material_tap_target_prompt_author = 2131888394;
  public static final int library_material_tap_target_prompt_authorWebsite = 2131888395;
  public static final int library_material_tap_target_prompt_classPath = 2131888396;
  public static final int library_material_tap_target_prompt_isOpenSource = 2131888397;
  public static final int library_material_tap_target_prompt_libraryDescription = 2131888398;
  public static final int library_material_tap_target_prompt_libraryName = 2131888399;
  public static final int library_material_tap_target_prompt_libraryVersion = 2131888400;
  public static final int library_material_tap_target_prompt_libraryWebsite = 2131888401;
  public static final int library_material_tap_target_prompt_licenseId = 2131888402;
  public static final int library_material_tap_target_prompt_repositoryLink = 2131888403;

  /**
   * materialaboutlibrary carries all twelve keys, 2131888404 to 2131888415, split by the comment
   * after libraryDescription.
   */
  public static final int library_materialaboutlibrary_author = 2131888404;
  public static final int library_materialaboutlibrary_authorWebsite = 2131888405;
  public static final int library_materialaboutlibrary_classPath = 2131888406;
  public static final int library_materialaboutlibrary_isOpenSource = 2131888407;
  public static final int library_materialaboutlibrary_libraryDescription = 2131888408;

    /*
     * String resource ids for the bundled library entries shown in the about screen.
     */

	public static final int library_materialaboutlibrary_libraryName = 2131888409;
	/**
	 * This still belongs to materialaboutlibrary: libraryName on the line above holds 2131888409,
	 * and year closes the group at 2131888415.
	 */
	public static final int library_materialaboutlibrary_libraryVersion = 2131888410;
	public static final int library_materialaboutlibrary_libraryWebsite = 2131888411;
	public static final int library_materialaboutlibrary_licenseId = 2131888412;
	public static final int library_materialaboutlibrary_owner = 2131888413;
	public static final int library_materialaboutlibrary_repositoryLink = 2131888414;
	public static final int library_materialaboutlibrary_year = 2131888415;
	/**
	 * materialbadgetextview has ten keys without owner and year, 2131888416 to 2131888425.
	 */
	public static final int library_materialbadgetextview_author = 2131888416;
	public static final int library_materialbadgetextview_authorWebsite = 2131888417;
	public static final int library_materialbadgetextview_classPath = 2131888418;
	public static final int library_materialbadgetextview_isOpenSource = 2131888419;
	public static final int library_materialbadgetextview_libraryDescription = 2131888420;
	public static final int library_materialbadgetextview_libraryName = 2131888421;
	public static final int library_materialbadgetextview_libraryVersion = 2131888422;
	public static final int library_materialbadgetextview_libraryWebsite = 2131888423;
	public static final int library_materialbadgetextview_licenseId = 2131888424;
	public static final int library_materialbadgetextview_repositoryLink = 2131888425;
	/**
	 * materialdesigndimens lacks classPath, which leaves 9 keys from 2131888426 to 2131888434.
	 */
	public static final int library_materialdesigndimens_author = 2131888426;
	public static final int library_materialdesigndimens_authorWebsite = 2131888427;
	public static final int library_materialdesigndimens_isOpenSource = 2131888428;
	public static final int library_materialdesigndimens_libraryDescription = 2131888429;
	public static final int library_materialdesigndimens_libraryName = 2131888430;
	public static final int library_materialdesigndimens_libraryVersion = 2131888431;
	public static final int library_materialdesigndimens_libraryWebsite = 2131888432;
	public static final int library_materialdesigndimens_licenseId = 2131888433;
	public static final int library_materialdesigndimens_repositoryLink = 2131888434;
	/**
	 * materialdialogs carries all twelve keys, 2131888435 to 2131888446.
	 */
	public static final int library_materialdialogs_author = 2131888435;
	public static final int library_materialdialogs_authorWebsite = 2131888436;
	public static final int library_materialdialogs_classPath = 2131888437;
	public static final int library_materialdialogs_isOpenSource = 2131888438;
	public static final int library_materialdialogs_libraryDescription = 2131888439;
	public static final int library_materialdialogs_libraryName = 2131888440;
	public static final int library_materialdialogs_libraryVersion = 2131888441;
	public static final int library_materialdialogs_libraryWebsite = 2131888442;
	public static final int library_materialdialogs_licenseId = 2131888443;
	public static final int library_materialdialogs_owner = 2131888444;
	public static final int library_materialdialogs_repositoryLink = 2131888445;
	public static final int library_materialdialogs_year = 2131888446;
	/**
	 * materialdrawer comes before materialdrawerkt because '_' sorts before 'k'. It has 11 keys,
	 * lacking classPath, from 2131888447 to 2131888457.
	 */
	public static final int library_materialdrawer_author = 2131888447;
	public static final int library_materialdrawer_authorWebsite = 2131888448;
	public static final int library_materialdrawer_isOpenSource = 2131888449;
	public static final int library_materialdrawer_libraryDescription = 2131888450;
	public static final int library_materialdrawer_libraryName = 2131888451;
	public static final int library_materialdrawer_libraryVersion = 2131888452;
	public static final int library_materialdrawer_libraryWebsite = 2131888453;
	public static final int library_materialdrawer_licenseId = 2131888454;
	public static final int library_materialdrawer_owner = 2131888455;
	public static final int library_materialdrawer_repositoryLink = 2131888456;
	public static final int library_materialdrawer_year = 2131888457;
	/**
	 * materialdrawerkt carries all twelve keys, 2131888458 to 2131888469.
	 */
	public static final int library_materialdrawerkt_author = 2131888458;
	public static final int library_materialdrawerkt_authorWebsite = 2131888459;
	public static final int library_materialdrawerkt_classPath = 2131888460;
	public static final int library_materialdrawerkt_isOpenSource = 2131888461;
	public static final int library_materialdrawerkt_libraryDescription = 2131888462;
	public static final int library_materialdrawerkt_libraryName = 2131888463;
	public static final int library_materialdrawerkt_libraryVersion = 2131888464;
	public static final int library_materialdrawerkt_libraryWebsite = 2131888465;
	public static final int library_materialdrawerkt_licenseId = 2131888466;
	public static final int library_materialdrawerkt_owner = 2131888467;
	public static final int library_materialdrawerkt_repositoryLink = 2131888468;
	public static final int library_materialdrawerkt_year = 2131888469;
	/**
	 * materialedittext has ten keys without owner and year, 2131888470 to 2131888479.
	 */
	public static final int library_materialedittext_author = 2131888470;
	public static final int library_materialedittext_authorWebsite = 2131888471;
	public static final int library_materialedittext_classPath = 2131888472;
	public static final int library_materialedittext_isOpenSource = 2131888473;
	public static final int library_materialedittext_libraryDescription = 2131888474;
	public static final int library_materialedittext_libraryName = 2131888475;
	public static final int library_materialedittext_libraryVersion = 2131888476;
	public static final int library_materialedittext_libraryWebsite = 2131888477;
	public static final int library_materialedittext_licenseId = 2131888478;
	public static final int library_materialedittext_repositoryLink = 2131888479;
	/**
	 * materialicons has ten keys without owner and year, 2131888480 to 2131888489.
	 */
	public static final int library_materialicons_author = 2131888480;
	public static final int library_materialicons_authorWebsite = 2131888481;
	public static final int library_materialicons_classPath = 2131888482;
	public static final int library_materialicons_isOpenSource = 2131888483;
	public static final int library_materialicons_libraryDescription = 2131888484;
	public static final int library_materialicons_libraryName = 2131888485;
	public static final int library_materialicons_libraryVersion = 2131888486;
	public static final int library_materialicons_libraryWebsite = 2131888487;
	public static final int library_materialicons_licenseId = 2131888488;
	public static final int library_materialicons_repositoryLink = 2131888489;
	/**
	 * materialize has 11 keys, lacking classPath, from 2131888490 to 2131888500, and its suffix
	 * matches define_materialize.
	 */
	public static final int library_materialize_author = 2131888490;
	public static final int library_materialize_authorWebsite = 2131888491;
	public static final int library_materialize_isOpenSource = 2131888492;
	public static final int library_materialize_libraryDescription = 2131888493;
	public static final int library_materialize_libraryName = 2131888494;
	public static final int library_materialize_libraryVersion = 2131888495;
	public static final int library_materialize_libraryWebsite = 2131888496;
	public static final int library_materialize_licenseId = 2131888497;
	public static final int library_materialize_owner = 2131888498;
	public static final int library_materialize_repositoryLink = 2131888499;
	public static final int library_materialize_year = 2131888500;
	/**
	 * materialmenu carries all twelve keys, 2131888501 to 2131888512.
	 */
	public static final int library_materialmenu_author = 2131888501;
	public static final int library_materialmenu_authorWebsite = 2131888502;
	public static final int library_materialmenu_classPath = 2131888503;
	public static final int library_materialmenu_isOpenSource = 2131888504;
	public static final int library_materialmenu_libraryDescription = 2131888505;
	public static final int library_materialmenu_libraryName = 2131888506;
	public static final int library_materialmenu_libraryVersion = 2131888507;
	public static final int library_materialmenu_libraryWebsite = 2131888508;
	public static final int library_materialmenu_licenseId = 2131888509;
	public static final int library_materialmenu_owner = 2131888510;
	public static final int library_materialmenu_repositoryLink = 2131888511;
	public static final int library_materialmenu_year = 2131888512;
	/**
	 * materialprogressbar has ten keys without owner and year, 2131888513 to 2131888522.
	 */
	public static final int library_materialprogressbar_author = 2131888513;
	public static final int library_materialprogressbar_authorWebsite = 2131888514;
	public static final int library_materialprogressbar_classPath = 2131888515;
	public static final int library_materialprogressbar_isOpenSource = 2131888516;
	public static final int library_materialprogressbar_libraryDescription = 2131888517;
	public static final int library_materialprogressbar_libraryName = 2131888518;
	public static final int library_materialprogressbar_libraryVersion = 2131888519;
	public static final int library_materialprogressbar_libraryWebsite = 2131888520;
	public static final int library_materialprogressbar_licenseId = 2131888521;
	public static final int library_materialprogressbar_repositoryLink = 2131888522;
	/**
	 * materialratingbar has ten keys without owner and year, 2131888523 to 2131888532.
	 */
	public static final int library_materialratingbar_author = 2131888523;
	public static final int library_materialratingbar_authorWebsite = 2131888524;
	public static final int library_materialratingbar_classPath = 2131888525;
	public static final int library_materialratingbar_isOpenSource = 2131888526;
	public static final int library_materialratingbar_libraryDescription = 2131888527;
	public static final int library_materialratingbar_libraryName = 2131888528;
	public static final int library_materialratingbar_libraryVersion = 2131888529;
	public static final int library_materialratingbar_libraryWebsite = 2131888530;
	public static final int library_materialratingbar_licenseId = 2131888531;
	public static final int library_materialratingbar_repositoryLink = 2131888532;
	/**
	 * mixpanelandroid has ten keys without owner and year, 2131888533 to 2131888542.
	 */
	public static final int library_mixpanelandroid_author = 2131888533;
	public static final int library_mixpanelandroid_authorWebsite = 2131888534;
	public static final int library_mixpanelandroid_classPath = 2131888535;
	public static final int library_mixpanelandroid_isOpenSource = 2131888536;
	public static final int library_mixpanelandroid_libraryDescription = 2131888537;
	public static final int library_mixpanelandroid_libraryName = 2131888538;
	public static final int library_mixpanelandroid_libraryVersion = 2131888539;
	public static final int library_mixpanelandroid_libraryWebsite = 2131888540;
	public static final int library_mixpanelandroid_licenseId = 2131888541;
	public static final int library_mixpanelandroid_repositoryLink = 2131888542;
	/**
	 * mockito has ten keys without owner and year, 2131888543 to 2131888552.
	 */
	public static final int library_mockito_author = 2131888543;
	public static final int library_mockito_authorWebsite = 2131888544;
	public static final int library_mockito_classPath = 2131888545;
	public static final int library_mockito_isOpenSource = 2131888546;
	public static final int library_mockito_libraryDescription = 2131888547;
	public static final int library_mockito_libraryName = 2131888548;
	public static final int library_mockito_libraryVersion = 2131888549;
	public static final int library_mockito_libraryWebsite = 2131888550;
	public static final int library_mockito_licenseId = 2131888551;
	public static final int library_mockito_repositoryLink = 2131888552;
	/**
	 * mosby has ten keys without owner and year, 2131888553 to 2131888562.
	 */
	public static final int library_mosby_author = 2131888553;
	public static final int library_mosby_authorWebsite = 2131888554;
	public static final int library_mosby_classPath = 2131888555;
	public static final int library_mosby_isOpenSource = 2131888556;
	public static final int library_mosby_libraryDescription = 2131888557;
	public static final int library_mosby_libraryName = 2131888558;
	public static final int library_mosby_libraryVersion = 2131888559;
	public static final int library_mosby_libraryWebsite = 2131888560;
	public static final int library_mosby_licenseId = 2131888561;
	public static final int library_mosby_repositoryLink = 2131888562;
	/**
	 * moshi has ten keys without owner and year, 2131888563 to 2131888572.
	 */
	public static final int library_moshi_author = 2131888563;
	public static final int library_moshi_authorWebsite = 2131888564;
	public static final int library_moshi_classPath = 2131888565;
	public static final int library_moshi_isOpenSource = 2131888566;
	public static final int library_moshi_libraryDescription = 2131888567;
	public static final int library_moshi_libraryName = 2131888568;
	public static final int library_moshi_libraryVersion = 2131888569;
	public static final int library_moshi_libraryWebsite = 2131888570;
	public static final int library_moshi_licenseId = 2131888571;
	public static final int library_moshi_repositoryLink = 2131888572;
	/**
	 * mpandroidchart carries all twelve keys, 2131888573 to 2131888584.
	 */
	public static final int library_mpandroidchart_author = 2131888573;
	public static final int library_mpandroidchart_authorWebsite = 2131888574;
	public static final int library_mpandroidchart_classPath = 2131888575;
	public static final int library_mpandroidchart_isOpenSource = 2131888576;
	public static final int library_mpandroidchart_libraryDescription = 2131888577;
	public static final int library_mpandroidchart_libraryName = 2131888578;
	public static final int library_mpandroidchart_libraryVersion = 2131888579;
	public static final int library_mpandroidchart_libraryWebsite = 2131888580;
	public static final int library_mpandroidchart_licenseId = 2131888581;
	public static final int library_mpandroidchart_owner = 2131888582;
	public static final int library_mpandroidchart_repositoryLink = 2131888583;
	public static final int library_mpandroidchart_year = 2131888584;
	/**
	 * multidex carries all twelve keys, 2131888585 to 2131888596.
	 */
	public static final int library_multidex_author = 2131888585;
	public static final int library_multidex_authorWebsite = 2131888586;
	public static final int library_multidex_classPath = 2131888587;
	public static final int library_multidex_isOpenSource = 2131888588;
	public static final int library_multidex_libraryDescription = 2131888589;
	public static final int library_multidex_libraryName = 2131888590;
	public static final int library_multidex_libraryVersion = 2131888591;
	public static final int library_multidex_libraryWebsite = 2131888592;
	public static final int library_multidex_licenseId = 2131888593;
	public static final int library_multidex_owner = 2131888594;
	public static final int library_multidex_repositoryLink = 2131888595;
	public static final int library_multidex_year = 2131888596;
	/**
	 * observablescrollview has ten keys without owner and year, 2131888597 to 2131888606.
	 */
	public static final int library_observablescrollview_author = 2131888597;
	public static final int library_observablescrollview_authorWebsite = 2131888598;
	public static final int library_observablescrollview_classPath = 2131888599;
	public static final int library_observablescrollview_isOpenSource = 2131888600;
	public static final int library_observablescrollview_libraryDescription = 2131888601;
	public static final int library_observablescrollview_libraryName = 2131888602;
	public static final int library_observablescrollview_libraryVersion = 2131888603;
	public static final int library_observablescrollview_libraryWebsite = 2131888604;
	public static final int library_observablescrollview_licenseId = 2131888605;
	public static final int library_observablescrollview_repositoryLink = 2131888606;
	/**
	 * okio carries all twelve keys, 2131888607 to 2131888618.
	 */
	public static final int library_okio_author = 2131888607;
	public static final int library_okio_authorWebsite = 2131888608;
	public static final int library_okio_classPath = 2131888609;
	public static final int library_okio_isOpenSource = 2131888610;
	public static final int library_okio_libraryDescription = 2131888611;
	public static final int library_okio_libraryName = 2131888612;
	public static final int library_okio_libraryVersion = 2131888613;
	public static final int library_okio_libraryWebsite = 2131888614;
	public static final int library_okio_licenseId = 2131888615;
	public static final int library_okio_owner = 2131888616;
	public static final int library_okio_repositoryLink = 2131888617;
	public static final int library_okio_year = 2131888618;
	/**
	 * ollie has ten keys without owner and year, 2131888619 to 2131888628.
	 */
	public static final int library_ollie_author = 2131888619;
	public static final int library_ollie_authorWebsite = 2131888620;
	public static final int library_ollie_classPath = 2131888621;
	public static final int library_ollie_isOpenSource = 2131888622;
	public static final int library_ollie_libraryDescription = 2131888623;
	public static final int library_ollie_libraryName = 2131888624;
	public static final int library_ollie_libraryVersion = 2131888625;
	public static final int library_ollie_libraryWebsite = 2131888626;
	public static final int library_ollie_licenseId = 2131888627;
	public static final int library_ollie_repositoryLink = 2131888628;
	/**
	 * parallaxscroll has ten keys without owner and year, 2131888629 to 2131888638.
	 */
	public static final int library_parallaxscroll_author = 2131888629;
	public static final int library_parallaxscroll_authorWebsite = 2131888630;
	public static final int library_parallaxscroll_classPath = 2131888631;
	public static final int library_parallaxscroll_isOpenSource = 2131888632;
	public static final int library_parallaxscroll_libraryDescription = 2131888633;
	public static final int library_parallaxscroll_libraryName = 2131888634;
	public static final int library_parallaxscroll_libraryVersion = 2131888635;
	public static final int library_parallaxscroll_libraryWebsite = 2131888636;
	public static final int library_parallaxscroll_licenseId = 2131888637;
	public static final int library_parallaxscroll_repositoryLink = 2131888638;
	/**
	 * paymill has no licenseId, owner or year, which leaves 9 keys from 2131888639 to 2131888647.
	 * Its licenseContent, licenseLink and licenseVersion are spelled with a libray_ prefix near
	 * the end of the class.
	 */
	public static final int library_paymill_author = 2131888639;
	public static final int library_paymill_authorWebsite = 2131888640;
	public static final int library_paymill_classPath = 2131888641;
	public static final int library_paymill_isOpenSource = 2131888642;
	public static final int library_paymill_libraryDescription = 2131888643;
	public static final int library_paymill_libraryName = 2131888644;
	public static final int library_paymill_libraryVersion = 2131888645;
	public static final int library_paymill_libraryWebsite = 2131888646;
	public static final int library_paymill_repositoryLink = 2131888647;
	/**
	 * pdfJet lacks classPath, which leaves 9 keys from 2131888648 to 2131888656, and its suffix
	 * matches define_pdfJet.
	 */
	public static final int library_pdfJet_author = 2131888648;
	public static final int library_pdfJet_authorWebsite = 2131888649;
	public static final int library_pdfJet_isOpenSource = 2131888650;
	public static final int library_pdfJet_libraryDescription = 2131888651;
	public static final int library_pdfJet_libraryName = 2131888652;
	public static final int library_pdfJet_libraryVersion = 2131888653;
	public static final int library_pdfJet_libraryWebsite = 2131888654;
	public static final int library_pdfJet_licenseId = 2131888655;
	public static final int library_pdfJet_repositoryLink = 2131888656;
	/**
	 * permissionsdispatcher has ten keys without owner and year, 2131888657 to 2131888666.
	 */
	public static final int library_permissionsdispatcher_author = 2131888657;
	public static final int library_permissionsdispatcher_authorWebsite = 2131888658;
	public static final int library_permissionsdispatcher_classPath = 2131888659;
	public static final int library_permissionsdispatcher_isOpenSource = 2131888660;
	public static final int library_permissionsdispatcher_libraryDescription = 2131888661;
	public static final int library_permissionsdispatcher_libraryName = 2131888662;
	public static final int library_permissionsdispatcher_libraryVersion = 2131888663;
	public static final int library_permissionsdispatcher_libraryWebsite = 2131888664;
	public static final int library_permissionsdispatcher_licenseId = 2131888665;
	public static final int library_permissionsdispatcher_repositoryLink = 2131888666;
	/**
	 * photoview carries all twelve keys, 2131888667 to 2131888678.
	 */
	public static final int library_photoview_author = 2131888667;
	public static final int library_photoview_authorWebsite = 2131888668;
	public static final int library_photoview_classPath = 2131888669;
	public static final int library_photoview_isOpenSource = 2131888670;
	public static final int library_photoview_libraryDescription = 2131888671;
	public static final int library_photoview_libraryName = 2131888672;
	public static final int library_photoview_libraryVersion = 2131888673;
	public static final int library_photoview_libraryWebsite = 2131888674;
	public static final int library_photoview_licenseId = 2131888675;
	public static final int library_photoview_owner = 2131888676;
	public static final int library_photoview_repositoryLink = 2131888677;
	public static final int library_photoview_year = 2131888678;
	/**
	 * priorityjobqueue has ten keys without owner and year, 2131888679 to 2131888688.
	 */
	public static final int library_priorityjobqueue_author = 2131888679;
	public static final int library_priorityjobqueue_authorWebsite = 2131888680;
	public static final int library_priorityjobqueue_classPath = 2131888681;
	public static final int library_priorityjobqueue_isOpenSource = 2131888682;
	public static final int library_priorityjobqueue_libraryDescription = 2131888683;
	public static final int library_priorityjobqueue_libraryName = 2131888684;
	public static final int library_priorityjobqueue_libraryVersion = 2131888685;
	public static final int library_priorityjobqueue_libraryWebsite = 2131888686;
	public static final int library_priorityjobqueue_licenseId = 2131888687;
	public static final int library_priorityjobqueue_repositoryLink = 2131888688;
	/**
	 * qcircledesigntemplate has ten keys without owner and year, 2131888689 to 2131888698.
	 */
	public static final int library_qcircledesigntemplate_author = 2131888689;
	public static final int library_qcircledesigntemplate_authorWebsite = 2131888690;
	public static final int library_qcircledesigntemplate_classPath = 2131888691;
	public static final int library_qcircledesigntemplate_isOpenSource = 2131888692;
	public static final int library_qcircledesigntemplate_libraryDescription = 2131888693;
	public static final int library_qcircledesigntemplate_libraryName = 2131888694;
	public static final int library_qcircledesigntemplate_libraryVersion = 2131888695;
	public static final int library_qcircledesigntemplate_libraryWebsite = 2131888696;
	public static final int library_qcircledesigntemplate_licenseId = 2131888697;
	public static final int library_qcircledesigntemplate_repositoryLink = 2131888698;
	/**
	 * qslide ends on licenseId and has no classPath, owner, repositoryLink or year, which leaves 8
	 * keys from 2131888699 to 2131888706.
	 */
	public static final int library_qslide_author = 2131888699;
	public static final int library_qslide_authorWebsite = 2131888700;
	public static final int library_qslide_isOpenSource = 2131888701;
	public static final int library_qslide_libraryDescription = 2131888702;
	public static final int library_qslide_libraryName = 2131888703;
	public static final int library_qslide_libraryVersion = 2131888704;
	public static final int library_qslide_libraryWebsite = 2131888705;
	public static final int library_qslide_licenseId = 2131888706;
	/**
	 * reactivenetwork carries all twelve keys, 2131888707 to 2131888718.
	 */
	public static final int library_reactivenetwork_author = 2131888707;
	public static final int library_reactivenetwork_authorWebsite = 2131888708;
	public static final int library_reactivenetwork_classPath = 2131888709;
	public static final int library_reactivenetwork_isOpenSource = 2131888710;
	public static final int library_reactivenetwork_libraryDescription = 2131888711;
	public static final int library_reactivenetwork_libraryName = 2131888712;
	public static final int library_reactivenetwork_libraryVersion = 2131888713;
	public static final int library_reactivenetwork_libraryWebsite = 2131888714;
	public static final int library_reactivenetwork_licenseId = 2131888715;
	public static final int library_reactivenetwork_owner = 2131888716;
	public static final int library_reactivenetwork_repositoryLink = 2131888717;
	public static final int library_reactivenetwork_year = 2131888718;
	/**
	 * rebound has ten keys without owner and year, 2131888719 to 2131888728.
	 */
	public static final int library_rebound_author = 2131888719;
	public static final int library_rebound_authorWebsite = 2131888720;
	public static final int library_rebound_classPath = 2131888721;
	public static final int library_rebound_isOpenSource = 2131888722;
	public static final int library_rebound_libraryDescription = 2131888723;
	public static final int library_rebound_libraryName = 2131888724;
	public static final int library_rebound_libraryVersion = 2131888725;
	public static final int library_rebound_libraryWebsite = 2131888726;
	public static final int library_rebound_licenseId = 2131888727;
	public static final int library_rebound_repositoryLink = 2131888728;
	/**
	 * recyclerview_v7 carries all twelve keys, 2131888729 to 2131888740, split by the comment
	 * after libraryWebsite.
	 */
	public static final int library_recyclerview_v7_author = 2131888729;
	public static final int library_recyclerview_v7_authorWebsite = 2131888730;
	public static final int library_recyclerview_v7_classPath = 2131888731;
	public static final int library_recyclerview_v7_isOpenSource = 2131888732;
	public static final int library_recyclerview_v7_libraryDescription = 2131888733;
	public static final int library_recyclerview_v7_libraryName = 2131888734;
	public static final int library_recyclerview_v7_libraryVersion = 2131888735;
	public static final int library_recyclerview_v7_libraryWebsite = 2131888736;

    // Declares static integer constants that hold resource IDs for third-party library
    // metadata such as authors, license IDs, class paths and repository links.

  public static final int library_recyclerview_v7_licenseId = 2131888737;
  /**
   * This still belongs to recyclerview_v7: licenseId on the line above holds 2131888737, and year
   * closes the group at 2131888740.
   */
  public static final int library_recyclerview_v7_owner = 2131888738;
  public static final int library_recyclerview_v7_repositoryLink = 2131888739;
  public static final int library_recyclerview_v7_year = 2131888740;
  /**
   * recyclerviewanimators follows recyclerview_v7 because '_' sorts before 'a'. It has ten keys,
   * 2131888741 to 2131888750.
   */
  public static final int library_recyclerviewanimators_author = 2131888741;
  public static final int library_recyclerviewanimators_authorWebsite = 2131888742;
  public static final int library_recyclerviewanimators_classPath = 2131888743;
  public static final int library_recyclerviewanimators_isOpenSource = 2131888744;
  public static final int library_recyclerviewanimators_libraryDescription = 2131888745;
  public static final int library_recyclerviewanimators_libraryName = 2131888746;
  public static final int library_recyclerviewanimators_libraryVersion = 2131888747;
  public static final int library_recyclerviewanimators_libraryWebsite = 2131888748;
  public static final int library_recyclerviewanimators_licenseId = 2131888749;
  public static final int library_recyclerviewanimators_repositoryLink = 2131888750;
  /**
   * retrolambda has ten keys without owner and year, 2131888751 to 2131888760.
   */
  public static final int library_retrolambda_author = 2131888751;
  public static final int library_retrolambda_authorWebsite = 2131888752;
  public static final int library_retrolambda_classPath = 2131888753;
  public static final int library_retrolambda_isOpenSource = 2131888754;
  public static final int library_retrolambda_libraryDescription = 2131888755;
  public static final int library_retrolambda_libraryName = 2131888756;
  public static final int library_retrolambda_libraryVersion = 2131888757;
  public static final int library_retrolambda_libraryWebsite = 2131888758;
  public static final int library_retrolambda_licenseId = 2131888759;
  public static final int library_retrolambda_repositoryLink = 2131888760;
  /**
   * robolectric has ten keys without owner and year, 2131888761 to 2131888770.
   */
  public static final int library_robolectric_author = 2131888761;
  public static final int library_robolectric_authorWebsite = 2131888762;
  public static final int library_robolectric_classPath = 2131888763;
  public static final int library_robolectric_isOpenSource = 2131888764;
  public static final int library_robolectric_libraryDescription = 2131888765;
  public static final int library_robolectric_libraryName = 2131888766;
  public static final int library_robolectric_libraryVersion = 2131888767;
  public static final int library_robolectric_libraryWebsite = 2131888768;
  public static final int library_robolectric_licenseId = 2131888769;
  public static final int library_robolectric_repositoryLink = 2131888770;
  /**
   * robotocalendarview has ten keys without owner and year, 2131888771 to 2131888780.
   */
  public static final int library_robotocalendarview_author = 2131888771;
  public static final int library_robotocalendarview_authorWebsite = 2131888772;
  public static final int library_robotocalendarview_classPath = 2131888773;
  public static final int library_robotocalendarview_isOpenSource = 2131888774;
  public static final int library_robotocalendarview_libraryDescription = 2131888775;
  public static final int library_robotocalendarview_libraryName = 2131888776;
  public static final int library_robotocalendarview_libraryVersion = 2131888777;
  public static final int library_robotocalendarview_libraryWebsite = 2131888778;
  public static final int library_robotocalendarview_licenseId = 2131888779;
  public static final int library_robotocalendarview_repositoryLink = 2131888780;
  /**
   * The four rx groups (android, java, kotlin, lifecycle) each carry all twelve keys, twelve
   * values apiece from 2131888781 to 2131888828. rxandroid holds 2131888781 to 2131888792.
   */
  public static final int library_rxandroid_author = 2131888781;
  public static final int library_rxandroid_authorWebsite = 2131888782;
  public static final int library_rxandroid_classPath = 2131888783;
  public static final int library_rxandroid_isOpenSource = 2131888784;
  public static final int library_rxandroid_libraryDescription = 2131888785;
  public static final int library_rxandroid_libraryName = 2131888786;
  public static final int library_rxandroid_libraryVersion = 2131888787;
  public static final int library_rxandroid_libraryWebsite = 2131888788;
  public static final int library_rxandroid_licenseId = 2131888789;
  public static final int library_rxandroid_owner = 2131888790;
  public static final int library_rxandroid_repositoryLink = 2131888791;
  public static final int library_rxandroid_year = 2131888792;
  /**
   * rxjava holds all twelve keys, 2131888793 to 2131888804.
   */
  public static final int library_rxjava_author = 2131888793;
  public static final int library_rxjava_authorWebsite = 2131888794;
  public static final int library_rxjava_classPath = 2131888795;
  public static final int library_rxjava_isOpenSource = 2131888796;
  public static final int library_rxjava_libraryDescription = 2131888797;
  public static final int library_rxjava_libraryName = 2131888798;
  public static final int library_rxjava_libraryVersion = 2131888799;
  public static final int library_rxjava_libraryWebsite = 2131888800;
  public static final int library_rxjava_licenseId = 2131888801;
  public static final int library_rxjava_owner = 2131888802;
  public static final int library_rxjava_repositoryLink = 2131888803;
  public static final int library_rxjava_year = 2131888804;
  /**
   * rxkotlin holds all twelve keys, 2131888805 to 2131888816.
   */
  public static final int library_rxkotlin_author = 2131888805;
  public static final int library_rxkotlin_authorWebsite = 2131888806;
  public static final int library_rxkotlin_classPath = 2131888807;
  public static final int library_rxkotlin_isOpenSource = 2131888808;
  public static final int library_rxkotlin_libraryDescription = 2131888809;
  public static final int library_rxkotlin_libraryName = 2131888810;
  public static final int library_rxkotlin_libraryVersion = 2131888811;
  public static final int library_rxkotlin_libraryWebsite = 2131888812;
  public static final int library_rxkotlin_licenseId = 2131888813;
  public static final int library_rxkotlin_owner = 2131888814;
  public static final int library_rxkotlin_repositoryLink = 2131888815;
  public static final int library_rxkotlin_year = 2131888816;
  /**
   * rxlifecycle holds all twelve keys, 2131888817 to 2131888828.
   */
  public static final int library_rxlifecycle_author = 2131888817;
  public static final int library_rxlifecycle_authorWebsite = 2131888818;
  public static final int library_rxlifecycle_classPath = 2131888819;
  public static final int library_rxlifecycle_isOpenSource = 2131888820;
  public static final int library_rxlifecycle_libraryDescription = 2131888821;
  public static final int library_rxlifecycle_libraryName = 2131888822;
  public static final int library_rxlifecycle_libraryVersion = 2131888823;
  public static final int library_rxlifecycle_libraryWebsite = 2131888824;
  public static final int library_rxlifecycle_licenseId = 2131888825;
  public static final int library_rxlifecycle_owner = 2131888826;
  public static final int library_rxlifecycle_repositoryLink = 2131888827;
  public static final int library_rxlifecycle_year = 2131888828;
  /**
   * seismic carries all twelve keys, 2131888829 to 2131888840.
   */
  public static final int library_seismic_author = 2131888829;
  public static final int library_seismic_authorWebsite = 2131888830;
  public static final int library_seismic_classPath = 2131888831;
  public static final int library_seismic_isOpenSource = 2131888832;
  public static final int library_seismic_libraryDescription = 2131888833;
  public static final int library_seismic_libraryName = 2131888834;
  public static final int library_seismic_libraryVersion = 2131888835;
  public static final int library_seismic_libraryWebsite = 2131888836;
  public static final int library_seismic_licenseId = 2131888837;
  public static final int library_seismic_owner = 2131888838;
  public static final int library_seismic_repositoryLink = 2131888839;
  public static final int library_seismic_year = 2131888840;
  /**
   * side_menu_android has ten keys without owner and year, 2131888841 to 2131888850.
   */
  public static final int library_side_menu_android_author = 2131888841;
  public static final int library_side_menu_android_authorWebsite = 2131888842;
  public static final int library_side_menu_android_classPath = 2131888843;
  public static final int library_side_menu_android_isOpenSource = 2131888844;
  public static final int library_side_menu_android_libraryDescription = 2131888845;
  public static final int library_side_menu_android_libraryName = 2131888846;
  public static final int library_side_menu_android_libraryVersion = 2131888847;
  public static final int library_side_menu_android_libraryWebsite = 2131888848;
  public static final int library_side_menu_android_licenseId = 2131888849;
  public static final int library_side_menu_android_repositoryLink = 2131888850;
  /**
   * simpleratingview has ten keys without owner and year, 2131888851 to 2131888860.
   */
  public static final int library_simpleratingview_author = 2131888851;
  public static final int library_simpleratingview_authorWebsite = 2131888852;
  public static final int library_simpleratingview_classPath = 2131888853;
  public static final int library_simpleratingview_isOpenSource = 2131888854;
  public static final int library_simpleratingview_libraryDescription = 2131888855;
  public static final int library_simpleratingview_libraryName = 2131888856;
  public static final int library_simpleratingview_libraryVersion = 2131888857;
  public static final int library_simpleratingview_libraryWebsite = 2131888858;
  public static final int library_simpleratingview_licenseId = 2131888859;
  public static final int library_simpleratingview_repositoryLink = 2131888860;
  /**
   * slf4j adds licenseContent, sorted just before licenseId, to the ten keys without owner and
   * year, for 11 keys from 2131888861 to 2131888871.
   */
  public static final int library_slf4j_author = 2131888861;
  public static final int library_slf4j_authorWebsite = 2131888862;
  public static final int library_slf4j_classPath = 2131888863;
  public static final int library_slf4j_isOpenSource = 2131888864;
  public static final int library_slf4j_libraryDescription = 2131888865;
  public static final int library_slf4j_libraryName = 2131888866;
  public static final int library_slf4j_libraryVersion = 2131888867;
  public static final int library_slf4j_libraryWebsite = 2131888868;
  public static final int library_slf4j_licenseContent = 2131888869;
  public static final int library_slf4j_licenseId = 2131888870;
  public static final int library_slf4j_repositoryLink = 2131888871;
  /**
   * smarttablayout has ten keys without owner and year, 2131888872 to 2131888881.
   */
  public static final int library_smarttablayout_author = 2131888872;
  public static final int library_smarttablayout_authorWebsite = 2131888873;
  public static final int library_smarttablayout_classPath = 2131888874;
  public static final int library_smarttablayout_isOpenSource = 2131888875;
  public static final int library_smarttablayout_libraryDescription = 2131888876;
  public static final int library_smarttablayout_libraryName = 2131888877;
  public static final int library_smarttablayout_libraryVersion = 2131888878;
  public static final int library_smarttablayout_libraryWebsite = 2131888879;
  public static final int library_smarttablayout_licenseId = 2131888880;
  public static final int library_smarttablayout_repositoryLink = 2131888881;
  /**
   * smsverifycatcher has ten keys without owner and year, 2131888882 to 2131888891.
   */
  public static final int library_smsverifycatcher_author = 2131888882;
  public static final int library_smsverifycatcher_authorWebsite = 2131888883;
  public static final int library_smsverifycatcher_classPath = 2131888884;
  public static final int library_smsverifycatcher_isOpenSource = 2131888885;
  public static final int library_smsverifycatcher_libraryDescription = 2131888886;
  public static final int library_smsverifycatcher_libraryName = 2131888887;
  public static final int library_smsverifycatcher_libraryVersion = 2131888888;
  public static final int library_smsverifycatcher_libraryWebsite = 2131888889;
  public static final int library_smsverifycatcher_licenseId = 2131888890;
  public static final int library_smsverifycatcher_repositoryLink = 2131888891;
  /**
   * snackbar has ten keys without owner and year, 2131888892 to 2131888901.
   */
  public static final int library_snackbar_author = 2131888892;
  public static final int library_snackbar_authorWebsite = 2131888893;
  public static final int library_snackbar_classPath = 2131888894;
  public static final int library_snackbar_isOpenSource = 2131888895;
  public static final int library_snackbar_libraryDescription = 2131888896;
  public static final int library_snackbar_libraryName = 2131888897;
  public static final int library_snackbar_libraryVersion = 2131888898;
  public static final int library_snackbar_libraryWebsite = 2131888899;
  public static final int library_snackbar_licenseId = 2131888900;
  public static final int library_snackbar_repositoryLink = 2131888901;
  /**
   * spongycastle has the same 11-key shape as slf4j, with licenseContent before licenseId, from
   * 2131888902 to 2131888912.
   */
  public static final int library_spongycastle_author = 2131888902;
  public static final int library_spongycastle_authorWebsite = 2131888903;
  public static final int library_spongycastle_classPath = 2131888904;
  public static final int library_spongycastle_isOpenSource = 2131888905;
  public static final int library_spongycastle_libraryDescription = 2131888906;
  public static final int library_spongycastle_libraryName = 2131888907;
  public static final int library_spongycastle_libraryVersion = 2131888908;
  public static final int library_spongycastle_libraryWebsite = 2131888909;
  public static final int library_spongycastle_licenseContent = 2131888910;
  public static final int library_spongycastle_licenseId = 2131888911;
  public static final int library_spongycastle_repositoryLink = 2131888912;
  /**
   * sshj also has the slf4j shape, 11 keys with licenseContent, from 2131888913 to 2131888923.
   */
  public static final int library_sshj_author = 2131888913;
  public static final int library_sshj_authorWebsite = 2131888914;
  public static final int library_sshj_classPath = 2131888915;
  public static final int library_sshj_isOpenSource = 2131888916;
  public static final int library_sshj_libraryDescription = 2131888917;
  public static final int library_sshj_libraryName = 2131888918;
  public static final int library_sshj_libraryVersion = 2131888919;
  public static final int library_sshj_libraryWebsite = 2131888920;
  public static final int library_sshj_licenseContent = 2131888921;
  public static final int library_sshj_licenseId = 2131888922;
  public static final int library_sshj_repositoryLink = 2131888923;
  /**
   * sticky_headers_recyclerview precedes stickylistheaders because '_' sorts before 'l'. It has
   * ten keys, 2131888924 to 2131888933.
   */
  public static final int library_sticky_headers_recyclerview_author = 2131888924;
  public static final int library_sticky_headers_recyclerview_authorWebsite = 2131888925;
  public static final int library_sticky_headers_recyclerview_classPath = 2131888926;
  public static final int library_sticky_headers_recyclerview_isOpenSource = 2131888927;
  public static final int library_sticky_headers_recyclerview_libraryDescription = 2131888928;
  public static final int library_sticky_headers_recyclerview_libraryName = 2131888929;
  public static final int library_sticky_headers_recyclerview_libraryVersion = 2131888930;
  public static final int library_sticky_headers_recyclerview_libraryWebsite = 2131888931;
  public static final int library_sticky_headers_recyclerview_licenseId = 2131888932;
  public static final int library_sticky_headers_recyclerview_repositoryLink = 2131888933;
  /**
   * stickylistheaders has ten keys without owner and year, 2131888934 to 2131888943.
   */
  public static final int library_stickylistheaders_author = 2131888934;
  public static final int library_stickylistheaders_authorWebsite = 2131888935;
  public static final int library_stickylistheaders_classPath = 2131888936;
  public static final int library_stickylistheaders_isOpenSource = 2131888937;
  public static final int library_stickylistheaders_libraryDescription = 2131888938;
  public static final int library_stickylistheaders_libraryName = 2131888939;
  public static final int library_stickylistheaders_libraryVersion = 2131888940;
  public static final int library_stickylistheaders_libraryWebsite = 2131888941;
  public static final int library_stickylistheaders_licenseId = 2131888942;
  public static final int library_stickylistheaders_repositoryLink = 2131888943;
  /**
   * stream has ten keys without owner and year, 2131888944 to 2131888953.
   */
  public static final int library_stream_author = 2131888944;
  public static final int library_stream_authorWebsite = 2131888945;
  public static final int library_stream_classPath = 2131888946;
  public static final int library_stream_isOpenSource = 2131888947;
  public static final int library_stream_libraryDescription = 2131888948;
  public static final int library_stream_libraryName = 2131888949;
  public static final int library_stream_libraryVersion = 2131888950;
  public static final int library_stream_libraryWebsite = 2131888951;
  public static final int library_stream_licenseId = 2131888952;
  public static final int library_stream_repositoryLink = 2131888953;
  /**
   * subsamplingscaleimageview has ten keys without owner and year, 2131888954 to 2131888963.
   */
  public static final int library_subsamplingscaleimageview_author = 2131888954;
  public static final int library_subsamplingscaleimageview_authorWebsite = 2131888955;
  public static final int library_subsamplingscaleimageview_classPath = 2131888956;
  public static final int library_subsamplingscaleimageview_isOpenSource = 2131888957;
  public static final int library_subsamplingscaleimageview_libraryDescription = 2131888958;
  public static final int library_subsamplingscaleimageview_libraryName = 2131888959;
  public static final int library_subsamplingscaleimageview_libraryVersion = 2131888960;
  public static final int library_subsamplingscaleimageview_libraryWebsite = 2131888961;
  public static final int library_subsamplingscaleimageview_licenseId = 2131888962;
  public static final int library_subsamplingscaleimageview_repositoryLink = 2131888963;
  /**
   * sugarorm has no licenseId, owner or year, which leaves 9 keys from 2131888964 to 2131888972. A
   * libray_sugarorm_licenseContent name sits near the end of the class.
   */
  public static final int library_sugarorm_author = 2131888964;
  public static final int library_sugarorm_authorWebsite = 2131888965;
  public static final int library_sugarorm_classPath = 2131888966;
  public static final int library_sugarorm_isOpenSource = 2131888967;
  public static final int library_sugarorm_libraryDescription = 2131888968;
  public static final int library_sugarorm_libraryName = 2131888969;
  public static final int library_sugarorm_libraryVersion = 2131888970;
  public static final int library_sugarorm_libraryWebsite = 2131888971;
  public static final int library_sugarorm_repositoryLink = 2131888972;
  /**
   * The four support_ groups (annotations, cardview, gridlayout, v4) each carry all twelve keys.
   * support_annotations holds 2131888973 to 2131888984.
   */
  public static final int library_support_annotations_author = 2131888973;
  public static final int library_support_annotations_authorWebsite = 2131888974;
  public static final int library_support_annotations_classPath = 2131888975;
  public static final int library_support_annotations_isOpenSource = 2131888976;
  public static final int library_support_annotations_libraryDescription = 2131888977;
  public static final int library_support_annotations_libraryName = 2131888978;
  public static final int library_support_annotations_libraryVersion = 2131888979;
  public static final int library_support_annotations_libraryWebsite = 2131888980;
  public static final int library_support_annotations_licenseId = 2131888981;
  public static final int library_support_annotations_owner = 2131888982;
  public static final int library_support_annotations_repositoryLink = 2131888983;
  public static final int library_support_annotations_year = 2131888984;
  /**
   * support_cardview holds all twelve keys, 2131888985 to 2131888996.
   */
  public static final int library_support_cardview_author = 2131888985;
  public static final int library_support_cardview_authorWebsite = 2131888986;
  public static final int library_support_cardview_classPath = 2131888987;
  public static final int library_support_cardview_isOpenSource = 2131888988;
  public static final int library_support_cardview_libraryDescription = 2131888989;
  public static final int library_support_cardview_libraryName = 2131888990;
  public static final int library_support_cardview_libraryVersion = 2131888991;
  public static final int library_support_cardview_libraryWebsite = 2131888992;
  public static final int library_support_cardview_licenseId = 2131888993;
  public static final int library_support_cardview_owner = 2131888994;
  public static final int library_support_cardview_repositoryLink = 2131888995;
  public static final int library_support_cardview_year = 2131888996;
  /**
   * support_gridlayout holds all twelve keys, 2131888997 to 2131889008.
   */
  public static final int library_support_gridlayout_author = 2131888997;
  public static final int library_support_gridlayout_authorWebsite = 2131888998;
  public static final int library_support_gridlayout_classPath = 2131888999;
  public static final int library_support_gridlayout_isOpenSource = 2131889000;
  public static final int library_support_gridlayout_libraryDescription = 2131889001;
  public static final int library_support_gridlayout_libraryName = 2131889002;
  public static final int library_support_gridlayout_libraryVersion = 2131889003;
  public static final int library_support_gridlayout_libraryWebsite = 2131889004;
  public static final int library_support_gridlayout_licenseId = 2131889005;
  public static final int library_support_gridlayout_owner = 2131889006;
  public static final int library_support_gridlayout_repositoryLink = 2131889007;
  public static final int library_support_gridlayout_year = 2131889008;
  /**
   * support_v4 holds all twelve keys, 2131889009 to 2131889020; 'v' puts it after gridlayout.
   */
  public static final int library_support_v4_author = 2131889009;
  public static final int library_support_v4_authorWebsite = 2131889010;
  public static final int library_support_v4_classPath = 2131889011;
  public static final int library_support_v4_isOpenSource = 2131889012;
  public static final int library_support_v4_libraryDescription = 2131889013;
  public static final int library_support_v4_libraryName = 2131889014;
  public static final int library_support_v4_libraryVersion = 2131889015;
  public static final int library_support_v4_libraryWebsite = 2131889016;
  public static final int library_support_v4_licenseId = 2131889017;
  public static final int library_support_v4_owner = 2131889018;
  public static final int library_support_v4_repositoryLink = 2131889019;
  public static final int library_support_v4_year = 2131889020;
  /**
   * swipemenulistview has ten keys without owner and year, 2131889021 to 2131889030.
   */
  public static final int library_swipemenulistview_author = 2131889021;
  public static final int library_swipemenulistview_authorWebsite = 2131889022;
  public static final int library_swipemenulistview_classPath = 2131889023;
  public static final int library_swipemenulistview_isOpenSource = 2131889024;
  public static final int library_swipemenulistview_libraryDescription = 2131889025;
  public static final int library_swipemenulistview_libraryName = 2131889026;
  public static final int library_swipemenulistview_libraryVersion = 2131889027;
  public static final int library_swipemenulistview_libraryWebsite = 2131889028;
  public static final int library_swipemenulistview_licenseId = 2131889029;
  public static final int library_swipemenulistview_repositoryLink = 2131889030;
  /**
   * systembartint carries all twelve keys, 2131889031 to 2131889042.
   */
  public static final int library_systembartint_author = 2131889031;
  public static final int library_systembartint_authorWebsite = 2131889032;
  public static final int library_systembartint_classPath = 2131889033;
  public static final int library_systembartint_isOpenSource = 2131889034;
  public static final int library_systembartint_libraryDescription = 2131889035;
  public static final int library_systembartint_libraryName = 2131889036;
  public static final int library_systembartint_libraryVersion = 2131889037;
  public static final int library_systembartint_libraryWebsite = 2131889038;
  public static final int library_systembartint_licenseId = 2131889039;
  public static final int library_systembartint_owner = 2131889040;
  public static final int library_systembartint_repositoryLink = 2131889041;
  public static final int library_systembartint_year = 2131889042;
  /**
   * tablayouthelper has ten keys without owner and year, 2131889043 to 2131889052.
   */
  public static final int library_tablayouthelper_author = 2131889043;
  public static final int library_tablayouthelper_authorWebsite = 2131889044;
  public static final int library_tablayouthelper_classPath = 2131889045;
  public static final int library_tablayouthelper_isOpenSource = 2131889046;
  public static final int library_tablayouthelper_libraryDescription = 2131889047;
  public static final int library_tablayouthelper_libraryName = 2131889048;
  public static final int library_tablayouthelper_libraryVersion = 2131889049;
  public static final int library_tablayouthelper_libraryWebsite = 2131889050;
  public static final int library_tablayouthelper_licenseId = 2131889051;
  public static final int library_tablayouthelper_repositoryLink = 2131889052;
  /**
   * textdrawable has ten keys without owner and year, 2131889053 to 2131889062.
   */
  public static final int library_textdrawable_author = 2131889053;
  public static final int library_textdrawable_authorWebsite = 2131889054;
  public static final int library_textdrawable_classPath = 2131889055;
  public static final int library_textdrawable_isOpenSource = 2131889056;
  public static final int library_textdrawable_libraryDescription = 2131889057;
  public static final int library_textdrawable_libraryName = 2131889058;
  public static final int library_textdrawable_libraryVersion = 2131889059;
  public static final int library_textdrawable_libraryWebsite = 2131889060;
  public static final int library_textdrawable_licenseId = 2131889061;
  public static final int library_textdrawable_repositoryLink = 2131889062;


    /**
     * useravatarspack has ten keys without owner and year, 2131889063 to 2131889072.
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
     * volley comes before volleyplus because '_' sorts before 'p'. It lacks authorWebsite, owner
     * and year, which leaves 9 keys from 2131889073 to 2131889081.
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
    /**
     * volleyplus has ten keys without owner and year, 2131889082 to 2131889091.
     */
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
    /**
     * zxing is the last library_ group. Its ten keys, without owner and year, run from 2131889092
     * to 2131889101.
     */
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
     * These four names are spelled libray_, and 'y' sorts after 'r' at the sixth character, so
     * they come after every library_ name. Three carry the licenseContent, licenseLink and
     * licenseVersion keys that the library_paymill_ group lacks; the fourth carries licenseContent
     * for sugarorm.
     */
    public static final int libray_paymill_licenseContent = 2131889102;
    public static final int libray_paymill_licenseLink = 2131889103;
    public static final int libray_paymill_licenseVersion = 2131889104;
    public static final int libray_sugarorm_licenseContent = 2131889105;
    /**
     * The license_ block has ten suffixes, the same ten as the define_license_ names, each with
     * four keys in the order licenseDescription, licenseName, licenseShortDescription,
     * licenseWebsite. That gives 40 values from 2131889106 to 2131889145.
     */
    public static final int license_Apache_2_0_licenseDescription = 2131889106;
    public static final int license_Apache_2_0_licenseName = 2131889107;
    public static final int license_Apache_2_0_licenseShortDescription = 2131889108;
    public static final int license_Apache_2_0_licenseWebsite = 2131889109;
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
     * The 30 live_chat_ names take 2131889146 to 2131889175. live_chat_comment leads as the
     * shortest name sharing its start with the two that follow.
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
     * longVersion sorts after all live_chat_ names because 'o' follows 'i' at the second
     * character.
     */
    public static final int longVersion = 2131889176;
    public static final int lose_changes = 2131889177;
    public static final int material_drawer_close = 2131889178;
    public static final int material_drawer_open = 2131889179;
    public static final int materialdrawer_lib_version = 2131889180;
    public static final int materialize_lib_version = 2131889181;
    /**
     * The 40 mdtp_ names run from 2131889182 to 2131889221, with mdtp_am first.
     */
    public static final int mdtp_am = 2131889182;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131889183;
    public static final int mdtp_cancel = 2131889184;
    public static final int mdtp_circle_radius_multiplier = 2131889185;
    /**
     * This name directly follows mdtp_circle_radius_multiplier because it is that name extended by
     * _24HourMode.
     */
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
    /**
     * The 9 menu_ names take 2131889222 to 2131889230.
     */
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
     * The 34 mtrl_ names take 2131889231 to 2131889264, and 31 of them share the mtrl_picker_
     * prefix, starting at 2131889234.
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
    /**
     * no sorts before no_network because a name always precedes a longer name that begins with it.
     * no_network then precedes none_found because '_' sorts before 'n'.
     */
    public static final int no = 2131889266;
    public static final int no_network = 2131889267;
    public static final int none_found = 2131889268;
    public static final int none_paired = 2131889269;
    public static final int notes_appliance = 2131889270;
    public static final int notes_customer = 2131889271;
    public static final int notes_site = 2131889272;
    public static final int ok = 2131889273;
    public static final int pass = 2131889274;
    /**
     * password_toggle_content_description precedes the path_ names because 's' sorts before 't' at
     * the third character.
     */
    public static final int password_toggle_content_description = 2131889275;
    /**
     * The four path_password_ names take 2131889276 to 2131889279.
     */
    public static final int path_password_eye = 2131889276;
    public static final int path_password_eye_mask_strike_through = 2131889277;
    public static final int path_password_eye_mask_visible = 2131889278;
    public static final int path_password_strike_through = 2131889279;
    public static final int pick_image_intent_chooser_title = 2131889280;
    /**
     * The 15 pipe_size_ names take 2131889281 to 2131889295. pipe_size_kw_gross and
     * pipe_size_kw_net precede pipe_size_kwh because '_' sorts before 'h'.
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
    /**
     * The three radio_ names run na, no, yes, at 2131889302 to 2131889304.
     */
    public static final int radio_na = 2131889302;
    public static final int radio_no = 2131889303;
    public static final int radio_yes = 2131889304;
    public static final int rationale_ask = 2131889305;
    public static final int rationale_ask_again = 2131889306;
    /**
     * The ten report_ names take 2131889307 to 2131889316. reports_confirm_gas_engineer follows
     * them because '_' sorts before 's'.
     */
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
    /**
     * restore, restore_successful and restoring appear in this order because restore is a prefix
     * of both and '_' sorts before 'i'.
     */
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
     * The 12 title_ names take 2131889334 to 2131889345. title_activity_CP20 leads the six
     * title_activity_ names because a capital C sorts before lowercase.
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
     * The 60 vla_ names take 2131889350 to 2131889409. vla_Advice_notice_message leads because a
     * capital A sorts before every lowercase suffix.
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
    public static final int vla_select_one_Letby = 2131889403;
    public static final int vla_select_one_Letby_advanced_cp12 = 2131889404;
    public static final int vla_title_delete_reports = 2131889405;
    public static final int vla_warning_notice_create_with_no_appliance_details = 2131889406;
    public static final int vla_warning_notice_message = 2131889407;
    public static final int vla_warning_notice_title = 2131889408;
    public static final int vla_yahoo_email_issue = 2131889409;
    /**
     * There are two wna_ names, 2131889410 and 2131889411.
     */
    public static final int wna_back_again_to_exit = 2131889410;
    public static final int wna_creating_warning_notice_message = 2131889411;
    public static final int yes = 2131889412;
    public static final int your_name = 2131889413;
    /**
     * youtube_videos holds the highest value, 2131889414. It follows your_name because 'r' sorts
     * before 't' at the fourth character.
     */
    public static final int youtube_videos = 2131889414;
}
