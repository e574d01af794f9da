/*
 * Holds a flat table of named int IDs for dimension-style entries, all sharing the high half
 * 0x7f07 and rising by one in declaration order within each run, so each name maps to its own
 * value. Most fields get their value in the declaration and are constant variables; twelve are
 * blank finals filled in by the static block at the end. Callers only read the fields, and the two
 * kinds differ in when the value is fixed: at the caller's compile time for the inline ones, at
 * class initialization for the others.
 */
package app.resids;

/**
 * Final with no instance members, so it serves only as a namespace for static fields; the static
 * block runs once when the class is first initialized, which reading an inline constant does not
 * cause but reading a block-assigned field does.
 */
public final class DimenIds {
    /**
     * The first run goes from 0x7f070328 here to 0x7f070375 on
     * abc_text_size_title_material_toolbar, 78 names with no holes once the block-assigned ones
     * are counted; a new name needs a value not already in the range, since two names with one
     * value would compare equal.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070328;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070329;
    public static final int abc_action_bar_default_height_material = 0x7f07032a;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07032b;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07032c;
    public static final int abc_action_bar_elevation_material = 0x7f07032d;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07032e;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07032f;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070330;
    /**
     * Left blank here and set to 0x7f070331 in the static block, filling the slot between
     * 0x7f070330 above and 0x7f070333 below; not being a constant variable, it cannot be a switch
     * case label or an annotation value, unlike its inline neighbours.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070333;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070334;
    public static final int abc_action_button_min_height_material = 0x7f070335;
    public static final int abc_action_button_min_width_material = 0x7f070336;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070337;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070338;
    public static final int abc_alert_dialog_button_dimen = 0x7f070339;
    public static final int abc_button_inset_horizontal_material = 0x7f07033a;
    public static final int abc_button_inset_vertical_material = 0x7f07033b;
    public static final int abc_button_padding_horizontal_material = 0x7f07033c;
    public static final int abc_button_padding_vertical_material = 0x7f07033d;
    /**
     * Blank like the two above; the block gives this one 0x7f07033e and abc_config_prefDialogWidth
     * 0x7f07033f, keeping the run from 0x7f07033d to 0x7f070340 unbroken.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f070340;
    public static final int abc_control_inset_material = 0x7f070341;
    public static final int abc_control_padding_material = 0x7f070342;
    public static final int abc_dialog_corner_radius_material = 0x7f070343;
    public static final int abc_dialog_fixed_height_major = 0x7f070344;
    public static final int abc_dialog_fixed_height_minor = 0x7f070345;
    public static final int abc_dialog_fixed_width_major = 0x7f070346;
    public static final int abc_dialog_fixed_width_minor = 0x7f070347;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070348;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070349;
    public static final int abc_dialog_min_width_major = 0x7f07034a;
    public static final int abc_dialog_min_width_minor = 0x7f07034b;
    public static final int abc_dialog_padding_material = 0x7f07034c;
    public static final int abc_dialog_padding_top_material = 0x7f07034d;
    public static final int abc_dialog_title_divider_material = 0x7f07034e;
    public static final int abc_disabled_alpha_material_dark = 0x7f07034f;
    public static final int abc_disabled_alpha_material_light = 0x7f070350;
    /**
     * These two take 0x7f070351 and 0x7f070352 from the static block, between the inline
     * 0x7f070350 and 0x7f070353.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070353;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070354;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070355;
    public static final int abc_edit_text_inset_top_material = 0x7f070356;
    public static final int abc_floating_window_z = 0x7f070357;
    public static final int abc_list_item_height_large_material = 0x7f070358;
    public static final int abc_list_item_height_material = 0x7f070359;
    public static final int abc_list_item_height_small_material = 0x7f07035a;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07035b;
    public static final int abc_panel_menu_list_width = 0x7f07035c;
    public static final int abc_progress_bar_height_material = 0x7f07035d;
    /**
     * Set in the block to 0x7f07035e and 0x7f07035f, between the inline 0x7f07035d and 0x7f070360.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f070360;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070361;
    public static final int abc_select_dialog_padding_start_material = 0x7f070362;
    public static final int abc_switch_padding = 0x7f070363;
    public static final int abc_text_size_body_1_material = 0x7f070364;
    public static final int abc_text_size_body_2_material = 0x7f070365;
    public static final int abc_text_size_button_material = 0x7f070366;
    public static final int abc_text_size_caption_material = 0x7f070367;
    public static final int abc_text_size_display_1_material = 0x7f070368;
    public static final int abc_text_size_display_2_material = 0x7f070369;
    public static final int abc_text_size_display_3_material = 0x7f07036a;
    public static final int abc_text_size_display_4_material = 0x7f07036b;
    public static final int abc_text_size_headline_material = 0x7f07036c;
    public static final int abc_text_size_large_material = 0x7f07036d;
    public static final int abc_text_size_medium_material = 0x7f07036e;
    public static final int abc_text_size_menu_header_material = 0x7f07036f;
    public static final int abc_text_size_menu_material = 0x7f070370;
    public static final int abc_text_size_small_material = 0x7f070371;
    public static final int abc_text_size_subhead_material = 0x7f070372;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070373;
    public static final int abc_text_size_title_material = 0x7f070374;
    public static final int abc_text_size_title_material_toolbar = 0x7f070375;
    /**
     * The values jump here from 0x7f070375 to 0x7f07038b and rise by one to 0x7f070391; no name in
     * this table has a value in between.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07038b;
    public static final int compat_button_inset_vertical_material = 0x7f07038c;
    public static final int compat_button_padding_horizontal_material = 0x7f07038d;
    public static final int compat_button_padding_vertical_material = 0x7f07038e;
    public static final int compat_control_corner_material = 0x7f07038f;
    public static final int compat_notification_large_icon_max_height = 0x7f070390;
    public static final int compat_notification_large_icon_max_width = 0x7f070391;
    /**
     * Shorter runs follow, each rising by one: 0x7f0703c7 to 0x7f0703c8, then 0x7f0703de to
     * 0x7f0703e4 across the highlight and hint names.
     */
    public static final int disabled_alpha_material_dark = 0x7f0703c7;
    public static final int disabled_alpha_material_light = 0x7f0703c8;
    public static final int highlight_alpha_material_colored = 0x7f0703de;
    public static final int highlight_alpha_material_dark = 0x7f0703df;
    public static final int highlight_alpha_material_light = 0x7f0703e0;
    public static final int hint_alpha_material_dark = 0x7f0703e1;
    public static final int hint_alpha_material_light = 0x7f0703e2;
    public static final int hint_pressed_alpha_material_dark = 0x7f0703e3;
    public static final int hint_pressed_alpha_material_light = 0x7f0703e4;
    /**
     * Fifteen consecutive values from 0x7f0704b6 to 0x7f0704c4.
     */
    public static final int notification_action_icon_size = 0x7f0704b6;
    public static final int notification_action_text_size = 0x7f0704b7;
    public static final int notification_big_circle_margin = 0x7f0704b8;
    public static final int notification_content_margin_start = 0x7f0704b9;
    public static final int notification_large_icon_height = 0x7f0704ba;
    public static final int notification_large_icon_width = 0x7f0704bb;
    public static final int notification_main_column_padding_top = 0x7f0704bc;
    public static final int notification_media_narrow_margin = 0x7f0704bd;
    public static final int notification_right_icon_size = 0x7f0704be;
    public static final int notification_right_side_padding_top = 0x7f0704bf;
    public static final int notification_small_icon_background_padding = 0x7f0704c0;
    public static final int notification_small_icon_size_as_large = 0x7f0704c1;
    public static final int notification_subtext_size = 0x7f0704c2;
    public static final int notification_top_pad = 0x7f0704c3;
    public static final int notification_top_pad_large_text = 0x7f0704c4;
    /**
     * The last run spans 0x7f0704e0 to 0x7f0704e7; four of its eight names are blank here and take
     * 0x7f0704e3, 0x7f0704e4, 0x7f0704e6 and 0x7f0704e7 from the static block.
     */
    public static final int tooltip_corner_radius = 0x7f0704e0;
    public static final int tooltip_horizontal_padding = 0x7f0704e1;
    public static final int tooltip_margin = 0x7f0704e2;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f0704e5;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Each blank final above must be assigned exactly once before this block ends or the class
        // does not compile; the assignments run in this order at class initialization. Adding a
        // blank field means adding its line here, and moving a value inline turns the field into a
        // constant that reading classes copy in at their own compile time.
        abc_action_bar_stacked_max_height = 0x7f070331;
        abc_action_bar_stacked_tab_max_width = 0x7f070332;
        abc_cascading_menus_min_smallest_width = 0x7f07033e;
        abc_config_prefDialogWidth = 0x7f07033f;
        abc_dropdownitem_icon_width = 0x7f070351;
        abc_dropdownitem_text_padding_left = 0x7f070352;
        abc_search_view_preferred_height = 0x7f07035e;
        abc_search_view_preferred_width = 0x7f07035f;
        tooltip_precise_anchor_extra_offset = 0x7f0704e3;
        tooltip_precise_anchor_threshold = 0x7f0704e4;
        tooltip_y_offset_non_touch = 0x7f0704e6;
        tooltip_y_offset_touch = 0x7f0704e7;
    }
}
