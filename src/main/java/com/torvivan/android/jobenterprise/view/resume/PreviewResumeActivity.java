/*
 * Displays one student's resume and the actions available on it: downloading (buying) it,
 * collecting it into a favorites folder, inviting the student to deliver to job-fair positions,
 * and arranging an interview. The static start overloads pack ids into Intent extras.
 * readIntentExtras turns those extras into fields and into requestParams, and initView then sends
 * two presenter requests: the full resume and the daily download/invite tips. The presenter
 * answers through the PreviewResumeContract.View callbacks. showPreviewResume and showResumeTips
 * each increase loadCount, and refreshButtons runs only once both have arrived, because the button
 * states need canSee and isShut from the resume and the counters from the tips. Buying and
 * inviting request data again, so the same callbacks repaint the buttons afterwards.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.ResumeTipsBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.company.CompanyInfoActivity;
import com.torvivan.android.jobenterprise.view.image.CivUserLogoBean;
import com.torvivan.android.jobenterprise.view.image.ImageAction;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserActivity;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserData;
import com.torvivan.android.jobenterprise.view.resume.contract.PreviewResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.PreviewResumePresenter;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;
import com.torvivan.android.jobenterprise.wiget.ResumeModuleView;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.video.VideoLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历预览
 */
public class PreviewResumeActivity extends BaseActivity2<PreviewResumePresenter> implements PreviewResumeContract.View {

