/*
 * Shows one student's resume to a company user, lets the user save it to a favorites folder, buy
 * it, or invite the student to an interview. The launching intent's extras are read once by
 * initIntentData into requestParams, which loadResumeDetail sends to the presenter. The presenter
 * reports back through the PersonalResumeView callbacks. showResumeDetail stores the result, fills
 * every section through the bind* methods and then asks for the first album page. The fields
 * inFavorite, canSee and buyCount hold the latest server answers, and the collect and buy button
 * handlers read them to choose their action.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.resume.ResumeDetailBean;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.company.CompanyInfoActivity;
import com.torvivan.android.jobenterprise.view.image.ImageAction;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserActivity;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserData;
import com.torvivan.android.jobenterprise.view.resume.contract.PersonalResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.PersonalResumePresenter;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;
import com.torvivan.android.jobenterprise.wiget.CollapsibleTextView;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 个人简历
 */
@Deprecated
public class PersonalResumeActivity extends BaseActivity2<PersonalResumePresenter>
        implements PersonalResumeContract.PersonalResumeView {

    /**
     * Intent extra keys. Callers normally set them through the static newIntent* factories, not
     * directly.
     */
    public static final String STUDENT_ID_KEY = "student_id";
    public static final String JOB_ID_KEY = "job_id";
    public static final String JOB_NAME_KEY = "job_name";
    public static final String DATA_ID_KEY = "data_id";
    /**
     * Private, so only the factories below can set it. initIntentData compares its value with page
     * names to choose the request kind.
     */
    private static final String FROM_WHICH_PAGE_KEY = "from_which_page";
    /**
     * Also used as the request parameter name for the scanned QR code content when the screen is
     * opened from ScanActivity.
     */
    public static final String STU_QRCODE_INFO_KEY = "stuQrcodeInfo";
    public static final String KIND_KEY = "kind";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    // 用户基本信息
    @BindView(R.id.scroll_view)
    NestedScrollView scrollview;
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.tv_mobile_label)
    TextView tvMobileLabel;
    @BindView(R.id.tv_email_label)
    TextView tvEmailLabel;
    @BindView(R.id.iv_is_bind)
    ImageView ivIsBind;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_self_evaluate)
    CollapsibleTextView tvSelfEvaluate;
    @BindView(R.id.tv_height_value)
    TextView tvHeight;
    @BindView(R.id.tv_weight_value)
    TextView tvWeight;

    @BindView(R.id.tv_graduate_value)
    TextView tvGraduateValue;
    @BindView(R.id.tv_school_value)
    TextView tvSchoolValue;
    @BindView(R.id.tv_profession_value)
    TextView tvProfessionValue;
    @BindView(R.id.tv_graduate_label)
    TextView tvGraduateLabel;
    @BindView(R.id.tv_profession_label)
    TextView tvProfessionLabel;
    @BindView(R.id.tv_school_label)
    TextView tvSchoolLabel;
    @BindView(R.id.tv_height_label)
    TextView tvHeightLabel;
    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;
    @BindView(R.id.tv_birth_label)
    TextView tvBirthLabel;
    @BindView(R.id.tv_live_label)
    TextView tvLiveLabel;
    @BindView(R.id.tv_birth_value)
    TextView tvBirthValue;
    @BindView(R.id.tv_live_value)
    TextView tvLiveValue;
    @BindView(R.id.tv_refresh_value)
    TextView tvRefreshValue;
    @BindView(R.id.tv_refresh_label)
    TextView tvRefreshLabel;

    @BindView(R.id.tv_self_evaluate_title)
    TextView tvSelfEvaluateTitle;
    // 求职意向
    @BindView(R.id.tv_intent_title)
    TextView tvIntentTitle;
    @BindView(R.id.tv_intent_industry)
    TextView tvIntentIndustry;
    @BindView(R.id.tv_intent_post)
    TextView tvIntentPost;
    @BindView(R.id.tv_intent_city)
    TextView tvIntentCity;
    @BindView(R.id.tv_intent_salary)
    TextView tvIntentSalary;
    @BindView(R.id.tv_intent_1)
    TextView tvIntent1;
    @BindView(R.id.tv_intent_2)
    TextView tvIntent2;
    @BindView(R.id.tv_intent_3)
    TextView tvIntent3;
    @BindView(R.id.tv_intent_4)
    TextView tvIntent4;
    @BindView(R.id.ll_intent)
    LinearLayout llIntent;

    // 技能
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_certificate_title)
    TextView tvCertificateTitle;
    @BindView(R.id.tv_skill_title)
    TextView tvSkillTitle;

    // 工作经历
    @BindView(R.id.ll_work_container)
    LinearLayout llWorkContainer;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    // 教育经历
    @BindView(R.id.ll_education_container)
    LinearLayout llEducationContainer;
    @BindView(R.id.tv_education_title)
    TextView tvEducationTitle;

    // 相册
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.fl_user_info)
    FrameLayout flUserInfo;
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.bt_buy)
    Button btBuy;
    @BindView(R.id.bt_collect)
    Button btCollect;
    @BindView(R.id.iv_go_next)
    ImageView ivGoNext;

    /**
     * True when the resume is already in one of the company's favorites folders. It is set from
     * the detail response and from the collect and cancel callbacks. It decides whether the
     * collect button cancels or adds.
     */
    private boolean inFavorite;
    /**
     * Starts as the intent extra, or -1 if absent, and is replaced by the student id in the detail
     * response inside bindBaseInfo. Album, buy, collect and interview requests all use it.
     */
    private int studentId;
    /**
     * Stays -1 unless the intent carried JOB_ID_KEY. actionTip forwards the job only when it is
     * not -1.
     */
    private long jobId;
    private String jobName;
    /**
     * Whether the contact details are visible to this company. It comes from the detail response
     * and switches the buy button between buying and inviting.
     */
    private boolean canSee;
    /**
     * Toggle state for the work-experience descriptions (not the album). It is flipped by the
     * expand link that bindWork adds to the last work item.
     */
    private boolean albumExpanded;

    /**
     * Opens a resume by student id alone. With no page extra, initIntentData uses kind 2 and sends
     * the student id as the data id.
     */
    public static Intent newIntentForStudent(Context context, int studentId) {
        Intent intent = new Intent(context, PersonalResumeActivity.class);
        intent.putExtra(STUDENT_ID_KEY, studentId);
        return intent;
    }

    /**
     * The int passed as jobId is stored as the data id, not under JOB_ID_KEY. So the activity's
     * jobId field stays -1 and no job is preselected for an interview invitation.
     */
    public static Intent newIntentWithDataId(Context context, String fromWhichPage,
                                             int studentId, int jobId) {
        Intent intent = new Intent(context, PersonalResumeActivity.class);
        intent.putExtra(FROM_WHICH_PAGE_KEY, fromWhichPage);
        intent.putExtra(PersonalResumeActivity.STUDENT_ID_KEY, studentId);
        intent.putExtra(PersonalResumeActivity.DATA_ID_KEY, jobId);
        return intent;
    }

    /**
     * 用于查询岗位之下的简历
     */
    public static Intent newIntentWithJob(Context context, String fromWhichPage,
                                          int studentId, int applyId,
                                          String jobName, long jobId) {
        // Carries both the application id, sent to the server as the data id, and the job id and
        // name, which actionTip later forwards to the interview screen.
        Intent intent = new Intent(context, PersonalResumeActivity.class);
        intent.putExtra(FROM_WHICH_PAGE_KEY, fromWhichPage);
        intent.putExtra(PersonalResumeActivity.STUDENT_ID_KEY, studentId);
        intent.putExtra(PersonalResumeActivity.DATA_ID_KEY, applyId);
        intent.putExtra(PersonalResumeActivity.JOB_ID_KEY, jobId);
        intent.putExtra(PersonalResumeActivity.JOB_NAME_KEY, jobName);
        return intent;
    }

    /**
     * 使用二维码查询简历
     */
    public static Intent newIntentWithQrcode(Context context, String fromWhichPage, String stuQrcodeInfo) {
        // No student id is sent, so studentId starts at -1 and the request is identified by the QR
        // content. The real id is taken from the response in bindBaseInfo.
        Intent intent = new Intent(context, PersonalResumeActivity.class);
        intent.putExtra(FROM_WHICH_PAGE_KEY, fromWhichPage);
        intent.putExtra(STU_QRCODE_INFO_KEY, stuQrcodeInfo);
        return intent;
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_resume;
    }

    @Override
    protected void initView() {
        // initIntentData must run before loadResumeDetail because it is what fills requestParams.
        // The buy-count request is independent and only feeds buyCount.
        setupToolbar(toolbar, getTitle().toString());
        initIntentData();
        loadResumeDetail();
        presenter.getBuyCount();
        // bindEducation and bindWork inflate their rows with this inflater.
        inflater = LayoutInflater.from(this);
    }

    /**
     * Last detail response, kept so the collect and cancel actions can send its resume id.
     */
    private ResumeDetailBean resumeDetail;
    /**
     * Favorites folders cached after the first fetch, so later taps on the collect button open the
     * chooser without another request.
     */
    private List<BaseChoose> favoriteList;
    /**
     * Kept in a field so the chooser's callback can dismiss the menu it was opened from.
     */
    private BottomChoiceDialog dropDownMenu;

    /**
     * Turns the intent extras into the detail request. The source page picks the kind, and the
     * data id defaults to the DATA_ID_KEY extra.
     */
    private void initIntentData() {
        studentId = getIntent().getIntExtra(STUDENT_ID_KEY, -1);
        jobId = (int) getIntent().getLongExtra(JOB_ID_KEY, -1L);
        jobName = getIntent().getStringExtra(JOB_NAME_KEY);
        studentId = getIntent().getIntExtra(STUDENT_ID_KEY, -1);

        String fromWhichPage = getIntent().getStringExtra(FROM_WHICH_PAGE_KEY);
        String stuQrcodeInfo = getIntent().getStringExtra(STU_QRCODE_INFO_KEY);
        int resumeId = getIntent().getIntExtra(DATA_ID_KEY, -1);

        // Example: newIntentForStudent(ctx, 42) has no page extra, so the default branch gives
        // kind 2, dataId 42 and studentId 42. "BoughtResumeFragment" gives kind 1 and keeps the
        // data id from the intent.
        if ("BoughtResumeFragment".equals(fromWhichPage)) {
            // 已买简历
            kind = 1;
        } else if ("DeliverResumeFragment".equals(fromWhichPage)) {
            // 已投简历
            kind = 0;
        } else if ("ScanActivity".equals(fromWhichPage)) {
            // The scan branch sets no kind, so kind keeps its field default of 0, and dataId and
            // studentId go out as -1 next to the QR content.
            requestParams.put(PersonalResumeActivity.STU_QRCODE_INFO_KEY, stuQrcodeInfo);
        } else {
            // 默认值
            kind = 2;
            // With no known source, the student id doubles as the data id.
            resumeId = studentId;
        }

        // These three entries are always put, whichever branch ran, so the server always receives
        // dataId, kind and studentId.
        requestParams.put("dataId", resumeId);
        requestParams.put("kind", kind);
        requestParams.put("studentId", studentId);
    }

    /**
     * Filled once by initIntentData and reused unchanged by every loadResumeDetail call, including
     * the reload after a purchase.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Request kind sent with the detail query: 1 for bought resumes, 0 for delivered ones, 2 by
     * default. The scan path leaves it at 0.
     */
    private int kind;

    /**
     * Re-sends the same parameters. onBuyResult calls it again so that a successful purchase
     * refreshes canSee and the contact details.
     */
    private void loadResumeDetail() {
        presenter.getResumeDetail(requestParams);
    }

    /**
     * Created on the first non-empty album result. Later results only replace its data.
     */
    private CommonAdapter<StuAlbumBean> albumAdapter;

    /**
     * Asks for the first page of at most four photos of the current student. showAlbum receives
     * the list together with the student's total photo count.
     */
    private void loadAlbum() {
        Map<String, Object> params = new HashMap<>();
        // The 4 here matches the "totalCount > 4" checks in showAlbum, which decide whether more
        // photos exist than the strip can show.
        params.put("pageSize", 4);
        params.put("currentpage", 1);
        params.put("id", studentId);
        presenter.getAlbumList(params);
    }

    /**
     * Hands the whole certificate list to the image browser so the user can swipe between
     * certificates, starting at the tapped one. The list can be added to a List<ImageAction>
     * because CertificatesBean is an ImageAction.
     */
    private void showCertificateImage(List<ResumeDetailBean.CertificatesBean> certificatesBeans, int index) {
        List<ImageAction> images = new ArrayList<ImageAction>();
        images.addAll(certificatesBeans);
        // ImageBrowserData is static, so images and index must be set before the browser activity
        // starts and reads them.
        ImageBrowserData.images = images;
        ImageBrowserData.currentIndex = index;

        Intent intent = new Intent(this, ImageBrowserActivity.class);
        startActivityWithTransition(intent, ActivityTransition.SCALE);
    }

    /**
     * 点击去相册列表
     */
    @OnClick(R.id.fl_user_info)
    public void goAlbumList() {
        // Tapping the user-info block always opens the full paged album list for this student.
        AlbumListActivity.start(this, studentId);
    }

    /**
     * 相册
     */
    @Override
    public void showAlbum(final List<StuAlbumBean> albums, final long totalCount) {
        // An empty or missing album leaves llAlbum in its layout state and keeps any adapter from
        // an earlier call untouched.
        if (albums == null || albums.isEmpty()) {
            return;
        }

        // The album section is made visible only here, once there is at least one photo.
        llAlbum.setVisibility(View.VISIBLE);
        // The first result creates the adapter and a horizontal layout manager. Later calls just
        // swap the data.
        if (albumAdapter == null) {
            albumAdapter = new CommonAdapter<StuAlbumBean>(R.layout.item_album, albums) {
                @Override
                protected void convertItem(BaseViewHolder holder, final StuAlbumBean bean, int position) {
                    ImageView iv = holder.getView(R.id.iv_photo);
                    ImageLoader.load(PersonalResumeActivity.this, bean.getPic_url(), iv);
                    // Only the last loaded photo carries the overflow behaviour. Example:
                    // totalCount 9 with 4 photos loaded, so position 3 shows the mask with the
                    // count and a tap opens the album list. With totalCount 3, position 2 opens
                    // just that photo.
                    if (position == albums.size() - 1) {
                        // The server returned fewer photos than exist, so the last tile becomes a
                        // "more" tile.
                        if (totalCount > 4) {
                            holder.setVisible(R.id.tv_mask, true);
                        } else {
                            // Everything fits in the strip, so the go-next arrow is removed.
                            ivGoNext.setVisibility(View.GONE);
                        }
                        // The count text is set either way. Whether the mask is shown is decided
                        // only by the setVisible call above or by the layout.
                        holder.setText(R.id.tv_mask, String.format(getString(R.string.resume_album_size), totalCount));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 分页获取
                                if (totalCount > 4) {
                                    // More photos than the first page, so the tap goes to the
                                    // paged list instead of the image browser.
                                    AlbumListActivity.start(PersonalResumeActivity.this, studentId);
                                    return;
                                }
                                // 直接显示
                                List<ImageAction> list = new ArrayList<ImageAction>(1);
                                // A single-photo browser list, opened at index 0.
                                list.add(bean);
                                ImageBrowserData.images = list;
                                ImageBrowserData.currentIndex = 0;
                                Intent intent = new Intent(PersonalResumeActivity.this, ImageBrowserActivity.class);
                                startActivityWithTransition(intent, ActivityTransition.SCALE);
                            }
                        });
                    } else {
                        // Tiles other than the last always open only their own photo in the
                        // browser.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<ImageAction> list = new ArrayList<ImageAction>(1);
                                list.add(bean);
                                ImageBrowserData.images = list;
                                ImageBrowserData.currentIndex = 0;
                                Intent intent = new Intent(PersonalResumeActivity.this, ImageBrowserActivity.class);
                                startActivityWithTransition(intent, ActivityTransition.SCALE);
                            }
                        });
                    }
                }
            };
            // The adapter is attached before the layout manager is set, and the strip scrolls
            // horizontally.
            rvAlbum.setAdapter(albumAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvAlbum.setLayoutManager(linearLayoutManager);
        } else {
            // The closure inside convertItem still holds the albums list and totalCount captured
            // when the adapter was first created.
            albumAdapter.setNewData(albums);
        }
    }


    /**
     * Number of resume purchases the company has left. It stays 0 until onBuyCountLoaded runs, so
     * a buy tap before that shows the not-enough dialog.
     */
    private int buyCount;

    @OnClick(R.id.bt_collect)
    public void getFavoriteList() {
        // A resume already in favorites is removed with one tap, without asking for a folder.
        if (inFavorite) {
            // Cancelling needs the loaded resume, so taps before the detail has arrived, or with
            // an incomplete response, do nothing.
            if (resumeDetail == null
                    || resumeDetail.getBaseInfo() == null
                    || resumeDetail.getResume() == null) {
                return;
            }
            // 如果简历已经被收藏,则点击立即取消收藏
            presenter.cancelCollect(resumeDetail);
            return;
        }
        // First add: fetch the folders, and the presenter answers through showFavoriteList. Later
        // adds reuse the cached list.
        if (favoriteList == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            // Type 1 selects the folder list used for resumes in this request.
            presenter.getFavoriteList(map);
        } else {
            // Going through showFavoriteList keeps the chooser and its collect callback in one
            // place.
            showFavoriteList(favoriteList);
        }
    }

    /**
     * 简历邀约
     */
    @OnClick(R.id.bt_buy)
    public void actionTip() {
        // After purchase, or when access already exists, the button invites the student to an
        // interview instead of buying.
        if (canSee) {
            // The interview screen takes student ids as strings, here a list with just this
            // student.
            ArrayList<String> studentIds = new ArrayList<>();
            studentIds.add(String.valueOf(studentId));
            Intent intent = new Intent(this, ArrangeInterviewActivity.class);
            // The job is forwarded only when the screen was opened for a specific job, so the
            // interview screen can preselect it.
            if (jobId != -1) {
                intent.putExtra("job_id", jobId);
                intent.putExtra("job_name", jobName);
            }
            // Source type 2 is passed unchanged to the interview screen.
            intent.putExtra("source_type", 2);
            intent.putExtra("student_ids", studentIds);
            startActivity(intent);

        } else {
            // 检查当前用户是否已认证
            if (!UserSession.isCertified()) {
                // Uncertified companies are offered a shortcut to the company info screen. No
                // purchase is attempted.
                new ConfirmDialog(this)
                        .show(getString(R.string.resume_cant_buy), "取消", "去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = CompanyInfoActivity.newIntent(PersonalResumeActivity.this, false);
                                startActivity(intent);
                            }
                        });
            } else if (buyCount <= 0) {
                // A certified company with no purchases left only gets an informational dialog
                // with one button.
                new ConfirmDialog(this)
                        .show(getString(R.string.resume_not_enough), "好的");
            } else {
                // The remaining count is formatted into the confirmation text, and buyResume runs
                // only after the user confirms.
                String content = String.format(getString(R.string.resume_buy_count), buyCount);
                new ConfirmDialog(PersonalResumeActivity.this)
                        .show(content, "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 确定购买本份简历
                                buyResume();
                            }
                        });
            }
        }
    }

    /**
     * Buys access to this student's resume. The kind is fixed at 1, the same value initIntentData
     * uses for bought resumes.
     */
    private void buyResume() {
        Map<String, Object> params = new HashMap<>();
        params.put("kind", 1);
        params.put("studentId", studentId);
        presenter.buyResume(params);
    }

    @Override
    public void onBuyResult(FeedResult result) {
        // On success the detail is reloaded so canSee, the contact details and the button label
        // reflect the purchase. The server message is shown in both cases.
        if (result.isStatus()) {
            loadResumeDetail();
        }
        showMessage(result.getMessage());
    }

    /**
     * 购买简历数量
     */
    @Override
    public void onBuyCountLoaded(FeedResult<Integer> result) {
        // Replaces the locally held count. actionTip reads it for both the not-enough check and
        // the confirmation text.
        buyCount = result.getResult();
    }

    /**
     * 取消收藏回调
     */
    @Override
    public void onCancelCollectResult(FeedResult result) {
        // The button switches back to "collect" only when the server confirms. The message is
        // shown either way.
        if (result.isStatus()) {
            inFavorite = false;
            updateCollectButton();
        }
        ToastUtils.showLong(result.getMessage());
    }

    /**
     * 显示简历详情
     */
    @Override
    public void showResumeDetail(final ResumeDetailBean baseInfo) {
        // Stored first because the collect and cancel handlers read resumeDetail. The scroll view
        // and buttons are revealed only once data exists.
        resumeDetail = baseInfo;
        scrollview.setVisibility(View.VISIBLE);
        llButtonContainer.setVisibility(View.VISIBLE);
        // bindBaseInfo must run before loadAlbum because it replaces studentId with the id from
        // the response. On the QR code path the intent gave -1.
        bindBaseInfo(baseInfo);
        loadAlbum();
        bindIntent(baseInfo);
        bindEducation(baseInfo);
        bindWork(baseInfo);
        bindSkill(baseInfo);
    }

    /**
     * Fills the header and basic facts. Each optional field hides both its label and its value
     * when empty. The method ends by setting the favorite and access flags that drive the two
     * bottom buttons.
     */
    private void bindBaseInfo(final ResumeDetailBean baseInfo) {
        // 基础信息
        ResumeDetailBean.BaseInfoBean info = baseInfo.getBaseInfo();
        final ResumeDetailBean.ResumeBean resume = baseInfo.getResume();
        // From here on every request uses the server's student id, whatever the intent carried.
        studentId = info.getStudent_id();
        // The badge shows when either flag equals 1.
        if (info.getIdentified() == 1 || info.getIs_bind_clazz() == 1) {
            ivIsBind.setVisibility(View.VISIBLE);
        } else {
            ivIsBind.setVisibility(View.GONE);
        }
        // The avatar URL is built from the resume's user id, not from the student id.
        final String userLogoUrl = ImageUrlBuilder.build(resume.getUser_id());
        ImageLoader.loadCircle(this, userLogoUrl, ivUserLogo);
        // Tapping the avatar opens it alone in the image browser through a one-item
        // ChosenPhotoBean list.
        ivUserLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageAction> list = new ArrayList<ImageAction>();
                list.add(new ChosenPhotoBean(false, userLogoUrl, false));
                ImageBrowserData.currentIndex = 0;
                ImageBrowserData.images = list;

                Intent intent = new Intent(PersonalResumeActivity.this, ImageBrowserActivity.class);
                startActivityWithTransition(intent, ActivityTransition.SCALE);
            }
        });
        // Both enum lookups return items whose getDtName feeds the summary line below.
        DTEnum.WorkState workState = DTEnum.WorkState.valueOfId(info.getJob_state());
        DTEnum.Sex sex = DTEnum.Sex.valueOfId(info.getSex());
        String experience = StringUtils2.orDefault(info.getExperience(), "");
        String infoStr;
        // Four cases. With experience: resume_info gets sex, experience and work state, or
        // resume_info_2 gets sex and experience when the state name is empty. Without experience:
        // resume_info_2 gets sex and state, or just the sex name when the state is empty.
        if (StringUtils2.isEmpty(experience)) {
            infoStr = String.format(getString(R.string.resume_info_2),
                    sex.getDtName(), workState.getDtName());
            if (StringUtils2.isEmpty(workState.getDtName())) {
                infoStr = sex.getDtName();
            }
        } else {
            infoStr = String.format(getString(R.string.resume_info),
                    sex.getDtName(), experience, workState.getDtName());
            if (StringUtils2.isEmpty(workState.getDtName())) {
                infoStr = String.format(getString(R.string.resume_info_2),
                        sex.getDtName(), experience);
            }
        }
        tvInfo.setText(infoStr);

        String birthday = StringUtils2.orDefault(info.getBirthday(), "");
        String addr = StringUtils2.orDefault(info.getAddr(), "");
        String graduateTime = StringUtils2.orDefault(info.getGraduate_time(), "");
        String school = StringUtils2.orDefault(info.getSchool(), "");
        String specialty = StringUtils2.orDefault(info.getSpecialty_name(), "");
        double height = info.getHeight();
        double weight = info.getWeight();
        // Zero height is treated as not filled in. Example: 175 becomes "175.0cm", because
        // String.valueOf on a double keeps the decimal part.
        if (height != 0) {
            tvHeight.setText(String.format("%scm", String.valueOf(height)));
        } else {
            tvHeightLabel.setVisibility(View.GONE);
            tvHeight.setVisibility(View.GONE);
        }
        if (weight != 0) {
            tvWeight.setText(String.format("%skg", String.valueOf(weight)));
        } else {
            tvWeight.setVisibility(View.GONE);
            tvWeightLabel.setVisibility(View.GONE);
        }
        // An update time of 0 hides the refresh row. Otherwise the value is shown formatted as
        // yyyy-MM-dd.
        long refresh = info.getUpdate_time();
        if (refresh == 0) {
            tvRefreshLabel.setVisibility(View.GONE);
            tvRefreshValue.setVisibility(View.GONE);
        } else {
            String refreshStr = DateUtils.format(refresh, "yyyy-MM-dd");
            tvRefreshValue.setText(refreshStr);
        }
        if (StringUtils2.isEmpty(birthday)) {
            tvBirthLabel.setVisibility(View.GONE);
            tvBirthValue.setVisibility(View.GONE);
        } else {
            tvBirthValue.setText(birthday);
        }
        if (StringUtils2.isEmpty(addr)) {
            tvLiveLabel.setVisibility(View.GONE);
            tvLiveValue.setVisibility(View.GONE);
        } else {
            tvLiveValue.setText(addr);
        }
        if (StringUtils2.isEmpty(graduateTime)) {
            tvGraduateValue.setVisibility(View.GONE);
            tvGraduateLabel.setVisibility(View.GONE);
        } else {
            tvGraduateValue.setText(graduateTime);
        }
        if (StringUtils2.isEmpty(school)) {
            tvSchoolLabel.setVisibility(View.GONE);
            tvSchoolValue.setVisibility(View.GONE);
        } else {
            tvSchoolValue.setText(school);
        }
        if (StringUtils2.isEmpty(specialty)) {
            tvProfessionLabel.setVisibility(View.GONE);
            tvProfessionValue.setVisibility(View.GONE);
        } else {
            tvProfessionValue.setText(specialty);
        }

        String mobile = StringUtils2.orDefault(info.getMobile(), "");
        String email = StringUtils2.orDefault(info.getEmail(), "");
        // 没有权限查看时不显示联系方式
        if (!baseInfo.isCanSee()) {
            // Without access, both contact fields show the same placeholder in grey, so the
            // emptiness checks below test the text actually shown, not the raw values.
            mobile = getString(R.string.resume_see_after_buy);
            email = getString(R.string.resume_see_after_buy);
            tvEmail.setTextColor(getResources().getColor(R.color.color_bbb));
            tvMobile.setTextColor(getResources().getColor(R.color.color_bbb));
        }
        tvEmail.setText(email);
        tvMobile.setText(mobile);

        // With access, an empty mobile or email hides that row together with its label.
        if (StringUtils2.isEmpty(mobile)) {
            tvMobile.setVisibility(View.GONE);
            tvMobileLabel.setVisibility(View.GONE);
        }
        if (StringUtils2.isEmpty(email)) {
            tvEmail.setVisibility(View.GONE);
            tvEmailLabel.setVisibility(View.GONE);
        }
        tvUsername.setText(StringUtils2.orDefault(info.getStudent_name(), ""));

        String advantage = StringUtils2.orDefault(resume.getAdvantage(), "");
        if (StringUtils2.isEmpty(advantage)) {
            tvSelfEvaluateTitle.setVisibility(View.GONE);
            tvSelfEvaluate.setVisibility(View.GONE);
        } else {
            tvSelfEvaluate.setDesc(advantage);
        }
        // Both flags are refreshed on every detail load, so a reload after buying or collecting
        // updates the buttons.
        inFavorite = baseInfo.isIsInComReserve();
        updateCollectButton();
        canSee = baseInfo.isCanSee();
        updateBuyButton();
    }

    /**
     * Label only. actionTip reads canSee again at tap time to decide what to do.
     */
    private void updateBuyButton() {
        if (canSee) {
            btBuy.setText(R.string.resume_invite_interview);
        } else {
            btBuy.setText(R.string.resume_buy_resume);
        }
    }

    /**
     * Grey "cancel" when saved, theme-coloured "collect" otherwise. It is called from bindBaseInfo
     * and from both collect callbacks.
     */
    private void updateCollectButton() {
        if (inFavorite) {
            btCollect.setTextColor(getResources().getColor(R.color.color_999));
            btCollect.setText(getString(R.string.com_cancel_favorite));
        } else {
            btCollect.setTextColor(getResources().getColor(R.color.themeColor));
            btCollect.setText(getString(R.string.com_collect));
        }
    }

    /**
     * Joins each intent list with " | " and hides the rows that are empty. Example: industries A
     * and B give "A | B".
     */
    private void bindIntent(ResumeDetailBean person) {
        // 求职意向, 全部未填写时隐藏整个板块
        List<ResumeDetailBean.IntenIndustrysBean> jobIndustries = person.getIntenIndustrys();
        List<ResumeDetailBean.IntenPostsBean> jobPosts = person.getIntenPosts();
        List<ResumeDetailBean.IntenCitysBean> jobCities = person.getIntenCitys();
        ResumeDetailBean.IntenBean salary = person.getInten();
        StringBuilder jobIndustriesBuilder = new StringBuilder();
        StringBuilder jobPostsBuilder = new StringBuilder();
        StringBuilder jobCitiesBuilder = new StringBuilder();
        StringBuilder salaryBuilder = new StringBuilder();
        // isGone becomes true only when industries are empty, and any non-empty post, city or
        // salary clears it again. So the whole section hides only when all four are empty.
        boolean isGone = false;
        // The "未填写" text is still set, but the row and its label are hidden, so it is not seen.
        if (jobIndustries == null || jobIndustries.isEmpty()) {
            jobIndustriesBuilder.append("未填写");
            tvIntentIndustry.setVisibility(View.GONE);
            tvIntent1.setVisibility(View.GONE);
            isGone = true;
        } else {
            int size = jobIndustries.size();
            for (int i = 0; i < jobIndustries.size(); i++) {
                jobIndustriesBuilder.append(jobIndustries.get(i).getIndustry_name());
                if (i != size - 1) {
                    jobIndustriesBuilder.append(" | ");
                }
            }
        }
        // An empty posts list leaves isGone unchanged. The non-empty branch resets it to false.
        if (jobPosts == null || jobPosts.isEmpty()) {
            jobPostsBuilder.append("未填写");
            tvIntentPost.setVisibility(View.GONE);
            tvIntent2.setVisibility(View.GONE);
        } else {
            int size = jobPosts.size();
            for (int i = 0; i < jobPosts.size(); i++) {
                jobPostsBuilder.append(jobPosts.get(i).getPost_name());
                if (i != size - 1) {
                    jobPostsBuilder.append(" | ");
                }
            }
            isGone = false;
        }
        if (jobCities == null || jobCities.isEmpty()) {
            jobCitiesBuilder.append("未填写");
            tvIntentCity.setVisibility(View.GONE);
            tvIntent3.setVisibility(View.GONE);
        } else {
            int size = jobCities.size();
            for (int i = 0; i < jobCities.size(); i++) {
                jobCitiesBuilder.append(jobCities.get(i).getCity_name());
                if (i != size - 1) {
                    jobCitiesBuilder.append(" | ");
                }
            }
            isGone = false;
        }
        // A salary object without a name counts as not filled in, the same as a missing one.
        if (salary == null || StringUtils2.isEmpty(salary.getSalary_name())) {
            salaryBuilder.append("未填写");
            tvIntentSalary.setVisibility(View.GONE);
            tvIntent4.setVisibility(View.GONE);
        } else {
            salaryBuilder.append(salary.getSalary_name());
            isGone = false;
        }
        tvIntentIndustry.setText(jobIndustriesBuilder.toString());
        tvIntentPost.setText(jobPostsBuilder.toString());
        tvIntentCity.setText(jobCitiesBuilder.toString());
        tvIntentSalary.setText(salaryBuilder.toString());
        // Hides the section title and the whole intent block, not just the individual rows.
        if (isGone) {
            tvIntentTitle.setVisibility(View.GONE);
            llIntent.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the education rows from scratch on every detail load.
     */
    private void bindEducation(ResumeDetailBean person) {
        // Clearing first keeps a reload, such as after a purchase, from appending duplicate rows.
        llEducationContainer.removeAllViews();
        // 教育经历
        List<ResumeDetailBean.EduBgGroupBean> eduBgGroupBeanList = person.getEduBgGroup();
        // An empty education list hides the title and the container. No rows are added.
        if (eduBgGroupBeanList == null || eduBgGroupBeanList.isEmpty()) {
            llEducationContainer.setVisibility(View.GONE);
            tvEducationTitle.setVisibility(View.GONE);
            return;
        }
        // Each row is inflated with a null parent and added to the container at the end of the
        // iteration.
        for (int i = 0; i < eduBgGroupBeanList.size(); i++) {
            ResumeDetailBean.EduBgGroupBean education = eduBgGroupBeanList.get(i);
            View view = inflater.inflate(R.layout.item_education_experience, null);
            TextView tvSchool = view.findViewById(R.id.tv_school);
            TextView tvProfessionType = view.findViewById(R.id.tv_profession_type);
            TextView tvProfessionName = view.findViewById(R.id.tv_profession_name);
            TextView tvDegree = view.findViewById(R.id.tv_degree);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvLabel1 = view.findViewById(R.id.tv_label_1);
            TextView tvLabel2 = view.findViewById(R.id.tv_label_2);
            TextView tvLabel3 = view.findViewById(R.id.tv_label_3);
            TextView tvLabel4 = view.findViewById(R.id.tv_label_4);
            View divider = view.findViewById(R.id.divider);
            // The first row's divider is kept invisible rather than gone, so it still takes up its
            // space.
            divider.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
            DTEnum.Degree degree = DTEnum.Degree.valueOfId(education.getDegree_id());
            String schoolName = StringUtils2.orDefault(education.getSchool_name(), "");
            DTEnum.Education educationLevel = DTEnum.Education.valueOfId(education.getEducation_id());
            String professionName = StringUtils2.orDefault(education.getMajor(), "");
            String professionType = StringUtils2.orDefault(education.getProfession_name(), "");
            String startTime = StringUtils2.pad(education.getStart_year()) + "." +
                    StringUtils2.pad(education.getStart_month());
            String endTime = StringUtils2.pad(education.getEnd_year()) + "." +
                    StringUtils2.pad(education.getEnd_month());
            tvSchool.setText(
                    StringUtils2.formatRes(R.string.resume_connector_2, schoolName, educationLevel.getDtName()));
            // tv_label_1 is hidden when either the profession type or the major is empty, since it
            // sits between the two.
            if (StringUtils2.isEmpty(professionType)) {
                tvProfessionType.setVisibility(View.GONE);
                tvLabel1.setVisibility(View.GONE);
            }
            // Both texts are still set below, even when hidden, so the row's content is always
            // overwritten.
            if (StringUtils2.isEmpty(professionName)) {
                tvProfessionName.setVisibility(View.GONE);
                tvLabel1.setVisibility(View.GONE);
            }
            tvProfessionType.setText(professionType);
            tvProfessionName.setText(professionName);
            tvDegree.setText(degree.getDtName());
            tvTime.setText(String.format("%s - %s", startTime, endTime));

            llEducationContainer.addView(view);
        }
    }

    private LayoutInflater inflater;

    /**
     * Builds one row per job. Every description view is collected into expandableViews, and a
     * single expand link on the last row shows or hides all of them together.
     */
    private void bindWork(ResumeDetailBean person) {
        // Same reason as in bindEducation: a rebind must not duplicate rows.
        llWorkContainer.removeAllViews();
        // 工作经历
        List<ResumeDetailBean.WorkGroupBean> workGroupBeanList = person.getWorkGroup();
        // Filled inside the loop and read later by the expand click handler, which sees the list
        // for this call only.
        final List<View> expandableViews = new ArrayList<>();
        if (workGroupBeanList == null || workGroupBeanList.isEmpty()) {
            llWorkContainer.setVisibility(View.GONE);
            tvWorkTitle.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < workGroupBeanList.size(); i++) {
            ResumeDetailBean.WorkGroupBean work = workGroupBeanList.get(i);
            View view = inflater.inflate(R.layout.item_work_experience, null);
            TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
            TextView tvJobType = view.findViewById(R.id.tv_job_type);
            TextView tvJobAddr = view.findViewById(R.id.tv_job_addr);
            TextView tvWorkInfo = view.findViewById(R.id.tv_info);
            final TextView tvWorkDesc = view.findViewById(R.id.tv_work_desc);
            final TextView tvExpand = view.findViewById(R.id.tv_expand);
            View divider = view.findViewById(R.id.divider);
            // Missing post, company and area fall back to "未填写". Dates are joined as year.month
            // with padding from StringUtils2.
            divider.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);

            String postName = StringUtils2.orDefault(work.getPost_name(), "未填写");
            String startTime = StringUtils2.pad(work.getStart_year()) + "." +
                    StringUtils2.pad(work.getStart_month());
            String endTime = StringUtils2.pad(work.getEnd_year()) + "." +
                    StringUtils2.pad(work.getEnd_month());
            String comName = StringUtils2.orDefault(work.getCom_name(), "未填写");
            String areaName = StringUtils2.orDefault(work.getArea_name(), "未填写");
            DTEnumItem workType = DTEnum.WorkType.valueOfId(work.getWork_type());

            tvWorkDesc.setText(StringUtils2.orDefault(work.getDes(), ""));
            tvWorkInfo.setText(StringUtils2.formatRes(R.string.resume_connector_2,
                    startTime + " - " + endTime,
                    postName));

            tvCompanyName.setText(comName);
            tvJobType.setText(workType.getDtName());
            tvJobAddr.setText(areaName);

            // Only the last row shows the expand link. Its click applies to the descriptions of
            // every row, not just its own.
            if (i == workGroupBeanList.size() - 1) {
                tvExpand.setVisibility(View.VISIBLE);
                tvExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Drawable drawable = null;
                        // When expanded, all descriptions are hidden and the link reads "展开" with
                        // the expand icon. Otherwise they are shown and it reads "收起".
                        if (albumExpanded) {
                            for (View textView : expandableViews) {
                                textView.setVisibility(View.GONE);
                            }
                            // 展开
                            tvExpand.setText("展开");
                            drawable = getResources().getDrawable(R.mipmap.ic_expand);
                        } else {
                            // 收起
                            for (View textView : expandableViews) {
                                textView.setVisibility(View.VISIBLE);
                            }
                            tvExpand.setText("收起");
                            drawable = getResources().getDrawable(R.mipmap.ic_pick_up);
                        }
                        tvExpand.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // The flag is an activity field, so its state carries over when bindWork
                        // runs again with new rows.
                        albumExpanded = !albumExpanded;
                    }
                });
            }
            // Added after the click listener is set, which works because the listener reads the
            // list only when tapped.
            expandableViews.add(tvWorkDesc);
            llWorkContainer.addView(view);
        }
    }

    /**
     * Joins skills and languages with " | " and hides the empty rows. Languages appear as
     * name（level）. The certificate strip is shown or hidden as a third part.
     */
    private void bindSkill(ResumeDetailBean person) {
        //技能
        List<ResumeDetailBean.SkillRefsBean> skillRefsBeanList = person.getSkillRefs();
        // 语言
        List<ResumeDetailBean.LanguageGroupBean> languageBeanList = person.getLanguageGroup();
        StringBuilder skillStrBuilder = new StringBuilder();
        StringBuilder languageStrBuilder = new StringBuilder();
        // 技能、语言、证书全部为空时隐藏标题
        boolean isGone = false;
        // isGone starts true only when skills are empty, and non-empty languages or certificates
        // clear it. The skill title hides only when all three are empty.
        if (skillRefsBeanList == null || skillRefsBeanList.isEmpty()) {
            skillStrBuilder.append("未填写");
            llSkill.setVisibility(View.GONE);
            isGone = true;
        } else {
            int size = skillRefsBeanList.size();
            for (int i = 0; i < skillRefsBeanList.size(); i++) {
                skillStrBuilder.append(skillRefsBeanList.get(i).getDtskill_name());
                if (i != size - 1) {
                    skillStrBuilder.append(" | ");
                }
            }

        }
        tvSkill.setText(skillStrBuilder.toString());
        if (languageBeanList == null || languageBeanList.isEmpty()) {
            languageStrBuilder.append("未填写");
            llLanguage.setVisibility(View.GONE);
        } else {
            int size = languageBeanList.size();
            for (int i = 0; i < languageBeanList.size(); i++) {
                ResumeDetailBean.LanguageGroupBean language = languageBeanList.get(i);
                languageStrBuilder.append(language.getLanguage_name())
                        .append("（").append(language.getLevel_name()).append("）");
                if (i != size - 1) {
                    languageStrBuilder.append(" | ");
                }
            }
            // A non-empty language list keeps the skill section title visible even without skills.
            isGone = false;
        }
        tvLanguage.setText(languageStrBuilder.toString());

        final List<ResumeDetailBean.CertificatesBean> certificates = person.getCertificates();
        // Certificates count toward keeping the title, even though they have their own title
        // below.
        if (certificates != null && !certificates.isEmpty()) {
            isGone = false;
        }
        if (isGone) {
            tvSkillTitle.setVisibility(View.GONE);
        }
        // 证书
        if (certificates == null || certificates.isEmpty()) {
            // With no certificates, the certificate title and strip are hidden and the adapter is
            // left unchanged.
            tvCertificateTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // The adapter is created once and bound to the RecyclerView. Later loads only replace its
        // data.
        if (certificateAdapter == null) {
            certificateAdapter =
                    new CommonAdapter<ResumeDetailBean.CertificatesBean>(R.layout.item_certificate, certificates) {
                        @Override
                        protected void convertItem(BaseViewHolder helper, ResumeDetailBean.CertificatesBean item,
                                                   final int position) {
                            ImageView iv = (ImageView) helper.getView(R.id.iv_certificate);
                            String imgUrl = StringUtils2.orDefault(item.getImg_url(), "");
                            ImageLoader.load(PersonalResumeActivity.this, imgUrl, iv);

                            helper.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the certificates list captured when the adapter was
                                    // created, with the tapped position as the starting index.
                                    showCertificateImage(certificates, position);
                                }
                            });
                        }
                    };
            // bindToRecyclerView attaches the adapter. The horizontal, non-reversed layout manager
            // is set right after.
            certificateAdapter.bindToRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            // Replaces the shown certificates. The click handlers still refer to the list captured
            // when the adapter was first built.
            certificateAdapter.setNewData(certificates);
        }
    }

    private CommonAdapter<ResumeDetailBean.CertificatesBean> certificateAdapter;

    /**
     * 错误回调
     */
    @Override
    public void onError(String error) {
        // After showing the error the screen is closed, so a failure reported here ends the resume
        // view.
        showError(error);
        finish();
    }

    /**
     * 收藏简历回调
     */
    @Override
    public void onCollectResult(FeedResult result) {
        // The button flips to "cancel" only on success, and the server message is shown in both
        // cases.
        if (result.isStatus()) {
            inFavorite = true;
            updateCollectButton();
        }
        ToastUtils.showLong(result.getMessage());
    }

    /**
     * 选择收藏夹列表
     */
    @Override
    public void showFavoriteList(List<BaseChoose> chooseList) {
        // Only the first list received is cached. The chooser still shows the list passed in on
        // this call.
        if (favoriteList == null) {
            favoriteList = chooseList;
        }
        // The returned dialog is kept in dropDownMenu so the choose callback can close it.
        dropDownMenu = DropDownMenuManager.getInstance().show(this, chooseList, "请选择收藏夹",
                new OnChooseListener() {
                    @Override
                    public void onChoose(int position, BaseChoose chooseBean) {
                        // The menu is dismissed before the request, so a second choice cannot be
                        // made from the same dialog.
                        dropDownMenu.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("favoritesId", chooseBean.getChooseId());
                        params.put("isReserve", 1);
                        // isReserve 1 marks this as an add. It needs resumeDetail to be loaded,
                        // because the resume id comes from it.
                        params.put("resumeIds", resumeDetail.getResume().getId());
                        params.put("stuIds", studentId);
                        presenter.collectResume(params);
                    }
                });
    }
}
