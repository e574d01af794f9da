/*
 * Holds a flat table of named int IDs for drawable-style entries, all with the high half 0x7f08
 * and rising by one in declaration order within each run. Names set in their declaration are
 * constant variables; forty-five are blank finals assigned by the static block at the end, which
 * runs once on class initialization. Callers only read the fields, and for the blank ones the
 * value is fixed at run time rather than copied into the reading class when it is compiled.
 */
package app.resids;

/**
 * Final and without instance members, it acts only as a holder of static fields; reading a
 * block-assigned field triggers the static block, whereas reading an inline constant does not
 * initialize the class.
 */
public final class DrawableIds {
    /**
     * Blank here; the static block gives it 0x7f080083, the first value of a run that climbs by
     * one to 0x7f0800d8 on abc_vector_test, 86 names with no holes once the block-assigned ones
     * are filled in.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 0x7f080084;
    /**
     * This and the next two take 0x7f080085, 0x7f080086 and 0x7f080087 from the static block,
     * sitting between the inline 0x7f080084 and 0x7f080088.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080088;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080089;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08008e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08008f;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080090;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080091;
    /**
     * Three blank fields set to 0x7f080092 through 0x7f080094 in the block, continuing from
     * 0x7f080091 on the line above.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f080095;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7f080098;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080099;
    public static final int abc_ic_clear_material = 0x7f08009a;
    /**
     * Blank and inline names interleave in this stretch: 0x7f08009b here, then 0x7f08009d and
     * 0x7f08009e, with the inline 0x7f08009c and 0x7f08009f between them, then 0x7f0800a0 to
     * 0x7f0800a2 from the block.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f08009c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f08009f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f0800a3;
    public static final int abc_ic_star_black_16dp = 0x7f0800a4;
    public static final int abc_ic_star_black_36dp = 0x7f0800a5;
    public static final int abc_ic_star_black_48dp = 0x7f0800a6;
    public static final int abc_ic_star_half_black_16dp = 0x7f0800a7;
    public static final int abc_ic_star_half_black_36dp = 0x7f0800a8;
    public static final int abc_ic_star_half_black_48dp = 0x7f0800a9;
    public static final int abc_ic_voice_search_api_material = 0x7f0800aa;
    public static final int abc_item_background_holo_dark = 0x7f0800ab;
    public static final int abc_item_background_holo_light = 0x7f0800ac;
    public static final int abc_list_divider_material = 0x7f0800ad;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f0800af;
    public static final int abc_list_longpressed_holo = 0x7f0800b0;
    public static final int abc_list_pressed_holo_dark = 0x7f0800b1;
    public static final int abc_list_pressed_holo_light = 0x7f0800b2;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800b3;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800b4;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800b5;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800b6;
    public static final int abc_list_selector_holo_dark = 0x7f0800b7;
    public static final int abc_list_selector_holo_light = 0x7f0800b8;
    /**
     * From here to abc_ratingbar_small_material the block assigns 0x7f0800b9 to 0x7f0800bd in
     * order; not being constant variables, none of these can be a switch case label or annotation
     * value.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800be;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800bf;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800c0;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800c1;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800c2;
    /**
     * Eight block-assigned names take 0x7f0800c3 to 0x7f0800ca, then comes a single inline
     * 0x7f0800cb, then twelve more blank names run from 0x7f0800cc to 0x7f0800d7.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800cb;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test = 0x7f0800d8;
    /**
     * A second run starts at 0x7f080165 and goes by one to 0x7f08016d, except that no name here
     * has 0x7f080169, which falls between the checkbox names and the radio names.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080165;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080166;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080167;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080168;
    public static final int btn_radio_off_mtrl = 0x7f08016a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016b;
    public static final int btn_radio_on_mtrl = 0x7f08016c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08016d;
    /**
     * Twelve consecutive values from 0x7f08032d to 0x7f080338.
     */
    public static final int notification_action_background = 0x7f08032d;
    public static final int notification_bg = 0x7f08032e;
    public static final int notification_bg_low = 0x7f08032f;
    public static final int notification_bg_low_normal = 0x7f080330;
    public static final int notification_bg_low_pressed = 0x7f080331;
    public static final int notification_bg_normal = 0x7f080332;
    public static final int notification_bg_normal_pressed = 0x7f080333;
    public static final int notification_icon_background = 0x7f080334;
    public static final int notification_template_icon_bg = 0x7f080335;
    public static final int notification_template_icon_low_bg = 0x7f080336;
    public static final int notification_tile_bg = 0x7f080337;
    public static final int notify_panel_notification_icon_bg = 0x7f080338;
    /**
     * Last pair, 0x7f08035d and 0x7f08035e; a new name should take a value not already used above
     * so that each ID stays unique in the table.
     */
    public static final int tooltip_frame_dark = 0x7f08035d;
    public static final int tooltip_frame_light = 0x7f08035e;