    /**
     * ButterKnife fills these fields from the view ids named in each annotation, so their ids must
     * exist in activity_preview_resume.
     */
    @BindView(R.id.civ_user_logo)
    CircleImageView civUserLogo;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.cardViewImg)
    CardView cardViewImg;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.cardViewVideo)
    CardView cardViewVideo;
    @BindView(R.id.rmv_base_info)
    ResumeModuleView rmvBaseInfo;
    @BindView(R.id.rmv_job_intent)
    ResumeModuleView rmvJobIntent;
    @BindView(R.id.rmv_education)
    ResumeModuleView rmvEducation;
    @BindView(R.id.rmv_work_experience)
    ResumeModuleView rmvWorkExperience;
    @BindView(R.id.rmv_project)
    ResumeModuleView rmvProject;
    @BindView(R.id.rmv_specialty)
    ResumeModuleView rmvSpecialty;
    @BindView(R.id.rmv_evaluation)
    ResumeModuleView rmvEvaluation;
    @BindView(R.id.rmv_school)
    ResumeModuleView rmvSchool;
    @BindView(R.id.bt_download)
    Button btDownload;
    @BindView(R.id.bt_action)
    Button btAction;
    /**
     * Shown or hidden by refreshButtons from the showButton extra alone.
     */
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    /**
     * Filled by showResumeTips with two colored spans over the download and invite counters.
     */
    @BindView(R.id.tvResumeTips)
    TextView tvResumeTips;

    /**
     * Intent extra keys shared by the start overloads and readIntentExtras. A key that a given
     * overload does not set falls back to the default chosen in readIntentExtras: -1 for the ids,
     * KIND_DEFAULT for kind, and true for the booleans.
     */
    private static final String KEY_STUDENT_ID = "student_id";
    private static final String KEY_KIND = "kind";
    private static final String KEY_DATA_ID = "data_id";
    private static final String KEY_STU_QRCODE_INFO = "stuQrcodeInfo";
    private static final String KEY_FAIR_ID = "fair_id";
    private static final String KEY_INVITE_STATE = "invite_state"; //邀请状态
    private static final String KEY_SHOW_BUTTON = "show_button";
    private static final String KEY_NEED_DELIVER_ID = "need_deliver_Id";
    private static final String KEY_JOB_ID = "job_id";
    private static final String KEY_JOB_NAME = "job_name";
    private static final String KEY_NEED_SHOW_DOWNLOAD_BTN = "need_show_download_btn";
    /**
     * 投递
     */
    public static final int KIND_DELIVER = 0;
    /**
     * 购买
     */
    public static final int KIND_BUY = 1;
    /**
     * 默认，普通
     */
    public static final int KIND_DEFAULT = 2;
    /**
     * 邀请
     */
    public static final int KIND_ACCOST = 3;

    /**
     * Created in initView and used by every section builder. Those builders run only from
     * showPreviewResume, which comes after initView.
     */
    private LayoutInflater inflater;
    private CommonAdapter<PreviewResumeBean.AlbumsBean> albumAdapter;
    private CommonAdapter<PreviewResumeBean.VideoBean> videoAdapter;
    /**
     * Rebuilt on every showInviteDialog call. The item click listeners read this field's data
     * list, so the field must point at the adapter currently attached to the dialog.
     */
    private CommonAdapter<FairJobBean> fairJobAdapter;
    /**
     * Created once on first use and then reused; its button listeners are attached again on each
     * opening.
     */
    private CustomDialog inviteDialog;
    /**
     * Query for the resume request. readIntentExtras fills it with dataId, kind, studentId and,
     * for a scanned code, stuQrcodeInfo. requestResumeData adds the version and reuses the same
     * map on every reload.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Favorites folders, cached on the first showFavoriteChoices call so later collect taps skip
     * the folder request.
     */
    private List<BaseChoose> favoriteChoices;
    private BottomChoiceDialog favoritePopup;
    /**
     * Starts from the resume's isInComReserve flag and then follows the reserve and unreserve
     * results. It decides both the collect icon and which request toggleCollect sends.
     */
    private boolean isCollected;
    /**
     * Copied from every resume response. When true, refreshButtons disables the download button
     * and gives it the already-downloaded text.
     */
    private boolean canSee;
    private PreviewResumeBean resumeBean;
    /**
     * Remaining purchases, set only by onBuyCountResult. It stays 0 until that result arrives, and
     * showBuyDialog then shows the not-enough alert.
     */
    private int buyCount;
    /**
     * Taken from baseInfo in showBaseInfo; a value of 1 hides the download button.
     */
    private int isShut;
    /**
     * Positions of the current fair shown in the invite dialog; null until the first getFairJobs
     * response. Each FairJobBean carries its own select flag, so choices made earlier still show
     * when the dialog reopens.
     */
    private List<FairJobBean> fairJobs;
    /**
     * -1 when the screen was opened from a scanned code. Code that needs the id then takes the
     * student id from the loaded resume's baseInfo.
     */
    private int studentId;
    /**
     * Id of the record through which the resume was reached, sent with kind. For KIND_DEFAULT,
     * readIntentExtras replaces it with studentId.
     */
    private int dataId;
    /**
     * One of the KIND_ constants, KIND_DEFAULT when the extra is absent. It is sent with the
     * resume request and mapped to source_type in startArrangeInterview.
     */
    private int kind;
    /**
     * Built in showBaseInfo. The avatar tap opens the image browser only once this is set.
     */
    private String logoUrl;
    /**
     * -1 means there is no job-fair context: refreshButtons hides the action button and
     * onActionClick does nothing.
     */
    private int fairId;
    /**
     * Only ever compared with -1. Any other value makes the action button arrange an interview
     * instead of inviting a delivery.
     */
    private int inviteState;
    private String jobName;
    /**
     * Jobs chosen in the invite dialog. The item click handler keeps this list at one entry or
     * none.
     */
    private List<FairJobBean> selectedFairJobs = new ArrayList<>();
    private boolean showDownloadBtn = true;
    private boolean showButton;
    /**
     * -1 when no job was given. The extras carry the id as a long; readIntentExtras narrows it to
     * int and startArrangeInterview widens it back.
     */
    private int jobId = -1;

    /**
     * Plain preview by student id. kind falls back to KIND_DEFAULT, so dataId becomes the student
     * id.
     */
    public static void start(Context context, int studentId) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        context.startActivity(intent);
    }

    /**
     * Same as the plain preview, but passing false hides the bottom button bar.
     */
    public static void start(Context context, int studentId, boolean showButton) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_SHOW_BUTTON, showButton);
        context.startActivity(intent);
    }

    /**
     * Opens the resume through a specific record: kind names the source and dataId gives its id.
     */
    public static void start(Context context, int kind, int studentId, int dataId) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_KIND, kind);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_DATA_ID, dataId);
        context.startActivity(intent);
    }

    /**
     * Preview tied to a job. The job id and name are passed on to the arrange-interview screen if
     * that is opened from here.
     */
    public static void start(Context context, int studentId, String jobName, long jobId) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_JOB_ID, jobId);
        intent.putExtra(KEY_JOB_NAME, jobName);
        context.startActivity(intent);
    }

    /**
     * Job-tied preview that also names the source record, combining the two previous overloads.
     */
    public static void start(Context context, int studentId, String jobName, long jobId, int kind, int dataId) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_JOB_ID, jobId);
        intent.putExtra(KEY_JOB_NAME, jobName);
        intent.putExtra(KEY_KIND, kind);
        intent.putExtra(KEY_DATA_ID, dataId);
        context.startActivity(intent);
    }

    /***
     * 进行招聘会相关操作
     *
     * @param needDeliverId       传给安排面试界面的deliver_id参数
     * @param needShowDownloadBtn 下载按钮显示或隐藏
     */
    public static void start(Context context, int studentId, int fairId, int inviteState, String jobName, long jobId, int kind, int dataId, boolean needDeliverId, boolean needShowDownloadBtn) {
        // Sets every key. needDeliverId is later sent on as the deliver_id extra, but only when
        // kind is KIND_ACCOST and an interview is arranged.
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_FAIR_ID, fairId);
        intent.putExtra(KEY_INVITE_STATE, inviteState);
        intent.putExtra(KEY_JOB_ID, jobId);
        intent.putExtra(KEY_JOB_NAME, jobName);
        intent.putExtra(KEY_KIND, kind);
        intent.putExtra(KEY_DATA_ID, dataId);
        intent.putExtra(KEY_NEED_DELIVER_ID, needDeliverId);
        intent.putExtra(KEY_NEED_SHOW_DOWNLOAD_BTN, needShowDownloadBtn);
        context.startActivity(intent);
    }

    /**
     * Fair preview with no invite state, so the action button offers to invite a delivery. The
     * caller decides whether the download button shows.
     */
    public static void start(Context context, int studentId, int fairId, boolean needShowDownloadBtn) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_FAIR_ID, fairId);
        intent.putExtra(KEY_NEED_SHOW_DOWNLOAD_BTN, needShowDownloadBtn);
        context.startActivity(intent);
    }

    /**
     * Fair preview with a known invite state, so the action button arranges an interview.
     */
    public static void start(int studentId, int fairId, int inviteState, Context context) {
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_FAIR_ID, fairId);
        intent.putExtra(KEY_INVITE_STATE, inviteState);
        context.startActivity(intent);
    }

    /**
     * 扫码打开
     *
     * @param context
     * @param stuQrcodeInfo
     */
    public static void start(Context context, String stuQrcodeInfo) {
        // Scanned-code path: only the scanned info is passed. studentId stays -1, and the student
        // id is later taken from the loaded resume.
        Intent intent = new Intent(context, PreviewResumeActivity.class);
        intent.putExtra(KEY_STU_QRCODE_INFO, stuQrcodeInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_resume;
    }

    @Override
    protected void initView() {

        // The order matters. readIntentExtras must fill the fields and requestParams before either
        // request is built, and inflater must exist before the resume response reaches the section
        // builders.
        setupToolbar(toolBar, "");
        StatusBarUtils.setTranslucent(this);
        initStatusBar();
        readIntentExtras();
        inflater = LayoutInflater.from(this);
        requestResumeData();
        requestPreviewDetail();
    }

    private void requestPreviewDetail() {
        // With no student id (scanned-code path) and no resume yet there is nothing to query.
        // showPreviewResume calls this again once the resume supplies the id.
        if (studentId == -1 && resumeBean == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId != -1 ? studentId : resumeBean.getBaseInfo().getStudent_id());
        // jobId is optional; without it the tips are requested for the student alone.
        if (jobId != -1)
            params.put("jobId", jobId);
        presenter.getResumeTips(params);
    }

    private void requestResumeData() {
        // put overwrites the same key, so every reload sends the same parameters.
        requestParams.put("version", 4);
        presenter.getPreviewResume(requestParams);
    }

    private void readIntentExtras() {
        kind = getIntent().getIntExtra(KEY_KIND, KIND_DEFAULT);
        dataId = getIntent().getIntExtra(KEY_DATA_ID, -1);
        String stuQrCodeInfo = getIntent().getStringExtra(KEY_STU_QRCODE_INFO);
        jobName = getIntent().getStringExtra(KEY_JOB_NAME);
        studentId = getIntent().getIntExtra(KEY_STUDENT_ID, -1);
        fairId = getIntent().getIntExtra(KEY_FAIR_ID, -1);
        inviteState = getIntent().getIntExtra(KEY_INVITE_STATE, -1);
        showButton = getIntent().getBooleanExtra(KEY_SHOW_BUTTON, true);
        needDeliverId = getIntent().getBooleanExtra(KEY_NEED_DELIVER_ID, true);
        // The long extra is narrowed to int here.
        jobId = (int) getIntent().getLongExtra(KEY_JOB_ID, -1);
        showDownloadBtn = getIntent().getBooleanExtra(KEY_NEED_SHOW_DOWNLOAD_BTN, true);
        // The scanned info is sent only when it is non-empty.
        if (!TextUtils.isEmpty(stuQrCodeInfo)) {
            requestParams.put("stuQrcodeInfo", stuQrCodeInfo);
        }
        // For the default kind the server receives the student id as dataId. Example:
        // start(context, 42) gives dataId 42, kind 2 and studentId 42.
        if (kind == KIND_DEFAULT) {
            dataId = studentId;
        }
        requestParams.put("dataId", dataId);
        requestParams.put("kind", kind);
        requestParams.put("studentId", studentId);
    }

    @Override
    protected void initPresenter() {
        // 初始化presenter
        getActivityComponent().inject(this);
    }

    @Override
    public void showFairJobs(List<FairJobBean> list) {
        // Response to the getFairJobs request made in onActionClick. The list is stored and the
        // dialog opens straight away.
        fairJobs = list;
        showInviteDialog();
    }

    @Override
    public void showResumeTips(ResumeTipsBean resumeTipsBean) {
        // Kept in a field because refreshButtons may run later from showPreviewResume instead of
        // from here.
        this.resumeTips = resumeTipsBean;

        int downloadLimit = resumeTipsBean.getResumeLimit();
        int accestLimit = resumeTipsBean.getAccostLimit();
        int downloadCount = resumeTipsBean.getResume();
        int accestCount = resumeTipsBean.getAccost();
        // Both counters start in the theme color. Each switches to red on its own once its count
        // reaches its limit.
        int themeColor = getResources().getColor(R.color.themeColor);
        int themeColor2 = getResources().getColor(R.color.themeColor);
        StringBuilder builder = new StringBuilder();

        // With 3 downloads out of 5 this line reads 已被下载3/5次. The over-limit sentence is appended
        // only when the count is equal to or above the limit.
        builder.append("温馨提示，该简历今日\n已被下载" + downloadCount + "/" + downloadLimit + "次");
        if (downloadCount >= downloadLimit) {
            builder.append("，超过限额。请明天提早下载！");
            themeColor = getResources().getColor(R.color.red);
        }

        builder.append("\n已被邀请" + accestCount + "/" + accestLimit + "次");
        if (accestCount >= accestLimit) {
            builder.append("，超过限额。请明天提早邀请！");
            themeColor2 = getResources().getColor(R.color.red);
        }
        // Adding 4 skips the four-character label. For 3 of 5, the first span starts at "3" and
        // ends at the first 次, covering "3/5". The second span runs from the invite label to the
        // last 次. Neither over-limit sentence contains 次, so these indexes hold in every case.
        int start = builder.toString().indexOf("已被下载") + 4;
        int end = builder.toString().indexOf("次");

        int start2 = builder.toString().indexOf("已被邀请") + 4;
        int end2 = builder.toString().lastIndexOf("次");

        SpannableString str = new SpannableString(builder);
        str.setSpan(new ForegroundColorSpan(themeColor), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(themeColor2), start2, end2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvResumeTips.setText(str);
        // One of the two loads the buttons wait for; the other is showPreviewResume. Once
        // loadCount reaches 2, every later tips response also repaints the buttons.
        loadCount++;
        if (loadCount >= 2) refreshButtons(resumeTips);
    }

    /**
     * 简历状态显示
     *
     * @param resumeTipsBean
     */
    private void refreshButtons(ResumeTipsBean resumeTipsBean) {
        llButtonContainer.setVisibility(showButton ? View.VISIBLE : View.GONE);
        refreshCollectIcon();

        // Download is possible only when the resume is not yet visible and today's download count
        // is below the limit. For example, 4 of 5 enables the button and 5 of 5 disables it.
        boolean btDownloadEnable = !canSee && resumeTipsBean.getResume() < resumeTipsBean.getResumeLimit();

        if (canSee) {
            btDownload.setText(getResources().getString(R.string.com_download_resume_already));
        }
        btDownload.setEnabled(btDownloadEnable);
        btDownload.setTextColor(btDownloadEnable ? getResources().getColor(R.color.themeColor) : getResources().getColor(R.color.color_666));
        // Visibility is separate from the enabled state, so the button can show while disabled,
        // with color_666 text.
        btDownload.setVisibility(showDownloadBtn && isShut != 1 ? View.VISIBLE : View.GONE);

        // Inside a fair, the invite state selects between arranging an interview and inviting a
        // delivery.
        if (fairId != -1) {
            if (inviteState != -1) {
                // Interview status 1 means an interview is already arranged, so the button shows
                // disabled.
                if (resumeTipsBean.getInterviewStatus() == 1) {
                    btAction.setText("已安排面试");
                    btAction.setEnabled(false);
                } else {
                    btAction.setText("安排面试");
                    btAction.setEnabled(true);
                }
            }
            else {
                // Invite status 1 or -2 disables the button with the matching text. Any other
                // status enables it only while the invite counter is below its limit: 2 of 3
                // enables it, 3 of 3 disables it.
                if (resumeTipsBean.getJobInviteStatus() == 1) {
                    btAction.setText("已邀请投递");
                    btAction.setEnabled(false);
                } else if (resumeTipsBean.getJobInviteStatus() == -2) {
                    btAction.setText("已邀请投递\n一周内不再重复投递");
                    btAction.setEnabled(false);
                } else {
                    btAction.setText("邀请投递");
                    boolean btActionEnable = resumeTipsBean.getAccost() < resumeTipsBean.getAccostLimit();
                    btAction.setEnabled(btActionEnable);
                }
            }
        } else {
            // Without a fair id the action button never shows.
            btAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPreviewResume(PreviewResumeBean bean) {
        // The scroll container and the content appear only once resume data has arrived.
        svContainer.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
        resumeBean = bean;
        // canSee and isCollected are refreshed from every response, so the reload after a purchase
        // updates both.
        canSee = bean.isCanSee();
        isCollected = bean.isInComReserve();
        // Each section builder hides its module when its data is missing. showBaseInfo also sets
        // isShut and logoUrl, which are used later.
        showBaseInfo(bean);
        showJobIntent(bean);
        showEducation(bean);
        showWorkEvaluation(bean);
        showProjectEvaluation(bean);
        showSkillEvaluation(bean);
        showAdvantageEvaluation(bean);
        showSchoolEvaluation(bean);
        // Null or empty album and video lists hide their cards.
        if (bean.getAlbums() != null && bean.getAlbums().size() != 0) {
            showAlbums(bean.getAlbums());
        } else {
            cardViewImg.setVisibility(View.GONE);
        }
        if (bean.getVideo() != null && bean.getVideo().size() != 0) {
            showVideos(bean.getVideo());
        } else {
            cardViewVideo.setVisibility(View.GONE);
        }
        // On the scanned-code path the tips could not be requested in initView; now the resume
        // supplies the student id.
        if (studentId == -1 && resumeTips == null) requestPreviewDetail();
        // Counts toward the two loads that refreshButtons waits for.
        loadCount++;
        if (loadCount >= 2) refreshButtons(resumeTips);
    }

    /**
     * Latest tips response; null until the first one arrives.
     */
    private ResumeTipsBean resumeTips;
    /**
     * Number of resume and tips responses received. It is never reset, so after the first two,
     * every response runs refreshButtons again.
     */
    private int loadCount = 0;

    /**
     * A single handler for the four clickable views, dispatched on the view id.
     */
    @OnClick(value = {R.id.civ_user_logo, R.id.ivCollect, R.id.bt_download, R.id.bt_action})
    public void buyResume(View view) {
        switch (view.getId()) {
            case R.id.bt_action:
                onActionClick();
                break;
            case R.id.civ_user_logo:
                // logoUrl is set in showBaseInfo, so taps before the resume loads do nothing.
                if (logoUrl != null) {
                    List<ImageAction> images = new ArrayList<>(1);
                    images.add(new CivUserLogoBean(logoUrl));
                    // ImageBrowserData is a static handoff: the list and the start index are
                    // written here for ImageBrowserActivity to read.
                    ImageBrowserData.images = images;
                    ImageBrowserData.currentIndex = 0;
                    Intent intent = new Intent(this, ImageBrowserActivity.class);
                    startActivityWithTransition(intent, ActivityTransition.SCALE);
                }
                break;
            case R.id.ivCollect:
                toggleCollect();
                break;
            case R.id.bt_download:
                showBuyDialog();
                break;
        }
    }

    private void onActionClick() {

        if (fairId != -1) {
            //该简历有邀请状态，则可以安排面试，否则邀请投递简历即可。
            if (inviteState != -1) {
                startArrangeInterview();
            } else {
                // Fair jobs are fetched on the first click, and the response opens the dialog
                // through showFairJobs. A pageSize of Integer.MAX_VALUE asks for every position in
                // one page. An empty result is treated like no result, so the next click asks
                // again.
                if (fairJobs == null || fairJobs.isEmpty()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fairId", fairId);
                    params.put("stuId", resumeBean.getBaseInfo().getStudent_id());
                    params.put("pageSize", Integer.MAX_VALUE);
                    presenter.getFairJobs(params);
                } else {
                    showInviteDialog();
                }
            }

        }
    }

    /**
     * Read from its extra, true when absent. It is sent on only in the KIND_ACCOST branch of
     * startArrangeInterview.
     */
    private boolean needDeliverId;

    private void startArrangeInterview() {
        // The target screen takes lists, so even a single student id or record id is wrapped in an
        // ArrayList of strings.
        ArrayList<String> studentIds = new ArrayList<>();
        studentIds.add(String.valueOf(studentId));

        Intent intent = new Intent(this, ArrangeInterviewActivity.class);

        if (jobId != -1) {
            // The string round trip turns the int jobId into a long extra, the same type the
            // job_id extra has when this activity receives it.
            intent.putExtra("job_id", Long.parseLong(String.valueOf(jobId)));
            intent.putExtra("job_name", jobName);
        }


        // kind is mapped to a source: KIND_DELIVER sends source_type 0 with deliver_ids, KIND_BUY
        // sends 1 with buy_ids, KIND_ACCOST sends 3 with accostIds and the deliver_id flag, and
        // any other kind sends 2 with no record list.
        if (kind == KIND_DELIVER) {
            intent.putExtra("source_type", 0);
            ArrayList<String> deliverIds = new ArrayList<>();
            deliverIds.add(String.valueOf(dataId));
            intent.putExtra("deliver_ids", deliverIds);
        } else if (kind == KIND_BUY) {
            intent.putExtra("source_type", 1);
            ArrayList<String> buyIds = new ArrayList<>();
            buyIds.add(String.valueOf(dataId));
            intent.putExtra("buy_ids", buyIds);
        } else if (kind == KIND_ACCOST) {
            intent.putExtra("source_type", 3);
            ArrayList<String> accostIds = new ArrayList<>();
            accostIds.add(String.valueOf(dataId));
            intent.putExtra("accostIds", accostIds);
            intent.putExtra("deliver_id", needDeliverId);

        } else {
            intent.putExtra("source_type", 2);
        }


        intent.putExtra("student_ids", studentIds);


        startActivity(intent);
    }

    private void showInviteDialog() {
        if (inviteDialog == null) {
            inviteDialog = new CustomDialog(this, R.layout.dialog_jobfairsite_invite);
        }
        RecyclerView recyclerView = (RecyclerView) inviteDialog.findViewById(R.id.recyclerView);
        TextView tvCancel = (TextView) inviteDialog.findViewById(R.id.tvCancel);
        TextView tvOk = (TextView) inviteDialog.findViewById(R.id.tvOk);
        // A new adapter is built around the current fairJobs list each time the dialog opens. The
        // selection flags live on the FairJobBean objects, so earlier choices still display.
        fairJobAdapter = new CommonAdapter<FairJobBean>(R.layout.item_invite_positoin, fairJobs) {
            @Override
            protected void convertItem(BaseViewHolder holder, final FairJobBean fairJob, final int position) {
                TextView tvInvitePosition = holder.getView(R.id.tvInvitePosition);
                tvInvitePosition.setText(fairJob.getJob_name());
                // Jobs with isAccost "1" are already invited. They are drawn as such, cannot be
                // toggled, and are kept out of selectedFairJobs.
                if ("1".equals(fairJob.getIsAccost())) {
                    tvInvitePosition.setTextColor(Color.WHITE);
                    tvInvitePosition.setBackgroundResource(R.drawable.shape_enableinvite_position);
                } else {
                    // Jobs not yet invited are drawn as selected or unselected from their own
                    // flag.
                    if (fairJob.isSelect()) {
                        tvInvitePosition.setTextColor(Color.WHITE);
                        tvInvitePosition.setBackgroundResource(R.drawable.shape_invite_position);
                    } else {
                        tvInvitePosition.setTextColor(ContextCompat.getColor(PreviewResumeActivity.this, R.color.color_333));
                        tvInvitePosition.setBackgroundResource(R.drawable.shape_noinvite_position);

                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only jobs whose isAccost is "0" respond to taps.
                        if ("0".equals(fairJob.getIsAccost())) {
                            // Single choice: the tapped job toggles and every other job is
                            // unselected, so tapping the selected job clears the choice.
                            for (int i = 0; i < fairJobAdapter.getData().size(); i++) {
                                if (position == i) {
                                    fairJobAdapter.getData().get(i).setSelect(!fairJobAdapter.getData().get(i).isSelect());
                                } else {
                                    fairJobAdapter.getData().get(i).setSelect(false);
                                }
                            }
                            // Clearing resets the selection.
                            // After a tap, the selection is at most the tapped job.
                            selectedFairJobs.clear();
                            if (fairJobAdapter.getData().get(position).isSelect()) {
                                selectedFairJobs.add(fairJob);
                            }
                            // Redraws every row so a previously selected job loses its highlight.
                            fairJobAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the check, so an empty choice shows its toast after the
                // dialog is already gone.
                inviteDialog.dismiss();
                // Ids are joined with commas; for example, ids 7 and 9 would give "7,9". Under the
                // single-choice rule above the string holds one id at most.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < selectedFairJobs.size(); i++) {
                    builder.append(selectedFairJobs.get(i).getId());
                    if (i != selectedFairJobs.size() - 1) {
                        builder.append(",");
                    }
                }
                // An empty string means no job was selected.
                if ("".equals(builder.toString())) {
                    ToastUtils.showLong("请选择招聘职位");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fairId", fairId);
                    params.put("studentId", studentId);
                    params.put("jobIds", builder.toString());
                    // The result arrives in onInviteResult.
                    presenter.inviteDeliver(params);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });
        inviteDialog.getChildView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });
        recyclerView.setAdapter(fairJobAdapter);
        // Positions are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        inviteDialog.show();
    }

    private void showBuyDialog() {
        // Accounts that are not certified are offered the company info screen instead of a
        // purchase.
        if (!UserSession.isCertified()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.showConfirm(getString(R.string.resume_cant_buy), "取消", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = CompanyInfoActivity.newIntent(PreviewResumeActivity.this, false);
                    startActivity(intent);
                }
            });
            return;
        }
        // buyCount comes only from onBuyCountResult. A value of zero or less shows an alert and
        // makes no purchase.
        if (buyCount <= 0) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.showAlert(getString(R.string.resume_not_enough), "好的");
        } else {
            // The remaining count is formatted into the resume_buy_count text. Only the confirm
            // button calls requestBuyResume.
            String message = String.format(getString(R.string.resume_buy_count), buyCount);
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.showConfirm(message, "取消", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestBuyResume();
                }
            });
        }
    }

    private void requestBuyResume() {
        Map<String, Object> params = new HashMap<>();
        // kind 1 is the same value as KIND_BUY. The student id falls back to the resume's baseInfo
        // when the screen was opened from a scanned code.
        params.put("kind", 1);
        params.put("studentId", studentId != -1 ? studentId : resumeBean.getBaseInfo().getStudent_id());
        presenter.buyResume(params);
    }

    @Override
    public void onBuyResult(FeedResult result) {
        // On success both loads are repeated. loadCount is already at least 2, so each response
        // repaints the buttons with whatever canSee the new resume reports.
        if (result.isStatus()) {
            requestResumeData();
            requestPreviewDetail();
        }
        // The server message shows whether or not the purchase succeeded.
        showMessage(result.getMessage());
    }

    @Override
    public void onBuyCountResult(FeedResult<Integer> result) {
        int buyCount = result.getResult();
        this.buyCount = buyCount;
    }

    private void toggleCollect() {
        // Removing a collected resume takes one request and no folder choice; isReserve 0 marks
        // the removal.
        if (isCollected) {
            Map<String, Object> params = new HashMap<>();
            params.put("isReserve", 0);//将该简历取消收藏
            params.put("resumeIds", resumeBean.getResumeMap().getId());
            params.put("stuIds", resumeBean.getBaseInfo().getStudent_id());
            presenter.cancelReserve(params);
        } else {
            // The folder list loads once. Its response reaches showFavoriteChoices, which caches
            // it and shows the picker.
            if (favoriteChoices == null) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", 1);
                presenter.getFavorites(params);
            } else {
                showFavoriteChoices(favoriteChoices);
            }
        }
    }

    @Override
    public void onReserveResult(FeedResult result) {
        // The flag and the icon change only on success; the message shows either way.
        if (result.isStatus()) {
            isCollected = true;
            refreshCollectIcon();
        }
        ToastUtils.showShort(result.getMessage());
    }

    @Override
    public void onInviteResult(FeedResult result) {
        if (result.isStatus()) {
            // The button is disabled at once, then the tips reload. Because loadCount is already 2
            // or more, that reload runs refreshButtons and replaces this text with the invite
            // status the server reports.
            btAction.setEnabled(false);
            btAction.setText("已邀请");
            requestPreviewDetail();
        }
        ToastUtils.showLong(result.getMessage());
    }

    @Override
    public void showFavoriteChoices(List<BaseChoose> chooses) {
        // Only the first list is cached; later calls pass the cached list back in.
        if (favoriteChoices == null) {
            favoriteChoices = chooses;
        }
        // The popup is kept in a field so the choose listener can close it.
        favoritePopup = DropDownMenuManager.getInstance().showChooseDialog(this, chooses, "请选择收藏夹", new OnChooseListener() {
            @Override
            public void onChoose(int position, BaseChoose choose) {
                favoritePopup.close();
                Map<String, Object> params = new HashMap<>();
                // isReserve 1 adds the resume to the chosen folder; toggleCollect sends 0 to
                // remove it.
                params.put("favoritesId", choose.getChooseId());
                params.put("isReserve", 1);
                params.put("resumeIds", resumeBean.getResumeMap().getId());
                params.put("stuIds", studentId);
                presenter.reserveResume(params);
            }
        });
    }

    @Override
    public void onUnreserveResult(FeedResult result) {
        // The flag and the icon change only on success, and the message shows either way.
        if (result.isStatus()) {
            isCollected = false;
            refreshCollectIcon();
        }
        ToastUtils.showLong(result.getMessage());
    }

    /**
     * Also called from refreshButtons, so the icon matches isCollected after each full load.
     */
    private void refreshCollectIcon() {
        if (isCollected) {
            ivCollect.setImageResource(R.mipmap.ic_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_uncollect);
        }
    }

    /**
     * Every single-text section follows this pattern: a missing resumeMap or empty text hides the
     * module, otherwise an item_evaluation view holding the text is handed to the
     * ResumeModuleView.
     */
    private void showSchoolEvaluation(PreviewResumeBean resumeBean) {
        PreviewResumeBean.ResumeMapBean resumeMap = resumeBean.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getSchool_post())) {
            rmvSchool.setVisibility(View.GONE);
        } else {
            // Inflated with a null parent, so the inflater ignores the root layout_ attributes of
            // the item layout.
            View view = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) view.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.nullToEmpty(resumeMap.getSchool_post()));
            rmvSchool.setView(view);
        }
    }

    private void showAdvantageEvaluation(PreviewResumeBean resumeBean) {
        PreviewResumeBean.ResumeMapBean resumeMap = resumeBean.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getAdvantage())) {
            rmvEvaluation.setVisibility(View.GONE);
        } else {
            View view = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) view.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.nullToEmpty(resumeMap.getAdvantage()));
            rmvEvaluation.setView(view);
        }
    }

    private void showSkillEvaluation(PreviewResumeBean resumeBean) {
        PreviewResumeBean.ResumeMapBean resumeMap = resumeBean.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getSkill())) {
            rmvSpecialty.setVisibility(View.GONE);
        } else {
            View view = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) view.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.nullToEmpty(resumeMap.getSkill()));
            rmvSpecialty.setView(view);
        }
    }

    private void showProjectEvaluation(PreviewResumeBean resumeBean) {
        PreviewResumeBean.ResumeMapBean resumeMap = resumeBean.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getProject())) {
            rmvProject.setVisibility(View.GONE);
        } else {
            View view = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) view.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.nullToEmpty(resumeMap.getProject()));
            rmvProject.setView(view);
        }
    }

    private void showWorkEvaluation(PreviewResumeBean resumeBean) {
        PreviewResumeBean.ResumeMapBean resumeMap = resumeBean.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getWork())) {
            rmvWorkExperience.setVisibility(View.GONE);
        } else {
            View view = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) view.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.nullToEmpty(resumeMap.getWork()));
            rmvWorkExperience.setView(view);
        }
    }

    /**
     * Education entries are listed in the order the response gives them, one row per entry.
     */
    private void showEducation(PreviewResumeBean resumeBean) {
        List<PreviewResumeBean.EducationListBean> educationList = resumeBean.getEducationList();
        if (educationList == null || educationList.isEmpty()) {
            rmvEducation.setVisibility(View.GONE);
        } else {
            View view = inflater.inflate(R.layout.item_reusme_education, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            CommonAdapter<PreviewResumeBean.EducationListBean> adapter = new CommonAdapter<PreviewResumeBean.EducationListBean>(R.layout.item_education, educationList) {
                @Override
                protected void convertItem(BaseViewHolder holder, PreviewResumeBean.EducationListBean item, int position) {
                    // The first row hides index_1 and every later row shows it.
                    if (position == 0) {
                        holder.getView(R.id.index_1).setVisibility(View.INVISIBLE);
                    } else {
                        holder.getView(R.id.index_1).setVisibility(View.VISIBLE);
                    }
                    String start_year = item.getStart_year();
                    String start_month = item.getStart_month();
                    String end_year = item.getEnd_year();
                    String end_month = item.getEnd_month();
                    // A missing start year, start month or end year is replaced with the current
                    // one; a missing end month is handled the same way on the next lines.
                    if (StringUtils2.isEmpty(start_year)) {
                        start_year = DateUtils.getCurrentYear() + "";
                    }
                    if (StringUtils2.isEmpty(start_month)) {
                        start_month = DateUtils.getCurrentMonth() + "";
                    }
                    if (StringUtils2.isEmpty(end_year)) {
                        end_year = DateUtils.getCurrentYear() + "";
                    }
                    String s = StringUtils2.isEmpty(end_month) ? DateUtils.getCurrentMonth() + "" : end_month;
                    String time = String.format("%s/%s - %s/%s", start_year, start_month, end_year, s);
                    // An end year of 至今 drops the end month and prints start_year/start_month -
                    // 至今. Otherwise all four parts print as year/month - year/month.
                    holder.setText(R.id.tv_time, "至今".equals(end_year) ? String.format("%s/%s - %s", start_year, start_month, end_year) : time);
                    holder.setText(R.id.tv_school, String.format("%s  %s", StringUtils2.nullToEmpty(item.getSchool_name()), StringUtils2.nullToEmpty(item.getProfession_name())));
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            rmvEducation.setView(view);
        }
    }

    private void showJobIntent(PreviewResumeBean resumeBean) {
        PreviewResumeBean.IntensionMapBean intensionMap = resumeBean.getIntensionMap();
        if (intensionMap == null) {
            rmvJobIntent.setVisibility(View.GONE);
        } else {
            View view = inflater.inflate(R.layout.item_resume_job_intent, null);
            LinearLayout llIntentCity = (LinearLayout) view.findViewById(R.id.ll_intent_city);
            LinearLayout llIntentIndustry = (LinearLayout) view.findViewById(R.id.ll_intent_industry);
            LinearLayout llIntentJob = (LinearLayout) view.findViewById(R.id.ll_intent_job);
            LinearLayout llIntentSalary = (LinearLayout) view.findViewById(R.id.ll_intent_salary);
            TextView tvIntentCity = (TextView) view.findViewById(R.id.tv_intent_city);
            TextView tvIntentIndustry = (TextView) view.findViewById(R.id.tv_intent_industry);
            TextView tvIntentJob = (TextView) view.findViewById(R.id.tv_intent_job);
            TextView tvIntentSalary = (TextView) view.findViewById(R.id.tv_intent_salary);
            // The module view is attached before its rows are filled. Rows with no data are then
            // hidden one by one.
            rmvJobIntent.setView(view);
            List<PreviewResumeBean.IntensionMapBean.ItnCityListBean> itnCityList = intensionMap.getItnCityList();
            List<PreviewResumeBean.IntensionMapBean.ItnIndustryListBean> itnIndustryList = intensionMap.getItnIndustryList();
            List<PreviewResumeBean.IntensionMapBean.ItnPostListBean> itnPostList = intensionMap.getItnPostList();
            String salaryName = intensionMap.getSalary_name();
            // City, industry and post names are each joined with commas, so two cities A and B
            // give "A,B". A null or empty list hides its row.
            if (itnCityList == null || itnCityList.isEmpty()) {
                llIntentCity.setVisibility(View.GONE);
            } else {
                StringBuilder citys = new StringBuilder();
                for (int i = 0; i < itnCityList.size(); i++) {
                    PreviewResumeBean.IntensionMapBean.ItnCityListBean city = itnCityList.get(i);
                    citys.append(city.getCity_name());
                    if (i != itnCityList.size() - 1) {
                        citys.append(",");
                    }
                }
                tvIntentCity.setText(citys.toString());
            }
            if (itnIndustryList == null || itnIndustryList.isEmpty()) {
                llIntentIndustry.setVisibility(View.GONE);
            } else {
                StringBuilder industrys = new StringBuilder();
                for (int i = 0; i < itnIndustryList.size(); i++) {
                    PreviewResumeBean.IntensionMapBean.ItnIndustryListBean industry = itnIndustryList.get(i);
                    industrys.append(industry.getIndustry_name());
                    if (i != itnIndustryList.size() - 1) {
                        industrys.append(",");
                    }
                }
                tvIntentIndustry.setText(industrys.toString());
            }
            if (itnPostList == null || itnPostList.isEmpty()) {
                llIntentJob.setVisibility(View.GONE);
            } else {
                StringBuilder posts = new StringBuilder();
                for (int i = 0; i < itnPostList.size(); i++) {
                    PreviewResumeBean.IntensionMapBean.ItnPostListBean post = itnPostList.get(i);
                    posts.append(post.getPost_name());
                    if (i != itnPostList.size() - 1) {
                        posts.append(",");
                    }
                }
                tvIntentJob.setText(posts.toString());
            }
            // Salary is hidden only when it is null; an empty string still shows an empty row.
            if (salaryName == null) {
                llIntentSalary.setVisibility(View.GONE);
            } else {
                tvIntentSalary.setText(salaryName);
            }
        }
    }

    /**
     * Besides filling the header and the base-info module, this sets isShut and logoUrl, which
     * refreshButtons and the avatar tap rely on.
     */
    private void showBaseInfo(PreviewResumeBean resumeBean) {
        PreviewResumeBean.BaseInfoBean baseInfo = resumeBean.getBaseInfo();
        PreviewResumeBean.ResumeMapBean resumeMap = resumeBean.getResumeMap();
        isShut = baseInfo.getIs_shut();
        // The avatar URL is built from the resume's user id and the student photo kind rather than
        // read from the response.
        logoUrl = ImageUrlBuilder.buildUrl(resumeMap.getUser_id(), DTEnum.KindType.stuPhoto.getId(), 1);
        ImageLoader.loadAvatar(this, logoUrl, civUserLogo);
        String userInfo = getString(R.string.resume_user_info, StringUtils2.nullToEmpty(baseInfo.getStudent_name()), StringUtils2.nullToEmpty(baseInfo.getSpecialty_name()), StringUtils2.nullToEmpty(baseInfo.getEducation()));
        tvUserInfo.setText(userInfo);
        tvSchool.setText(StringUtils2.nullToEmpty(baseInfo.getSchool()));

        View view = inflater.inflate(R.layout.item_preview_base_info, null);
        TextView tvGender = (TextView) view.findViewById(R.id.tv_gender);
        TextView tvBirthday = (TextView) view.findViewById(R.id.tv_birthday);
        TextView tvJobState = (TextView) view.findViewById(R.id.tv_job_state);
        TextView tvWorkExperience = (TextView) view.findViewById(R.id.tv_work_exp);
        TextView tvWorkplace = (TextView) view.findViewById(R.id.tv_workplace);
        TextView tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        TextView tvEmail = (TextView) view.findViewById(R.id.tv_email);
        TextView tvHeight = (TextView) view.findViewById(R.id.tv_height);
        TextView tvWeight = (TextView) view.findViewById(R.id.tv_weight);
        TextView tvResidence = (TextView) view.findViewById(R.id.tv_residence);
        TextView tvMarried = (TextView) view.findViewById(R.id.tv_married);


        // Sex and job state are display names looked up in DTEnum by id.
        String sex = DTEnum.Sex.valueOfId(baseInfo.getSex()).getDtName();
        tvGender.setText(getString(R.string.pre_gender, sex));
        String birthday = StringUtils2.valueOrDefault(baseInfo.getBirthday(), "未填写");
        // A yyyy-MM-dd birthday is cut to its first seven characters with the dash replaced,
        // giving yyyy.MM. The 未填写 default has only three characters, so substring throws, the
        // catch runs, and the default stays.
        try {
            birthday = birthday.substring(0, 7).replace("-", ".");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBirthday.setText(getString(R.string.pre_birthday, birthday));


        String jobState = DTEnum.WorkState.valueOfId(baseInfo.getJob_state()).getDtName();
        tvJobState.setText(getString(R.string.pre_job_state, jobState));
        // The current year is the first four characters of today's date, and work_year is
        // subtracted from it. A work_year three less than the current year shows 3.
        String workYear = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd").substring(0, 4);
        int workExp = Integer.parseInt(workYear) - baseInfo.getWork_year();
        tvWorkExperience.setText(getString(R.string.pre_work_year, String.valueOf(workExp)));


        String workCity = StringUtils2.validOrDefault(baseInfo.getAddr(), "未填写");
        tvWorkplace.setText(getString(R.string.pre_work_city, workCity));


        // Mobile has no placeholder, so a missing number shows an empty value.
        String mobile = StringUtils2.nullToEmpty(baseInfo.getMobile());
        String email = StringUtils2.valueOrDefault(baseInfo.getEmail(), "未填写");
        tvMobile.setText(getString(R.string.pre_mobile, mobile));
        tvEmail.setText(getString(R.string.pre_email, email));


        // Height and weight are numbers turned into strings before validOrDefault chooses between
        // them and 未填写.
        String height = StringUtils2.validOrDefault(String.valueOf(baseInfo.getHeight()), "未填写");
        tvHeight.setText(getString(R.string.pre_height, height));


        String weight = StringUtils2.validOrDefault(String.valueOf(baseInfo.getWeight()), "未填写");
        tvWeight.setText(getString(R.string.pre_weight, weight));


        String household = StringUtils2.validOrDefault(baseInfo.getHousehold_name(), "未填写");
        tvResidence.setText(getString(R.string.pre_residence, household));


        String marriage = StringUtils2.valueOrDefault(baseInfo.getMarriage_name(), "未填写");
        tvMarried.setText(getString(R.string.pre_married, marriage));
        rmvBaseInfo.setView(view);
    }

    private void showAlbums(final List<PreviewResumeBean.AlbumsBean> list) {
        // Built on the album list from the response; the list is shown five thumbnails per row.
        albumAdapter = new CommonAdapter<PreviewResumeBean.AlbumsBean>(R.layout.item_resume_img, list) {

            @Override
            protected void convertItem(BaseViewHolder holder, PreviewResumeBean.AlbumsBean item, final int position) {
                ImageView iv = holder.getView(R.id.iv);
                ImageLoader.loadImage(PreviewResumeActivity.this, item.getFile_url(), iv);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every album item is copied into the static browser list, and the tapped
                        // position becomes the start index.
                        List images = new ArrayList<>();
                        images.addAll(albumAdapter.getData());
                        ImageBrowserData.images = images;
                        ImageBrowserData.currentIndex = position;
                        Intent intent = new Intent(PreviewResumeActivity.this, ImageBrowserActivity.class);
                        PreviewResumeActivity.this.startActivityWithTransition(intent, ActivityTransition.SCALE);

                    }
                });
            }
        };
        rvImage.setLayoutManager(new GridLayoutManager(this, 5));
        rvImage.setAdapter(albumAdapter);
    }

    private void showVideos(final List<PreviewResumeBean.VideoBean> list) {
        videoAdapter = new CommonAdapter<PreviewResumeBean.VideoBean>(R.layout.item_resume_video, list) {

            @Override
            protected void convertItem(BaseViewHolder holder, final PreviewResumeBean.VideoBean item, int position) {
                final ImageView iv = holder.getView(R.id.iv);
                JzvdStd jzvdStd = holder.getView(R.id.videoplayer);
                // Each row binds its player to the item's file URL with an empty title.
                jzvdStd.setUp(item.getFile_url(), "", 2);

                // A tap anywhere on the row opens the same URL full screen through VideoLauncher.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoLauncher.startFullscreen(PreviewResumeActivity.this, JzvdStd.class, item.getFile_url(), "");
                    }
                });
            }
        };
        rvVideo.setLayoutManager(new GridLayoutManager(this, 5));
        rvVideo.setAdapter(videoAdapter);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first; the activity closes only when the player
        // does not report that it handled it.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen leaves the foreground, so no video keeps
        // playing behind another screen.
        Jzvd.releaseAllVideos();
    }
}
