/*
 * Maps layout names to fixed int ids, the values that inflation calls such as
 * LayoutInflater.inflate(int, ViewGroup) take. Fields are constant variables, so their numbers are
 * copied into the classes that read them, and a change takes effect there only after those classes
 * are rebuilt. Values rise with the name order, but they sit in several separate runs, not in one
 * range.
 */
package com.bugtags.library;

/**
 * Namespace only, with public static final int fields and no instance state.
 */
public final class R$layout
{
    /**
     * The abc_ entries are consecutive from 2130903040 to 2130903064, covering 25 layouts with no
     * gap.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * The btg_ layouts run from 2130903143 to 2130903153, eleven values, starting 79 above the
     * last abc_ layout.
     */
    public static final int btg_activity = 2130903143;
    public static final int btg_fragment_guide = 2130903144;
    public static final int btg_fragment_login = 2130903145;
    public static final int btg_fragment_report = 2130903146;
    public static final int btg_fragment_tag_edit = 2130903147;
    public static final int btg_view_fab_action = 2130903148;
    public static final int btg_view_fab_bg = 2130903149;
    public static final int btg_view_global_progress = 2130903150;
    public static final int btg_view_member = 2130903151;
    public static final int btg_view_priority_pick = 2130903152;
    public static final int btg_view_tag_state = 2130903153;
    /**
     * The notification_ layouts run from 2130903354 to 2130903361. The select_dialog ones follow
     * at 2130903389 to 2130903391, and support_simple_spinner_dropdown_item stands alone at
     * 2130903395.
     */
    public static final int notification_media_action = 2130903354;
    public static final int notification_media_cancel_action = 2130903355;
    public static final int notification_template_big_media = 2130903356;
    public static final int notification_template_big_media_narrow = 2130903357;
    public static final int notification_template_lines = 2130903358;
    public static final int notification_template_media = 2130903359;
    public static final int notification_template_part_chronometer = 2130903360;
    public static final int notification_template_part_time = 2130903361;
    public static final int select_dialog_item_material = 2130903389;
    public static final int select_dialog_multichoice_material = 2130903390;
    public static final int select_dialog_singlechoice_material = 2130903391;
    public static final int support_simple_spinner_dropdown_item = 2130903395;
}
