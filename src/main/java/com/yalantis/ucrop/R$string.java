/*
 * Holds int identifiers for string resources as public static final fields, so code can refer to
 * these strings by field name. Four ucrop_ fields are blank finals assigned in the static
 * initializer, and the rest are constants fixed at declaration.
 */
package com.yalantis.ucrop;

public final class R$string {
    public static final int abc_action_bar_home_description = 0x7f120018;
    public static final int abc_action_bar_up_description = 0x7f120019;
    public static final int abc_action_menu_overflow_description = 0x7f12001a;
    public static final int abc_action_mode_done = 0x7f12001b;
    public static final int abc_activity_chooser_view_see_all = 0x7f12001c;
    public static final int abc_activitychooserview_choose_application = 0x7f12001d;
    public static final int abc_capital_off = 0x7f12001e;
    public static final int abc_capital_on = 0x7f12001f;
    public static final int abc_search_hint = 0x7f12002a;
    public static final int abc_searchview_description_clear = 0x7f12002b;
    public static final int abc_searchview_description_query = 0x7f12002c;
    public static final int abc_searchview_description_search = 0x7f12002d;
    public static final int abc_searchview_description_submit = 0x7f12002e;
    public static final int abc_searchview_description_voice = 0x7f12002f;
    public static final int abc_shareactionprovider_share_with = 0x7f120030;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120031;
    public static final int abc_toolbar_collapse_description = 0x7f120032;
    public static final int search_menu_title = 0x7f12025a;
    public static final int status_bar_notification_info_overflow = 0x7f120270;
    /**
     * As a blank final, this value is read at run time rather than copied into callers, so it
     * cannot be a switch case label. Its value comes from the static block.
     */
    public static final int ucrop_error_input_data_is_absent;
    public static final int ucrop_label_edit_photo;
    public static final int ucrop_label_original;
    public static final int ucrop_menu_crop = 0x7f1203c3;
    public static final int ucrop_mutate_exception_hint;

    static {
        // The ucrop_ values run consecutively from 0x7f1203c0 to 0x7f1203c4. Only ucrop_menu_crop,
        // at 0x7f1203c3, is set inline.
        ucrop_error_input_data_is_absent = 0x7f1203c0;
        ucrop_label_edit_photo = 0x7f1203c1;
        ucrop_label_original = 0x7f1203c2;
        ucrop_mutate_exception_hint = 0x7f1203c4;
    }

    private R$string() {
    }
}
