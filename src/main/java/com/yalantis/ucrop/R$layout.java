/*
 * Holds int identifiers for layout resources as public static final fields, so code can name a
 * layout instead of writing its number. Most fields are constants fixed at declaration. Four
 * ucrop_ fields are blank finals that the static initializer assigns once, when the class is first
 * initialized. Nothing changes after that.
 */
package com.yalantis.ucrop;

/**
 * The class is final and its constructor is private, so it acts only as a namespace of static
 * fields and cannot be subclassed or instantiated from outside.
 */
public final class R$layout {
    /**
     * A field initialized inline with a literal is a constant expression, so javac copies its
     * value into every class that reads it. A changed value reaches those callers only after they
     * are recompiled.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0011;
    public static final int abc_action_bar_up_container = 0x7f0d0012;
    public static final int abc_action_menu_item_layout = 0x7f0d0013;
    public static final int abc_action_menu_layout = 0x7f0d0014;
    public static final int abc_action_mode_bar = 0x7f0d0015;
    public static final int abc_action_mode_close_item_material = 0x7f0d0016;
    public static final int abc_activity_chooser_view = 0x7f0d0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
    public static final int abc_alert_dialog_material = 0x7f0d001a;
    public static final int abc_alert_dialog_title_material = 0x7f0d001b;
    public static final int abc_dialog_title_material = 0x7f0d001d;
    public static final int abc_expanded_menu_layout = 0x7f0d001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
    public static final int abc_list_menu_item_icon = 0x7f0d0020;
    public static final int abc_list_menu_item_layout = 0x7f0d0021;
    public static final int abc_list_menu_item_radio = 0x7f0d0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
    public static final int abc_popup_menu_item_layout = 0x7f0d0024;
    public static final int abc_screen_content_include = 0x7f0d0025;
    public static final int abc_screen_simple = 0x7f0d0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
    public static final int abc_screen_toolbar = 0x7f0d0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
    public static final int abc_search_view = 0x7f0d002a;
    public static final int abc_select_dialog_material = 0x7f0d002b;
    public static final int notification_action = 0x7f0d0227;
    public static final int notification_action_tombstone = 0x7f0d0228;
    public static final int notification_media_action = 0x7f0d0229;
    public static final int notification_media_cancel_action = 0x7f0d022a;
    public static final int notification_template_big_media = 0x7f0d022b;
    public static final int notification_template_big_media_custom = 0x7f0d022c;
    public static final int notification_template_big_media_narrow = 0x7f0d022d;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d022e;
    public static final int notification_template_custom_big = 0x7f0d022f;
    public static final int notification_template_icon_group = 0x7f0d0230;
    public static final int notification_template_lines_media = 0x7f0d0231;
    public static final int notification_template_media = 0x7f0d0232;
    public static final int notification_template_media_custom = 0x7f0d0233;
    public static final int notification_template_part_chronometer = 0x7f0d0234;
    public static final int notification_template_part_time = 0x7f0d0235;
    public static final int select_dialog_item_material = 0x7f0d0258;
    public static final int select_dialog_multichoice_material = 0x7f0d0259;
    public static final int select_dialog_singlechoice_material = 0x7f0d025a;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0271;
    /**
     * This blank final has no initializer, so the static block must assign it exactly once.
     * Because it is not a constant expression, callers read it at run time, and it cannot serve as
     * a switch case label.
     */
    public static final int ucrop_activity_photobox;
    public static final int ucrop_aspect_ratio;
    public static final int ucrop_controls;
    /**
     * The ucrop_ identifiers form the consecutive run 0x7f0d032b through 0x7f0d0330. This field
     * and the next are inline constants, and the other four come from the static block.
     */
    public static final int ucrop_layout_rotate_wheel = 0x7f0d032e;
    public static final int ucrop_layout_scale_wheel = 0x7f0d032f;
    public static final int ucrop_view;

    static {
        // Runs once at class initialization. The first outside read of any of these four fields
        // triggers it, while reads of the inline constants are compiled into callers and do not.
        ucrop_activity_photobox = 0x7f0d032b;
        ucrop_aspect_ratio = 0x7f0d032c;
        ucrop_controls = 0x7f0d032d;
        ucrop_view = 0x7f0d0330;
    }

    private R$layout() {
    }
}