    static {
        // The assignments follow the declaration order of the blank fields, and each must happen
        // exactly once for the class to compile. Code elsewhere that reads one of these fields
        // first causes this block to run and sees the value set here; turning one into an inline
        // initializer would make it a constant copied into readers when they are compiled, so
        // those readers keep the old value until they are rebuilt.
        abc_ab_share_pack_mtrl_alpha = 0x7f080083;
        abc_btn_borderless_material = 0x7f080085;
        abc_btn_check_material = 0x7f080086;
        abc_btn_check_material_anim = 0x7f080087;
        abc_btn_colored_material = 0x7f08008a;
        abc_btn_default_mtrl_shape = 0x7f08008b;
        abc_btn_radio_material = 0x7f08008c;
        abc_btn_radio_material_anim = 0x7f08008d;
        abc_cab_background_internal_bg = 0x7f080092;
        abc_cab_background_top_material = 0x7f080093;
        abc_cab_background_top_mtrl_alpha = 0x7f080094;
        abc_dialog_material_background = 0x7f080096;
        abc_edit_text_material = 0x7f080097;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08009b;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f08009d;
        abc_ic_menu_cut_mtrl_alpha = 0x7f08009e;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800a0;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f0800a1;
        abc_ic_menu_share_mtrl_alpha = 0x7f0800a2;
        abc_list_divider_mtrl_alpha = 0x7f0800ae;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f0800b9;
        abc_popup_background_mtrl_mult = 0x7f0800ba;
        abc_ratingbar_indicator_material = 0x7f0800bb;
        abc_ratingbar_material = 0x7f0800bc;
        abc_ratingbar_small_material = 0x7f0800bd;
        abc_seekbar_thumb_material = 0x7f0800c3;
        abc_seekbar_tick_mark_material = 0x7f0800c4;
        abc_seekbar_track_material = 0x7f0800c5;
        abc_spinner_mtrl_am_alpha = 0x7f0800c6;
        abc_spinner_textfield_background_material = 0x7f0800c7;
        abc_switch_thumb_material = 0x7f0800c8;
        abc_switch_track_mtrl_alpha = 0x7f0800c9;
        abc_tab_indicator_material = 0x7f0800ca;
        abc_text_cursor_material = 0x7f0800cc;
        abc_text_select_handle_left_mtrl_dark = 0x7f0800cd;
        abc_text_select_handle_left_mtrl_light = 0x7f0800ce;
        abc_text_select_handle_middle_mtrl_dark = 0x7f0800cf;
        abc_text_select_handle_middle_mtrl_light = 0x7f0800d0;
        abc_text_select_handle_right_mtrl_dark = 0x7f0800d1;
        abc_text_select_handle_right_mtrl_light = 0x7f0800d2;
        abc_textfield_activated_mtrl_alpha = 0x7f0800d3;
        abc_textfield_default_mtrl_alpha = 0x7f0800d4;
        abc_textfield_search_activated_mtrl_alpha = 0x7f0800d5;
        abc_textfield_search_default_mtrl_alpha = 0x7f0800d6;
        abc_textfield_search_material = 0x7f0800d7;
    }
}
