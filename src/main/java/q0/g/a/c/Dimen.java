/*
 * Holds a table of named int constants and nothing else: there are no methods, no state that
 * changes, and no order of calls to respect. Each field is public static final with a literal
 * initializer, so it is a compile-time constant that Java copies into any class that reads it.
 * Code that uses a name gets the number without touching Dimen at run time. The values climb
 * strictly from the first field to the last, so no two names share a number, and any value here
 * maps back to exactly one name.
 */
package q0.g.a.c;

/**
 * Declared final and given no members other than constants, so the class is never extended and
 * holds no per-instance data. Instantiating it would give an object with nothing to read, because
 * every field is static. Readers reach each value as Dimen.name, and the compiler replaces that
 * expression with the literal itself.
 */
public final class Dimen {
    /**
     * The names beginning abc_ run from here to abc_text_size_title_material_toolbar and take 78
     * consecutive values, 2131165992 through 2131166069. That count checks out as 2131166069 minus
     * 2131165992 plus 1. No number is left unused inside this run, so a new field placed among
     * these names would need a number outside it, or existing values would have to shift.
     */
    public static final int abc_action_bar_content_inset_material = 2131165992;
    public static final int abc_action_bar_content_inset_with_nav = 2131165993;
    public static final int abc_action_bar_default_height_material = 2131165994;
    public static final int abc_action_bar_default_padding_end_material = 2131165995;
    public static final int abc_action_bar_default_padding_start_material = 2131165996;
    public static final int abc_action_bar_elevation_material = 2131165997;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165998;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165999;
    public static final int abc_action_bar_overflow_padding_start_material = 2131166000;
    public static final int abc_action_bar_stacked_max_height = 2131166001;
    public static final int abc_action_bar_stacked_tab_max_width = 2131166002;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166003;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131166004;
    public static final int abc_action_button_min_height_material = 2131166005;
    public static final int abc_action_button_min_width_material = 2131166006;
    public static final int abc_action_button_min_width_overflow_material = 2131166007;
    public static final int abc_alert_dialog_button_bar_height = 2131166008;
    public static final int abc_alert_dialog_button_dimen = 2131166009;
    public static final int abc_button_inset_horizontal_material = 2131166010;
    public static final int abc_button_inset_vertical_material = 2131166011;
    public static final int abc_button_padding_horizontal_material = 2131166012;
    public static final int abc_button_padding_vertical_material = 2131166013;
    public static final int abc_cascading_menus_min_smallest_width = 2131166014;
    /**
     * Names here may mix case, as with prefDialogWidth. Java field names are case-sensitive, so a
     * reference must copy the exact spelling. A lookup that changes the case would not reach this
     * field, and the compiler rejects such a reference outright.
     */
    public static final int abc_config_prefDialogWidth = 2131166015;
    public static final int abc_control_corner_material = 2131166016;
    public static final int abc_control_inset_material = 2131166017;
    public static final int abc_control_padding_material = 2131166018;
    public static final int abc_dialog_corner_radius_material = 2131166019;
    public static final int abc_dialog_fixed_height_major = 2131166020;
    public static final int abc_dialog_fixed_height_minor = 2131166021;
    public static final int abc_dialog_fixed_width_major = 2131166022;
    public static final int abc_dialog_fixed_width_minor = 2131166023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131166024;
    public static final int abc_dialog_list_padding_top_no_title = 2131166025;
    public static final int abc_dialog_min_width_major = 2131166026;
    public static final int abc_dialog_min_width_minor = 2131166027;
    public static final int abc_dialog_padding_material = 2131166028;
    public static final int abc_dialog_padding_top_material = 2131166029;
    public static final int abc_dialog_title_divider_material = 2131166030;
    /**
     * Every field in the class has the type int, whatever its name suggests. A field like this one
     * holds only the number written beside it, 2131166031. Code that wants another kind of value
     * must get it some other way, using this number as the key.
     */
    public static final int abc_disabled_alpha_material_dark = 2131166031;
    public static final int abc_disabled_alpha_material_light = 2131166032;
    public static final int abc_dropdownitem_icon_width = 2131166033;
    public static final int abc_dropdownitem_text_padding_left = 2131166034;
    public static final int abc_dropdownitem_text_padding_right = 2131166035;
    public static final int abc_edit_text_inset_bottom_material = 2131166036;
    public static final int abc_edit_text_inset_horizontal_material = 2131166037;
    public static final int abc_edit_text_inset_top_material = 2131166038;
    public static final int abc_floating_window_z = 2131166039;
    public static final int abc_list_item_height_large_material = 2131166040;
    public static final int abc_list_item_height_material = 2131166041;
    public static final int abc_list_item_height_small_material = 2131166042;
    public static final int abc_list_item_padding_horizontal_material = 2131166043;
    public static final int abc_panel_menu_list_width = 2131166044;
    public static final int abc_progress_bar_height_material = 2131166045;
    public static final int abc_search_view_preferred_height = 2131166046;
    public static final int abc_search_view_preferred_width = 2131166047;
    public static final int abc_seekbar_track_background_height_material = 2131166048;
    public static final int abc_seekbar_track_progress_height_material = 2131166049;
    public static final int abc_select_dialog_padding_start_material = 2131166050;
    public static final int abc_switch_padding = 2131166051;
    /**
     * The abc_text_size_ run covers 18 consecutive values, 2131166052 through 2131166069. For
     * example, abc_text_size_body_1_material is 2131166052, and abc_text_size_body_2_material, one
     * line below, is 2131166053. The gap between two adjacent names in this block is always
     * exactly one.
     */
    public static final int abc_text_size_body_1_material = 2131166052;
    public static final int abc_text_size_body_2_material = 2131166053;
    public static final int abc_text_size_button_material = 2131166054;
    public static final int abc_text_size_caption_material = 2131166055;
    public static final int abc_text_size_display_1_material = 2131166056;
    public static final int abc_text_size_display_2_material = 2131166057;
    public static final int abc_text_size_display_3_material = 2131166058;
    public static final int abc_text_size_display_4_material = 2131166059;
    public static final int abc_text_size_headline_material = 2131166060;
    public static final int abc_text_size_large_material = 2131166061;
    public static final int abc_text_size_medium_material = 2131166062;
    public static final int abc_text_size_menu_header_material = 2131166063;
    public static final int abc_text_size_menu_material = 2131166064;
    public static final int abc_text_size_small_material = 2131166065;
    public static final int abc_text_size_subhead_material = 2131166066;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166067;
    public static final int abc_text_size_title_material = 2131166068;
    public static final int abc_text_size_title_material_toolbar = 2131166069;
    /**
     * action_bar_size ends a consecutive stretch at 2131166070, and the next field starts at
     * 2131166074. No field in this class uses 2131166071 through 2131166073. Such gaps recur
     * further down, for example between 2131166089 and 2131166091, and between 2131166097 and
     * 2131166101.
     */
    public static final int action_bar_size = 2131166070;
    public static final int appcompat_dialog_background_inset = 2131166074;
    /**
     * The three cardview_ names take 2131166087, 2131166088 and 2131166089 in that order. Because
     * each is a compile-time constant, a class that reads cardview_default_radius keeps the
     * literal 2131166089 in its own bytecode. Editing the number here changes nothing for that
     * class until it is recompiled.
     */
    public static final int cardview_compat_inset_shadow = 2131166087;
    public static final int cardview_default_elevation = 2131166088;
    public static final int cardview_default_radius = 2131166089;
    /**
     * The compat_ names take seven consecutive values, 2131166091 through 2131166097. The value
     * 2131166090, between the last cardview_ field and this one, belongs to no field here.
     */
    public static final int compat_button_inset_horizontal_material = 2131166091;
    public static final int compat_button_inset_vertical_material = 2131166092;
    public static final int compat_button_padding_horizontal_material = 2131166093;
    public static final int compat_button_padding_vertical_material = 2131166094;
    public static final int compat_control_corner_material = 2131166095;
    public static final int compat_notification_large_icon_max_height = 2131166096;
    public static final int compat_notification_large_icon_max_width = 2131166097;
    public static final int default_dimension = 2131166101;
    /**
     * The design_ run holds 46 consecutive values, starting with design_appbar_elevation at
     * 2131166103 and ending with design_textinput_caption_translate_y at 2131166148. Inserting a
     * name in the middle without renumbering would break the strict rise of values that the rest
     * of the class keeps.
     */
    public static final int design_appbar_elevation = 2131166103;
    public static final int design_bottom_navigation_active_item_max_width = 2131166104;
    public static final int design_bottom_navigation_active_item_min_width = 2131166105;
    public static final int design_bottom_navigation_active_text_size = 2131166106;
    public static final int design_bottom_navigation_elevation = 2131166107;
    public static final int design_bottom_navigation_height = 2131166108;
    public static final int design_bottom_navigation_icon_size = 2131166109;
    public static final int design_bottom_navigation_item_max_width = 2131166110;
    public static final int design_bottom_navigation_item_min_width = 2131166111;
    public static final int design_bottom_navigation_margin = 2131166112;
    public static final int design_bottom_navigation_shadow_height = 2131166113;
    public static final int design_bottom_navigation_text_size = 2131166114;
    public static final int design_bottom_sheet_elevation = 2131166115;
    public static final int design_bottom_sheet_modal_elevation = 2131166116;
    public static final int design_bottom_sheet_peek_height_min = 2131166117;
    /**
     * The design_fab_ names occupy 2131166118 through 2131166124. These numbers are ordinary int
     * literals well below Integer.MAX_VALUE (2147483647), so they fit the field type without any
     * cast or overflow.
     */
    public static final int design_fab_border_width = 2131166118;
    public static final int design_fab_elevation = 2131166119;
    public static final int design_fab_image_size = 2131166120;
    public static final int design_fab_size_mini = 2131166121;
    public static final int design_fab_size_normal = 2131166122;
    public static final int design_fab_translation_z_hovered_focused = 2131166123;
    public static final int design_fab_translation_z_pressed = 2131166124;
    public static final int design_navigation_elevation = 2131166125;
    public static final int design_navigation_icon_padding = 2131166126;
    public static final int design_navigation_icon_size = 2131166127;
    public static final int design_navigation_item_horizontal_padding = 2131166128;
    public static final int design_navigation_item_icon_padding = 2131166129;
    public static final int design_navigation_max_width = 2131166130;
    public static final int design_navigation_padding_bottom = 2131166131;
    public static final int design_navigation_separator_vertical_padding = 2131166132;
    /**
     * The design_snackbar_ names take 2131166133 through 2131166143. Like every value in this
     * class, each can appear as a case label in a switch on an int, because it is a constant
     * expression. If two such labels in one switch shared a number, compilation would fail; the
     * values here never collide, so that cannot happen.
     */
    public static final int design_snackbar_action_inline_max_width = 2131166133;
    public static final int design_snackbar_action_text_color_alpha = 2131166134;
    public static final int design_snackbar_background_corner_radius = 2131166135;
    public static final int design_snackbar_elevation = 2131166136;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166137;
    public static final int design_snackbar_max_width = 2131166138;
    public static final int design_snackbar_min_width = 2131166139;
    public static final int design_snackbar_padding_horizontal = 2131166140;
    public static final int design_snackbar_padding_vertical = 2131166141;
    public static final int design_snackbar_padding_vertical_2lines = 2131166142;
    public static final int design_snackbar_text_size = 2131166143;
    public static final int design_tab_max_width = 2131166144;
    public static final int design_tab_scrollable_min_width = 2131166145;
    public static final int design_tab_text_size = 2131166146;
    public static final int design_tab_text_size_2line = 2131166147;
    public static final int design_textinput_caption_translate_y = 2131166148;
    /**
     * disabled_alpha_material_dark and disabled_alpha_material_light are different fields from
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light. The unprefixed pair
     * holds 2131166151 and 2131166152, while the abc_ pair holds 2131166031 and 2131166032. Code
     * that compares against one pair never matches the other.
     */
    public static final int disabled_alpha_material_dark = 2131166151;
    public static final int disabled_alpha_material_light = 2131166152;
    /**
     * The fastscroll_ names sit at 2131166162 through 2131166164. They follow the disabled_alpha_
     * pair after a jump of ten, so 2131166153 through 2131166161 are not used by any field in this
     * class.
     */
    public static final int fastscroll_default_thickness = 2131166162;
    public static final int fastscroll_margin = 2131166163;
    public static final int fastscroll_minimum_range = 2131166164;
    /**
     * The highlight_ and hint_ names share one consecutive block of seven values, 2131166174
     * through 2131166180. The prefix changes partway through while the numbering carries straight
     * on.
     */
    public static final int highlight_alpha_material_colored = 2131166174;
    public static final int highlight_alpha_material_dark = 2131166175;
    public static final int highlight_alpha_material_light = 2131166176;
    public static final int hint_alpha_material_dark = 2131166177;
    public static final int hint_alpha_material_light = 2131166178;
    public static final int hint_pressed_alpha_material_dark = 2131166179;
    public static final int hint_pressed_alpha_material_light = 2131166180;
    /**
     * The item_touch_helper_ names take 2131166182, 2131166183 and 2131166184. The single skipped
     * value just before them, 2131166181, belongs to no field here.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166182;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166183;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166184;
    /**
     * The material_ names take five consecutive values, 2131166212 through 2131166216. Two of them
     * carry test in their names but are ordinary public constants like the rest. Nothing in the
     * class limits who may read them.
     */
    public static final int material_emphasis_disabled = 2131166212;
    public static final int material_emphasis_high_type = 2131166213;
    public static final int material_emphasis_medium = 2131166214;
    public static final int material_text_view_test_line_height = 2131166215;
    public static final int material_text_view_test_line_height_override = 2131166216;
    /**
     * The mtrl_ names form the longest run in the class, 163 consecutive values from 2131166226 to
     * mtrl_transition_shared_axis_slide_distance at 2131166388. The count is 2131166388 minus
     * 2131166226 plus 1. Any number inside that range is already taken by some mtrl_ field.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166226;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166227;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166228;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166229;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166230;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166231;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166232;
    public static final int mtrl_badge_radius = 2131166233;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166234;
    public static final int mtrl_badge_text_size = 2131166235;
    public static final int mtrl_badge_with_text_radius = 2131166236;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode comes before mtrl_bottomappbar_fab_bottom_margin and
     * holds the smaller value, 2131166237 against 2131166238. The capital O sorts ahead of the
     * underscore in character order, and the numbering follows the order the fields are written
     * in.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166237;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166238;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166239;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166240;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166241;
    public static final int mtrl_bottomappbar_height = 2131166242;
    /**
     * The mtrl_btn_ names take 22 consecutive values, from mtrl_btn_corner_radius at 2131166243 to
     * mtrl_btn_z at 2131166264.
     */
    public static final int mtrl_btn_corner_radius = 2131166243;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166244;
    public static final int mtrl_btn_disabled_elevation = 2131166245;
    public static final int mtrl_btn_disabled_z = 2131166246;
    public static final int mtrl_btn_elevation = 2131166247;
    public static final int mtrl_btn_focused_z = 2131166248;
    public static final int mtrl_btn_hovered_z = 2131166249;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166250;
    public static final int mtrl_btn_icon_padding = 2131166251;
    public static final int mtrl_btn_inset = 2131166252;
    public static final int mtrl_btn_letter_spacing = 2131166253;
    public static final int mtrl_btn_padding_bottom = 2131166254;
    public static final int mtrl_btn_padding_left = 2131166255;
    public static final int mtrl_btn_padding_right = 2131166256;
    public static final int mtrl_btn_padding_top = 2131166257;
    public static final int mtrl_btn_pressed_z = 2131166258;
    public static final int mtrl_btn_stroke_size = 2131166259;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166260;
    public static final int mtrl_btn_text_btn_padding_left = 2131166261;
    public static final int mtrl_btn_text_btn_padding_right = 2131166262;
    public static final int mtrl_btn_text_size = 2131166263;
    public static final int mtrl_btn_z = 2131166264;
    /**
     * The mtrl_calendar_ names take 41 consecutive values, 2131166265 through 2131166305. For
     * example, mtrl_calendar_day_width at 2131166274 is directly followed by
     * mtrl_calendar_days_of_week_height at 2131166275. The underscore sorts before the letter s,
     * so day_ comes ahead of days.
     */
    public static final int mtrl_calendar_action_height = 2131166265;
    public static final int mtrl_calendar_action_padding = 2131166266;
    public static final int mtrl_calendar_bottom_padding = 2131166267;
    public static final int mtrl_calendar_content_padding = 2131166268;
    public static final int mtrl_calendar_day_corner = 2131166269;
    public static final int mtrl_calendar_day_height = 2131166270;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166271;
    public static final int mtrl_calendar_day_today_stroke = 2131166272;
    public static final int mtrl_calendar_day_vertical_padding = 2131166273;
    public static final int mtrl_calendar_day_width = 2131166274;
    public static final int mtrl_calendar_days_of_week_height = 2131166275;
    public static final int mtrl_calendar_dialog_background_inset = 2131166276;
    public static final int mtrl_calendar_header_content_padding = 2131166277;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166278;
    public static final int mtrl_calendar_header_divider_thickness = 2131166279;
    public static final int mtrl_calendar_header_height = 2131166280;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166281;
    public static final int mtrl_calendar_header_selection_line_height = 2131166282;
    public static final int mtrl_calendar_header_text_padding = 2131166283;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166284;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166285;
    public static final int mtrl_calendar_landscape_header_width = 2131166286;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166287;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166288;
    public static final int mtrl_calendar_month_vertical_padding = 2131166289;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166290;
    public static final int mtrl_calendar_navigation_height = 2131166291;
    public static final int mtrl_calendar_navigation_top_padding = 2131166292;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166293;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166294;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166295;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166296;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166297;
    public static final int mtrl_calendar_text_input_padding_top = 2131166298;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166299;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166300;
    public static final int mtrl_calendar_year_corner = 2131166301;
    public static final int mtrl_calendar_year_height = 2131166302;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166303;
    public static final int mtrl_calendar_year_vertical_padding = 2131166304;
    public static final int mtrl_calendar_year_width = 2131166305;
    /**
     * The mtrl_card_ names run from 2131166306 to 2131166311, picking up exactly where the
     * calendar block stops. No number lies unused between the two groups.
     */
    public static final int mtrl_card_checked_icon_margin = 2131166306;
    public static final int mtrl_card_checked_icon_size = 2131166307;
    public static final int mtrl_card_corner_radius = 2131166308;
    public static final int mtrl_card_dragged_z = 2131166309;
    public static final int mtrl_card_elevation = 2131166310;
    public static final int mtrl_card_spacing = 2131166311;
    public static final int mtrl_chip_pressed_translation_z = 2131166312;
    public static final int mtrl_chip_text_size = 2131166313;
    public static final int mtrl_edittext_rectangle_top_offset = 2131166314;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166315;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166316;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166317;
    /**
     * The mtrl_extended_fab_ names take 17 consecutive values, 2131166318 through 2131166334. The
     * shorter name mtrl_extended_fab_end_padding comes just before
     * mtrl_extended_fab_end_padding_icon and holds the lower value, 2131166323.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131166318;
    public static final int mtrl_extended_fab_corner_radius = 2131166319;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166320;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166321;
    public static final int mtrl_extended_fab_elevation = 2131166322;
    public static final int mtrl_extended_fab_end_padding = 2131166323;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166324;
    public static final int mtrl_extended_fab_icon_size = 2131166325;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166326;
    public static final int mtrl_extended_fab_min_height = 2131166327;
    public static final int mtrl_extended_fab_min_width = 2131166328;
    public static final int mtrl_extended_fab_start_padding = 2131166329;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166330;
    public static final int mtrl_extended_fab_top_padding = 2131166331;
    public static final int mtrl_extended_fab_translation_z_base = 2131166332;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166333;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166334;
    public static final int mtrl_fab_elevation = 2131166335;
    public static final int mtrl_fab_min_touch_target = 2131166336;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166337;
    public static final int mtrl_fab_translation_z_pressed = 2131166338;
    /**
     * The ripple names (mtrl_high_ripple_ and mtrl_low_ripple_) are split by
     * mtrl_large_touch_target at 2131166343. The high group takes 2131166339 through 2131166342
     * and the low group 2131166344 through 2131166347. A range check meant to cover one ripple
     * group must therefore leave out that middle value.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166339;
    public static final int mtrl_high_ripple_focused_alpha = 2131166340;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166341;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166342;
    public static final int mtrl_large_touch_target = 2131166343;
    public static final int mtrl_low_ripple_default_alpha = 2131166344;
    public static final int mtrl_low_ripple_focused_alpha = 2131166345;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166346;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166347;
    public static final int mtrl_min_touch_target_size = 2131166348;
    public static final int mtrl_navigation_elevation = 2131166349;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166350;
    public static final int mtrl_navigation_item_icon_padding = 2131166351;
    public static final int mtrl_navigation_item_icon_size = 2131166352;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166353;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166354;
    /**
     * The mtrl_shape_corner_size_ names take 2131166355 through 2131166357, with the large one
     * first. The numbers follow how the names are written, not any sense of size the names
     * suggest.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166355;
    public static final int mtrl_shape_corner_size_medium_component = 2131166356;
    public static final int mtrl_shape_corner_size_small_component = 2131166357;
    /**
     * The mtrl_slider_ names take ten consecutive values, 2131166358 through 2131166367, starting
     * with mtrl_slider_halo_radius and ending with mtrl_slider_widget_height.
     */
    public static final int mtrl_slider_halo_radius = 2131166358;
    public static final int mtrl_slider_label_padding = 2131166359;
    public static final int mtrl_slider_label_radius = 2131166360;
    public static final int mtrl_slider_label_square_side = 2131166361;
    public static final int mtrl_slider_thumb_elevation = 2131166362;
    public static final int mtrl_slider_thumb_radius = 2131166363;
    public static final int mtrl_slider_track_height = 2131166364;
    public static final int mtrl_slider_track_side_padding = 2131166365;
    public static final int mtrl_slider_track_top = 2131166366;
    public static final int mtrl_slider_widget_height = 2131166367;
    /**
     * The mtrl_snackbar_ names take 2131166368 through 2131166371. They are separate constants
     * from the design_snackbar_ fields higher up, which sit at 2131166133 through 2131166143.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166368;
    public static final int mtrl_snackbar_background_corner_radius = 2131166369;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166370;
    public static final int mtrl_snackbar_margin = 2131166371;
    public static final int mtrl_switch_thumb_elevation = 2131166372;
    /**
     * The mtrl_textinput_ names take 2131166373 through 2131166381. They follow the mtrl_switch_
     * field at 2131166372 with no gap.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166373;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166374;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166375;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166376;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166377;
    public static final int mtrl_textinput_counter_margin_start = 2131166378;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166379;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166380;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166381;
    public static final int mtrl_toolbar_default_height = 2131166382;
    /**
     * The mtrl_tooltip_ names use camel case after the prefix (arrowSize, cornerSize, minHeight,
     * minWidth). They take 2131166383 through 2131166387 and are separate from the lowercase
     * tooltip_ fields at the end of the class.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166383;
    public static final int mtrl_tooltip_cornerSize = 2131166384;
    public static final int mtrl_tooltip_minHeight = 2131166385;
    public static final int mtrl_tooltip_minWidth = 2131166386;
    public static final int mtrl_tooltip_padding = 2131166387;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166388;
    /**
     * The notification_ names take 15 consecutive values, 2131166390 through 2131166404. The value
     * 2131166389, between the last mtrl_ field and this block, belongs to no field here.
     */
    public static final int notification_action_icon_size = 2131166390;
    public static final int notification_action_text_size = 2131166391;
    public static final int notification_big_circle_margin = 2131166392;
    public static final int notification_content_margin_start = 2131166393;
    public static final int notification_large_icon_height = 2131166394;
    public static final int notification_large_icon_width = 2131166395;
    public static final int notification_main_column_padding_top = 2131166396;
    public static final int notification_media_narrow_margin = 2131166397;
    public static final int notification_right_icon_size = 2131166398;
    public static final int notification_right_side_padding_top = 2131166399;
    public static final int notification_small_icon_background_padding = 2131166400;
    public static final int notification_small_icon_size_as_large = 2131166401;
    public static final int notification_subtext_size = 2131166402;
    public static final int notification_top_pad = 2131166403;
    public static final int notification_top_pad_large_text = 2131166404;
    /**
     * test_mtrl_calendar_day_cornerSize stands alone at 2131166429, well after the notification_
     * block ends at 2131166404. It is a public constant like the others, despite the test prefix.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166429;
    /**
     * The tooltip_ names close the class with eight consecutive values, 2131166432 through
     * 2131166439. Values 2131166430 and 2131166431, just before the block, are not used by any
     * field here.
     */
    public static final int tooltip_corner_radius = 2131166432;
    public static final int tooltip_horizontal_padding = 2131166433;
    public static final int tooltip_margin = 2131166434;
    public static final int tooltip_precise_anchor_extra_offset = 2131166435;
    public static final int tooltip_precise_anchor_threshold = 2131166436;
    public static final int tooltip_vertical_padding = 2131166437;
    public static final int tooltip_y_offset_non_touch = 2131166438;
    /**
     * tooltip_y_offset_touch holds the largest value in the class, 2131166439. A field appended
     * after it keeps the rising order only if its value is larger than this.
     */
    public static final int tooltip_y_offset_touch = 2131166439;
}
