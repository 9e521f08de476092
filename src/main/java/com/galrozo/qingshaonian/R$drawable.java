/*
 * Maps each drawable name to a fixed int id, so code can pass a named constant wherever a drawable
 * id is expected instead of writing the number. The class holds only static constants and has no
 * behaviour, state or required call order. Names run in alphabetical order and their values rise
 * strictly with them, so no two names share an id.
 */
package com.galrozo.qingshaonian;

/**
 * Declared final and given only static members, so nothing can extend it and every use is a plain
 * static field read.
 */
public final class R$drawable {
    /**
     * The private constructor keeps any instance from being made, since an instance would carry
     * nothing the static fields do not already give.
     */
    private R$drawable() {}

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Java copies such values into every class that reads them when that class is compiled. So
     * changing a number here does not reach callers that were already compiled until they are
     * rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800d2;
    /**
     * Values step by one from the line above (0x7f0800d2 to 0x7f0800d3), but that holds only
     * within runs. The gaps further down mean callers should refer to each drawable by name and
     * never compute an id by adding an offset to another.
     */
    public static final int abc_action_bar_item_background_material = 0x7f0800d3;
    public static final int abc_btn_borderless_material = 0x7f0800d4;
    public static final int abc_btn_check_material = 0x7f0800d5;
    public static final int abc_btn_check_material_anim = 0x7f0800d6;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800d7;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800d8;
    public static final int abc_btn_colored_material = 0x7f0800d9;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800da;
    public static final int abc_btn_radio_material = 0x7f0800db;
    public static final int abc_btn_radio_material_anim = 0x7f0800dc;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800dd;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800de;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800df;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800e0;
    public static final int abc_cab_background_internal_bg = 0x7f0800e1;
    public static final int abc_cab_background_top_material = 0x7f0800e2;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800e3;
    public static final int abc_control_background_material = 0x7f0800e4;
    public static final int abc_dialog_material_background = 0x7f0800e5;
    public static final int abc_edit_text_material = 0x7f0800e6;
    public static final int abc_ic_ab_back_material = 0x7f0800e7;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800e8;
    public static final int abc_ic_clear_material = 0x7f0800e9;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800ea;
    public static final int abc_ic_go_search_api_material = 0x7f0800eb;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800ec;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800ed;
    public static final int abc_ic_menu_overflow_material = 0x7f0800ee;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800ef;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800f0;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800f1;
    public static final int abc_ic_search_api_material = 0x7f0800f2;
    public static final int abc_ic_voice_search_api_material = 0x7f0800f3;
    public static final int abc_item_background_holo_dark = 0x7f0800f4;
    public static final int abc_item_background_holo_light = 0x7f0800f5;
    public static final int abc_list_divider_material = 0x7f0800f6;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800f7;
    public static final int abc_list_focused_holo = 0x7f0800f8;
    public static final int abc_list_longpressed_holo = 0x7f0800f9;
    public static final int abc_list_pressed_holo_dark = 0x7f0800fa;
    public static final int abc_list_pressed_holo_light = 0x7f0800fb;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800fc;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800fd;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800fe;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800ff;
    public static final int abc_list_selector_holo_dark = 0x7f080100;
    public static final int abc_list_selector_holo_light = 0x7f080101;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080102;
    public static final int abc_popup_background_mtrl_mult = 0x7f080103;
    public static final int abc_ratingbar_indicator_material = 0x7f080104;
    public static final int abc_ratingbar_material = 0x7f080105;
    public static final int abc_ratingbar_small_material = 0x7f080106;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080107;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080108;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080109;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08010a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08010b;
    public static final int abc_seekbar_thumb_material = 0x7f08010c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08010d;
    public static final int abc_seekbar_track_material = 0x7f08010e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08010f;
    public static final int abc_spinner_textfield_background_material = 0x7f080110;
    /**
     * The first gap in the sequence is here: the line above ends at 0x7f080110 and this one starts
     * at 0x7f080113. An index loop from the first field would hit two values that no name in this
     * class holds.
     */
    public static final int abc_switch_thumb_material = 0x7f080113;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080114;
    public static final int abc_tab_indicator_material = 0x7f080115;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080116;
    public static final int abc_text_cursor_material = 0x7f080117;
    /**
     * A second gap: 0x7f080117 on the line above jumps to 0x7f08011b here, skipping three values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08011b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08011c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08011d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011e;
    public static final int abc_textfield_search_material = 0x7f08011f;
    public static final int abc_vector_test = 0x7f080120;
    /**
     * The values jump from 0x7f080120 to 0x7f080157 at this point. Position in this list says
     * nothing about distance between ids.
     */
    public static final int avd_hide_password = 0x7f080157;
    public static final int avd_show_password = 0x7f080158;
    /**
     * These eight names form one unbroken run, 0x7f0801eb through 0x7f0801f2. The next line after
     * them resumes at 0x7f0801f6.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0801eb;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ec;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801ed;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801ee;
    public static final int btn_radio_off_mtrl = 0x7f0801ef;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801f0;
    public static final int btn_radio_on_mtrl = 0x7f0801f1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801f2;
    public static final int design_fab_background = 0x7f0801f6;
    public static final int design_ic_visibility = 0x7f0801f7;
    public static final int design_ic_visibility_off = 0x7f0801f8;
    public static final int design_password_eye = 0x7f0801f9;
    public static final int design_snackbar_background = 0x7f0801fa;
    /**
     * From here the ids are widely spaced, for example 0x7f0802f5, then 0x7f080302, then
     * 0x7f080313. Neighbouring names are not neighbouring numbers.
     */
    public static final int ic_arrow_drop_down_white_24dp = 0x7f0802f5;
    public static final int ic_check_white_18dp = 0x7f080302;
    /**
     * This and the next line hold consecutive values, 0x7f080313 and 0x7f080314. They are still
     * separate ids, and each must be passed under its own name.
     */
    public static final int ic_empty_dracula = 0x7f080313;
    public static final int ic_empty_zhihu = 0x7f080314;
    public static final int ic_gif = 0x7f080322;
    public static final int ic_launcher_background = 0x7f080335;
    public static final int ic_message_empty = 0x7f080343;
    public static final int ic_mtrl_checked_circle = 0x7f080350;
    public static final int ic_mtrl_chip_checked_black = 0x7f080351;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080352;
    public static final int ic_mtrl_chip_close_circle = 0x7f080353;
    public static final int ic_network_error = 0x7f080354;
    public static final int ic_photo_camera_white_24dp = 0x7f080364;
    public static final int ic_play_circle_outline_white_48dp = 0x7f080369;
    public static final int ic_preview_radio_off = 0x7f08036e;
    public static final int ic_preview_radio_on = 0x7f08036f;
    public static final int icon_jinggao = 0x7f0803e1;
    public static final int icon_nav_search = 0x7f0803f0;
    public static final int iv_back = 0x7f080411;
    /**
     * This run rises one by one from 0x7f08051a to 0x7f08051f, then skips 0x7f080520 two lines
     * down before continuing at 0x7f080521.
     */
    public static final int mtrl_dialog_background = 0x7f08051a;
    public static final int mtrl_dropdown_arrow = 0x7f08051b;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08051c;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08051d;
    public static final int mtrl_ic_cancel = 0x7f08051e;
    public static final int mtrl_ic_error = 0x7f08051f;
    public static final int mtrl_popupmenu_background = 0x7f080521;
    public static final int mtrl_popupmenu_background_dark = 0x7f080522;
    public static final int mtrl_tabs_default_indicator = 0x7f080523;
    public static final int navigation_empty_icon = 0x7f080524;
    /**
     * Twelve names follow without a break, from 0x7f080525 to 0x7f080530. The last of them, on the
     * line before pic_head_default, is 0x7f080530.
     */
    public static final int notification_action_background = 0x7f080525;
    public static final int notification_bg = 0x7f080526;
    public static final int notification_bg_low = 0x7f080527;
    public static final int notification_bg_low_normal = 0x7f080528;
    public static final int notification_bg_low_pressed = 0x7f080529;
    public static final int notification_bg_normal = 0x7f08052a;
    public static final int notification_bg_normal_pressed = 0x7f08052b;
    public static final int notification_icon_background = 0x7f08052c;
    public static final int notification_template_icon_bg = 0x7f08052d;
    public static final int notification_template_icon_low_bg = 0x7f08052e;
    public static final int notification_tile_bg = 0x7f08052f;
    public static final int notify_panel_notification_icon_bg = 0x7f080530;
    public static final int pic_head_default = 0x7f08055a;
    /**
     * Every name with this prefix falls in 0x7f080561 through 0x7f08056c, twelve consecutive
     * values that sit between pic_head_default and selector_btn_theme_white_circle in both name
     * and number.
     */
    public static final int qingshaonian_btn_bg_grey = 0x7f080561;
    public static final int qingshaonian_ic_black_back = 0x7f080562;
    public static final int qingshaonian_ic_dialog_close = 0x7f080563;
    public static final int qingshaonian_ic_ischoose = 0x7f080564;
    public static final int qingshaonian_ic_jiantou = 0x7f080565;
    public static final int qingshaonian_ic_teen_icon = 0x7f080566;
    public static final int qingshaonian_ic_teenager_icon = 0x7f080567;
    public static final int qingshaonian_ic_white_back = 0x7f080568;
    public static final int qingshaonian_main_bg = 0x7f080569;
    public static final int qingshaonian_main_bg_1 = 0x7f08056a;
    public static final int qingshaonian_shape_check_permission = 0x7f08056b;
    public static final int qingshaonian_shape_white_corner_top_12 = 0x7f08056c;
    /**
     * After the prefixed block the ids spread out again: 0x7f08058b here, 0x7f0805af next, then
     * 0x7f0805df.
     */
    public static final int selector_btn_theme_white_circle = 0x7f08058b;
    public static final int shape_border_black_transparent = 0x7f0805af;
    public static final int test_custom_background = 0x7f0805df;
    public static final int tooltip_frame_dark = 0x7f0805e0;
    public static final int tooltip_frame_light = 0x7f0805e1;
    /**
     * The last block climbs one by one from 0x7f08075f to 0x7f08076a, twelve names. That makes
     * 0x7f08076a, two lines from the end, the largest value in this class.
     */
    public static final int ucrop_ic_angle = 0x7f08075f;
    public static final int ucrop_ic_crop = 0x7f080760;
    public static final int ucrop_ic_cross = 0x7f080761;
    public static final int ucrop_ic_done = 0x7f080762;
    public static final int ucrop_ic_next = 0x7f080763;
    public static final int ucrop_ic_reset = 0x7f080764;
    public static final int ucrop_ic_rotate = 0x7f080765;
    public static final int ucrop_ic_scale = 0x7f080766;
    public static final int ucrop_shadow_upside = 0x7f080767;
    public static final int ucrop_vector_ic_crop = 0x7f080768;
    public static final int ucrop_vector_loader = 0x7f080769;
    /**
     * This is the final constant and the highest id. Because order by name and order by value
     * agree throughout, a new entry placed by name must also receive a value between its
     * neighbours for that property to hold.
     */
    public static final int ucrop_vector_loader_animated = 0x7f08076a;
}
