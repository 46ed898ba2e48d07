/*
 * Maps string names to fixed int ids, as taken by lookups such as Context.getString(int). Within
 * both the abc_ and btg_ groups the values do not follow name order, so neighbours in this list
 * are not neighbours in value. Each field is a constant variable, so a changed number reaches the
 * classes that read it only after they are rebuilt.
 */
package com.bugtags.library;

/**
 * Namespace only, with public static final int fields and no instance state.
 */
public final class R$string
{
    /**
     * The abc_ strings occupy 2131099649 to 2131099665, 17 values, with abc_action_mode_done
     * lowest at 2131099649. status_bar_notification_info_overflow takes the next value,
     * 2131099666.
     */
    public static final int abc_action_bar_home_description = 2131099650;
    public static final int abc_action_bar_home_description_format = 2131099654;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099655;
    public static final int abc_action_bar_up_description = 2131099651;
    public static final int abc_action_menu_overflow_description = 2131099652;
    public static final int abc_action_mode_done = 2131099649;
    public static final int abc_activity_chooser_view_see_all = 2131099663;
    public static final int abc_activitychooserview_choose_application = 2131099662;
    public static final int abc_search_hint = 2131099657;
    public static final int abc_searchview_description_clear = 2131099659;
    public static final int abc_searchview_description_query = 2131099658;
    public static final int abc_searchview_description_search = 2131099656;
    public static final int abc_searchview_description_submit = 2131099660;
    public static final int abc_searchview_description_voice = 2131099661;
    public static final int abc_shareactionprovider_share_with = 2131099665;
    public static final int abc_shareactionprovider_share_with_application = 2131099664;
    public static final int abc_toolbar_collapse_description = 2131099653;
    /**
     * The btg_ strings span 2131099693 to 2131099724, 32 values. For example, btg_report_tag_hint
     * is 2131099697 even though it sorts after btg_report_tag_bug at 2131099699.
     */
    public static final int btg_global_cancel = 2131099693;
    public static final int btg_global_confirm = 2131099694;
    public static final int btg_global_error = 2131099696;
    public static final int btg_global_got_it = 2131099695;
    public static final int btg_guide_sub_0 = 2131099721;
    public static final int btg_guide_sub_1 = 2131099722;
    public static final int btg_guide_sub_2 = 2131099723;
    public static final int btg_guide_sub_3 = 2131099724;
    public static final int btg_login_captcha = 2131099711;
    public static final int btg_login_captcha_needed = 2131099712;
    public static final int btg_login_do = 2131099713;
    public static final int btg_login_failed = 2131099715;
    public static final int btg_login_password = 2131099709;
    public static final int btg_login_password_empty = 2131099710;
    public static final int btg_login_progress = 2131099714;
    public static final int btg_login_succeed = 2131099716;
    public static final int btg_login_username = 2131099707;
    public static final int btg_login_username_empty = 2131099708;
    public static final int btg_logout_confirm = 2131099720;
    public static final int btg_logout_do = 2131099719;
    public static final int btg_logout_my_issue = 2131099718;
    public static final int btg_logout_title = 2131099717;
    public static final int btg_report_discard_alert = 2131099701;
    public static final int btg_report_start = 2131099700;
    public static final int btg_report_tag_bug = 2131099699;
    public static final int btg_report_tag_hint = 2131099697;
    public static final int btg_report_tag_improve = 2131099698;
    public static final int btg_tag_menu_delete = 2131099704;
    public static final int btg_tag_menu_edit = 2131099703;
    public static final int btg_tag_menu_info = 2131099702;
    /**
     * btg_tag_num_min is 2131099705, one below btg_tag_num_max at 2131099706, although the names
     * sort with max first.
     */
    public static final int btg_tag_num_max = 2131099706;
    public static final int btg_tag_num_min = 2131099705;
    public static final int status_bar_notification_info_overflow = 2131099666;
}
