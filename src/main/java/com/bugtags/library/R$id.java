/*
 * Maps view and option names to fixed int ids, the kind of value that lookups such as
 * View.findViewById(int) take. Unlike the drawable table, the numbers here do not follow the
 * alphabetical order of the names, and they fall into several separate consecutive runs. Each
 * field is a constant variable, so its number is copied into every class that reads it, and a
 * changed value reaches those classes only once they are rebuilt.
 */
package com.bugtags.library;

/**
 * Namespace only: it is final, has no instance state, and every member is a public static final
 * int.
 */
public final class R$id
{
    /**
     * action0 is 2131494046, while the next name, action_bar, is the much lower 2131492971, so
     * code must not assume that ids grow with names. action0, cancel_action,
     * status_bar_latest_event_content, media_actions, action_divider, line1, chronometer, line3
     * and end_padder together fill the run 2131494046 to 2131494054.
     */
    public static final int action0 = 2131494046;
    public static final int action_bar = 2131492971;
    public static final int action_bar_activity_content = 2131492867;
    public static final int action_bar_container = 2131492970;
    public static final int action_bar_root = 2131492966;
    public static final int action_bar_spinner = 2131492866;
    public static final int action_bar_subtitle = 2131492943;
    public static final int action_bar_title = 2131492942;
    public static final int action_context_bar = 2131492972;
    public static final int action_divider = 2131494050;
    public static final int action_menu_divider = 2131492869;
    public static final int action_menu_presenter = 2131492870;
    public static final int action_mode_bar = 2131492968;
    public static final int action_mode_bar_stub = 2131492967;
    public static final int action_mode_close_button = 2131492944;
    public static final int activity_chooser_view_content = 2131492945;
    public static final int alertTitle = 2131492955;
    public static final int always = 2131492908;
    /**
     * From pushContainer at 2131493546 to rightImage at 2131493576 the ids form one consecutive
     * run of 31 values, scattered through the alphabetical list. assigneeView at 2131493562 and
     * assigneeListView at 2131493566 are two members of that run.
     */
    public static final int assigneeListView = 2131493566;
    public static final int assigneeView = 2131493562;
    public static final int beginning = 2131492915;
    public static final int bottomView = 2131493563;
    public static final int buttonPanel = 2131492961;
    public static final int cancelButton = 2131493554;
    public static final int cancel_action = 2131494047;
    public static final int captchaImage = 2131493552;
    public static final int captchaText = 2131493553;
    public static final int captchaView = 2131493551;
    public static final int capturedImage = 2131493556;
    public static final int checkbox = 2131492963;
    public static final int checkedImage = 2131493571;
    public static final int chronometer = 2131494052;
    public static final int closeTrigger = 2131493555;
    public static final int collapseActionView = 2131492909;
    public static final int contentPanel = 2131492956;
    public static final int custom = 2131492960;
    public static final int customPanel = 2131492959;
    public static final int decor_content_parent = 2131492969;
    public static final int default_activity_button = 2131492948;
    public static final int desText = 2131493564;
    public static final int dialog = 2131492913;
    public static final int disableHome = 2131492896;
    public static final int dropdown = 2131492914;
    public static final int edit_query = 2131492973;
    /**
     * beginning, end and middle take 2131492915, 2131492916 and 2131492917, directly after dialog
     * and dropdown at 2131492913 and 2131492914.
     */
    public static final int end = 2131492916;
    public static final int end_padder = 2131494054;
    public static final int expand_activities_button = 2131492946;
    public static final int expanded_menu = 2131492962;
    public static final int fabButton = 2131493567;
    public static final int finishButton = 2131493550;
    /**
     * home at 2131492864 is the smallest id in this class. It and up at 2131492865 open a short
     * run that ends with progress_horizontal at 2131492872.
     */
    public static final int home = 2131492864;
    public static final int homeAsUp = 2131492897;
    public static final int icon = 2131492950;
    public static final int iconImage = 2131493570;
    public static final int ifRoom = 2131492910;
    public static final int image = 2131492947;
    /**
     * info at 2131493893 lies outside every run named above, so membership in a range says nothing
     * about which names belong together.
     */
    public static final int info = 2131493893;
    public static final int leftImage = 2131493575;
    public static final int line1 = 2131494051;
    public static final int line3 = 2131494053;
    public static final int listMode = 2131492893;
    public static final int list_item = 2131492949;
    public static final int media_actions = 2131494049;
    public static final int middle = 2131492917;
    public static final int middleText = 2131493574;
    public static final int multiply = 2131492903;
    public static final int nameText = 2131493572;
    public static final int never = 2131492911;
    public static final int none = 2131492898;
    public static final int normal = 2131492894;
    public static final int okButton = 2131493547;
    public static final int parentPanel = 2131492952;
    public static final int passwordText = 2131493549;
    public static final int pickerLayout = 2131493573;
    public static final int pinImage = 2131493558;
    public static final int priorityPickView = 2131493565;
    public static final int priorityView = 2131493561;
    public static final int progressBar = 2131493568;
    public static final int progress_circular = 2131492871;
    public static final int progress_horizontal = 2131492872;
    public static final int progress_name = 2131493569;
    public static final int pushContainer = 2131493546;
    public static final int radio = 2131492965;
    public static final int rightImage = 2131493576;
    public static final int screen = 2131492904;
    public static final int scrollView = 2131492957;
    public static final int search_badge = 2131492975;
    public static final int search_bar = 2131492974;
    public static final int search_button = 2131492976;
    public static final int search_close_btn = 2131492981;
    public static final int search_edit_frame = 2131492977;
    public static final int search_go_btn = 2131492983;
    public static final int search_mag_icon = 2131492978;
    public static final int search_plate = 2131492979;
    public static final int search_src_text = 2131492980;
    public static final int search_voice_btn = 2131492984;
    public static final int select_dialog_listview = 2131492985;
    public static final int shortcut = 2131492964;
    public static final int showCustom = 2131492899;
    public static final int showHome = 2131492900;
    public static final int showTitle = 2131492901;
    public static final int split_action_bar = 2131492868;
    public static final int src_atop = 2131492905;
    public static final int src_in = 2131492906;
    public static final int src_over = 2131492907;
    public static final int status_bar_latest_event_content = 2131494048;
    public static final int submit_area = 2131492982;
    public static final int tabMode = 2131492895;
    public static final int tagCloudView = 2131493557;
    /**
     * text and text2 are consecutive at 2131493330 and 2131493331, while time at 2131493129 sits
     * in a separate part of the range.
     */
    public static final int text = 2131493330;
    public static final int text2 = 2131493331;
    public static final int textSpacerNoButtons = 2131492958;
    public static final int time = 2131493129;
    public static final int title = 2131492951;
    public static final int title_template = 2131492954;
    public static final int topPanel = 2131492953;
    public static final int topView = 2131493559;
    public static final int typeView = 2131493560;
    public static final int up = 2131492865;
    public static final int useLogo = 2131492902;
    public static final int usernameText = 2131493548;
    public static final int withText = 2131492912;
    /**
     * wrap_content at 2131492892 starts the run that continues through listMode, normal and
     * tabMode at 2131492893 to 2131492895.
     */
    public static final int wrap_content = 2131492892;
}
