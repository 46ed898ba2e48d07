/*
 * Maps each drawable name to a fixed int constant, the form Android resource APIs take when code
 * refers to an image or shape, for example Resources.getDrawable(int). There is no logic and no
 * state beyond the constants. Each field is a static final int set from a literal, so Java treats
 * it as a constant variable and copies the number into every class that reads it. A changed value
 * therefore reaches those classes only after they are rebuilt. In this table the values rise with
 * the alphabetical order of the names.
 */
package com.bugtags.library;

/**
 * Acts only as a namespace: it is final and holds nothing but public static final int fields, so
 * it has no instance state to manage.
 */
public final class R$drawable
{
    /**
     * The abc_ entries form one consecutive block from 2130837505 to 2130837563, one step per
     * field, so the 59 names here cover that range without a gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
    public static final int abc_btn_borderless_material = 2130837506;
    public static final int abc_btn_check_material = 2130837507;
    /**
     * Suffixes such as _000 and _015 are part of the names and are kept as written; these two take
     * neighbouring values 2130837508 and 2130837509 like every other pair in the block.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
    public static final int abc_btn_default_mtrl_shape = 2130837510;
    public static final int abc_btn_radio_material = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837512;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837513;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837514;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837515;
    /**
     * The two switch entries follow the same one-step rule, at 2130837516 and 2130837517.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;
    public static final int abc_cab_background_internal_bg = 2130837518;
    public static final int abc_cab_background_top_material = 2130837519;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837520;
    public static final int abc_dialog_material_background_dark = 2130837521;
    public static final int abc_dialog_material_background_light = 2130837522;
    public static final int abc_edit_text_material = 2130837523;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837524;
    public static final int abc_ic_clear_mtrl_alpha = 2130837525;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837527;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837528;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837530;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837531;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837532;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837533;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837534;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837535;
    public static final int abc_item_background_holo_dark = 2130837536;
    public static final int abc_item_background_holo_light = 2130837537;
    public static final int abc_list_divider_mtrl_alpha = 2130837538;
    public static final int abc_list_focused_holo = 2130837539;
    public static final int abc_list_longpressed_holo = 2130837540;
    public static final int abc_list_pressed_holo_dark = 2130837541;
    public static final int abc_list_pressed_holo_light = 2130837542;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837543;
    public static final int abc_list_selector_background_transition_holo_light = 2130837544;
    public static final int abc_list_selector_disabled_holo_dark = 2130837545;
    public static final int abc_list_selector_disabled_holo_light = 2130837546;
    public static final int abc_list_selector_holo_dark = 2130837547;
    public static final int abc_list_selector_holo_light = 2130837548;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837549;
    public static final int abc_popup_background_mtrl_mult = 2130837550;
    public static final int abc_ratingbar_full_material = 2130837551;
    public static final int abc_spinner_mtrl_am_alpha = 2130837552;
    public static final int abc_spinner_textfield_background_material = 2130837553;
    public static final int abc_switch_thumb_material = 2130837554;
    public static final int abc_switch_track_mtrl_alpha = 2130837555;
    public static final int abc_tab_indicator_material = 2130837556;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837557;
    public static final int abc_text_cursor_mtrl_alpha = 2130837558;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837559;
    public static final int abc_textfield_default_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837562;
    public static final int abc_textfield_search_material = 2130837563;
    /**
     * The btg_ entries form a second consecutive block, 2130837582 to 2130837647, 66 values. The
     * first value is 19 above the last abc_ value, so an id cannot be computed from a field's
     * position in this list.
     */
    public static final int btg_bg_dialog = 2130837582;
    public static final int btg_bg_guide = 2130837583;
    public static final int btg_bg_tag_left = 2130837584;
    public static final int btg_bg_tag_right = 2130837585;
    public static final int btg_btn_arrow = 2130837586;
    /**
     * The blue rect button has base, normal and pressed entries at 2130837587, 2130837588 and
     * 2130837589. The white rect set at 2130837601 to 2130837603 uses the same three-step layout.
     */
    public static final int btg_btn_blue_rect = 2130837587;
    public static final int btg_btn_blue_rect_normal = 2130837588;
    public static final int btg_btn_blue_rect_pressed = 2130837589;
    public static final int btg_btn_cross = 2130837590;
    public static final int btg_btn_exchange = 2130837591;
    public static final int btg_btn_fab = 2130837592;
    /**
     * The four priority button values are consecutive, 2130837593 through 2130837596, one for each
     * suffix from 0 to 3.
     */
    public static final int btg_btn_priority_0 = 2130837593;
    public static final int btg_btn_priority_1 = 2130837594;
    public static final int btg_btn_priority_2 = 2130837595;
    public static final int btg_btn_priority_3 = 2130837596;
    public static final int btg_btn_publish = 2130837597;
    public static final int btg_btn_report = 2130837598;
    public static final int btg_btn_tick = 2130837599;
    public static final int btg_btn_user = 2130837600;
    public static final int btg_btn_white_rect = 2130837601;
    public static final int btg_btn_white_rect_normal = 2130837602;
    public static final int btg_btn_white_rect_pressed = 2130837603;
    /**
     * Icons that come as normal and pressed pairs, such as cross at 2130837611 and 2130837612,
     * keep each pair adjacent, so the two states of one icon differ by one.
     */
    public static final int btg_icon_account = 2130837604;
    public static final int btg_icon_arrow_normal = 2130837605;
    public static final int btg_icon_arrow_selected = 2130837606;
    public static final int btg_icon_assistivebutton_submit = 2130837607;
    public static final int btg_icon_assistivebutton_submit_pressed = 2130837608;
    public static final int btg_icon_captcha = 2130837609;
    public static final int btg_icon_checkmark = 2130837610;
    public static final int btg_icon_cross_normal = 2130837611;
    public static final int btg_icon_cross_pressed = 2130837612;
    public static final int btg_icon_exchange_normal = 2130837613;
    public static final int btg_icon_exchange_pressed = 2130837614;
    public static final int btg_icon_invoker_normal = 2130837615;
    public static final int btg_icon_invoker_pressed = 2130837616;
    public static final int btg_icon_issue_type_bug = 2130837617;
    public static final int btg_icon_issue_type_improve = 2130837618;
    public static final int btg_icon_password = 2130837619;
    /**
     * Each priority level has full, normal and selected variants. The same variant therefore steps
     * by three between levels: priority_0_full is 2130837620 and priority_1_full is 2130837623.
     */
    public static final int btg_icon_priority_0_full = 2130837620;
    public static final int btg_icon_priority_0_normal = 2130837621;
    public static final int btg_icon_priority_0_selected = 2130837622;
    public static final int btg_icon_priority_1_full = 2130837623;
    public static final int btg_icon_priority_1_normal = 2130837624;
    public static final int btg_icon_priority_1_selected = 2130837625;
    public static final int btg_icon_priority_2_full = 2130837626;
    public static final int btg_icon_priority_2_normal = 2130837627;
    public static final int btg_icon_priority_2_selected = 2130837628;
    public static final int btg_icon_priority_3_full = 2130837629;
    public static final int btg_icon_priority_3_normal = 2130837630;
    public static final int btg_icon_priority_3_selected = 2130837631;
    public static final int btg_icon_report_normal = 2130837632;
    public static final int btg_icon_report_pressed = 2130837633;
    public static final int btg_icon_tag_pin = 2130837634;
    public static final int btg_icon_tag_priority = 2130837635;
    public static final int btg_icon_tick_normal = 2130837636;
    public static final int btg_icon_tick_pressed = 2130837637;
    /**
     * The three tips tag icons take 2130837638, 2130837639 and 2130837640, matching their suffixes
     * 1 to 3 in order.
     */
    public static final int btg_icon_tips_tag_1 = 2130837638;
    public static final int btg_icon_tips_tag_2 = 2130837639;
    public static final int btg_icon_tips_tag_3 = 2130837640;
    public static final int btg_icon_user_normal = 2130837641;
    public static final int btg_icon_user_pressed = 2130837642;
    public static final int btg_line_horizontal = 2130837643;
    public static final int btg_line_vertical = 2130837644;
    /**
     * btg_logo at 2130837645 is followed only by the two text entries, and btg_text_white at
     * 2130837647 closes the btg_ block.
     */
    public static final int btg_logo = 2130837645;
    public static final int btg_text_black = 2130837646;
    public static final int btg_text_white = 2130837647;
    /**
     * ic_launcher at 2130837773 and notification_template_icon_bg at 2130838092 stand outside both
     * blocks. The values in this class are sorted but far from contiguous.
     */
    public static final int ic_launcher = 2130837773;
    public static final int notification_template_icon_bg = 2130838092;
}
