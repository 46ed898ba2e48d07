/*
 * Shows one job fair's details to an enterprise user and routes it to applying, editing or viewing
 * its application, entering the fair, or showing a QR code to sign in. The fair id and a data type
 * (1 to 4, default 1) come from the launch intent, and they shape the toolbar title, tab titles,
 * header style and which buttons appear. initView asks the presenter for the detail and for
 * questionnaire status. Answers come back through showFairDetail, showSignInfo, onSignResult and
 * onQuestionnaireStatus. showFairDetail derives hasSigned, verifyState and hasEnded, which the
 * apply button's click handler reads later, so that handler always acts on the last loaded detail.
 * A one-shot location request starts once location permission is held, and it can open the QR
 * dialog when auto sign-in was requested.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ConvertUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.fair.FairDetailBean;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.detail.FairDetailView;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairDetailPresenter;
import com.torvivan.android.jobenterprise.view.fair.fragment.FairIntroduceFragment;
import com.torvivan.android.jobenterprise.view.fair.fragment.JoinEntFragment;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.wiget.CountDownTextView;
import com.torvivan.android.jobenterprise.wiget.NavigationHelper;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.ColorPagerTitleView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.CommonNavigator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.IPagerIndicator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.LinePagerIndicator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.MagicIndicator;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.NavigatorAdapter;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.PagerTitleView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.SimplePagerTitleView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 招聘会详情页
 */
public class FairDetailActivity extends BaseActivity2<FairDetailPresenter> implements ViewPager.OnPageChangeListener, FairDetailView, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for the two apply screens; onActivityResult reloads the detail when either one
     * returns RESULT_OK.
     */
    private static final int REQUEST_CODE_APPLY_TALK = 101;
    /**
     * Links the location permission request to getPermission through its AfterPermissionGranted
     * annotation, so both must use this same value.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 100;
    /**
     * Intent extra keys shared by the start helpers and readIntentExtras; a missing key falls back
     * to the defaults given there.
     */
    private static final String EXTRA_FAIR_ID = "fair_id";
    private static final String EXTRA_DATA_TYPE = "dataType";
    private static final String EXTRA_NEED_AUTO_SIGN = "is_need_auto_sign";
    private static final int REQUEST_CODE_APPLY_FAIR = 105;
    /**
     * Verification state of this company's application, copied from the sign map in
     * showFairDetail; it only means something when hasSigned is true, with 0 under review, 1
     * approved, 2 rejected and 3 closed.
     */
    int verifyState;
    /**
     * Recreated by each startLocation call, and stopped after the first fix and in onDestroy.
     */
    private LocationClient locationClient;
    /**
     * Last received coordinates, written by the location listener on each fix.
     */
    private double latitude;
    private double longitude;
    private NavigationHelper navigationHelper;
    private ArrayList<Fragment> fragments;
    /**
     * Decides whether onCreateOptionsMenu adds the questionnaire item; onQuestionnaireStatus sets
     * it and then calls invalidateOptionsMenu so the menu is rebuilt.
     */
    private boolean hasQuestionnaire;
    /**
     * Questionnaire id from a successful status check; it stays null until then and is passed on
     * to QuestionnaireActivity.
     */
    private Integer questionnaireId;

    /**
     * Error code from a failed status check; code 3 sends the menu item to the result page instead
     * of the questionnaire.
     */
    private Integer questionnaireErrorCode;
    /**
     * Fair category from the dataType extra, 1 when absent; setToolbarTitle labels types 1 to 4,
     * and only type 1 keeps the QR sign-in button.
     */
    private int fairType;
    /**
     * 招聘会Id
     */
    public int fairId;

    /**
     * When true, the first location fix opens the QR sign-in dialog without a button press.
     */
    public boolean needAutoSign;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.iv_fair_logo)
    ImageView ivFairLogo;
    @BindView(R.id.tv_fair_title)
    TextView tvFairTitle;
    @BindView(R.id.tvNetWorkState)
    TextView tvNetWorkState;
    @BindView(R.id.tv_sponsor)
    TextView tvSponsor;
    @BindView(R.id.tv_fair_school)
    TextView tvFairSchool;
    @BindView(R.id.tv_mark_date)
    TextView tvMarkDate;
    @BindView(R.id.tv_fair_addr)
    TextView tvFairAddr;
    @BindView(R.id.tv_fair_time)
    TextView tvFairTime;
    @BindView(R.id.tv_fair_network_time)
    TextView tvFairNetworkTime;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_contact_man)
    TextView tvContactMan;
    @BindView(R.id.tvPositionTag)
    TextView tvPositionTag;
    @BindView(R.id.tv_fair_industry)
    TextView tvFairIndustry;
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tvSignState)
    TextView tvSignState;
    @BindView(R.id.ll_tag_container)
    LinearLayout llTagContainer;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tvCountDown)
    CountDownTextView tvCountDown;
    @BindView(R.id.ll_networktime)
    LinearLayout llNetworkTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_famous_fair_name)
    TextView tvFamousFairName;
    @BindView(R.id.iv_school_logo)
    ImageView ivSchoolLogo;
    @BindView(R.id.tv_famous_fair_time)
    TextView tvFamousFairTime;
    @BindView(R.id.layout_apply)
    LinearLayout layoutApply;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.btn_go_sign)
    TextView btnGoSign;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    JoinEntFragment joinEntFragment;
    @Inject
    FairIntroduceFragment fairIntroduceFragment;

    /**
     * Last detail shown; it is null until the first load answers, which makes onViewClicked ignore
     * a fresh application until then.
     */
    public FairDetailBean fairDetail;
    private String TAG = FairDetailActivity.class.getSimpleName();
    /**
     * Becomes true once a location fix has arrived.
     */
    private boolean locationReady = false;
    private final int TAB_INDEX_INFO = 0;
    private final int TAB_INDEX_JOIN = 1;
    private final int TAB_INDEX_THIRD = 2;
    /**
     * True when the last detail carried a sign map, meaning this company has applied to the fair.
     */
    boolean hasSigned = false;
    /**
     * After showFairDetail this reflects only the online recruiting period, because the
     * online-status block assigns it in each of its branches after the on-site check.
     */
    boolean hasEnded = false;

    /**
     * 通过招聘会id跳转
     *
     * @param context 上下文
     * @param fairId  招聘会id
     */
    public static void startWithFairId(Context context, int fairId) {
        // No data type extra is added, so the screen opens as type 1.
        Intent intent = new Intent(context, FairDetailActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    /**
     * 通过招聘会id跳转，并设置是否自动签到
     *
     * @param context      上下文
     * @param fairId       招聘会id
     * @param needAutoSign 是否需要自动签到
     */
    public static void startWithAutoSign(Context context, int fairId, boolean needAutoSign) {
        // The flag makes the QR dialog open as soon as the first location fix arrives.
        Intent intent = new Intent(context, FairDetailActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        intent.putExtra(EXTRA_NEED_AUTO_SIGN, needAutoSign);
        context.startActivity(intent);
    }

    /**
     * dataType becomes fairType, which selects the titles, the header style and the apply flow.
     */
    public static void startWithDataType(Context context, int fairId, int dataType) {
        Intent intent = new Intent(context, FairDetailActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        intent.putExtra(EXTRA_DATA_TYPE, dataType);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item exists only after onQuestionnaireStatus has marked a questionnaire;
        // invalidateOptionsMenu there makes the framework call this method again.
        if (hasQuestionnaire) {
            getMenuInflater().inflate(R.menu.menu_question, menu);
            menu.findItem(R.id.menu_question).setIcon(R.mipmap.ic_question_black);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_question) {
            // Code 3 from the status check opens the result page; otherwise the questionnaire
            // opens with the id stored by the success branch.
            if (questionnaireErrorCode != null && questionnaireErrorCode == 3) {
                QuestionnaireResultActivity.start(this, fairId);
            } else {
                QuestionnaireActivity.start(this, fairId, questionnaireId);
            }
        }
        return true;
    }

    @Override
    protected void injectComponent() {
        // Fills the @Inject fields, including the two tab fragments that initViewPager puts into
        // the pager.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fair_detail;
    }

    @Override
    protected void initView() {
        // Extras are read first because the title, the tab titles and every presenter call depend
        // on fairId and fairType.
        readIntentExtras();
        setToolbarTitle();
        initViewPager();
        initNavigator();
        loadFairDetail();
        // Location permission is asked for independently of the detail load; the auto sign-in
        // triggered by the first fix uses only session data, so it does not wait for the detail.
        getPermission();
        presenter.checkQuestionnaire(fairId);
    }

    private void setToolbarTitle() {
        // Types outside 1 to 4 skip setupToolbar entirely.
        if (fairType == 1) {
            setupToolbar(toolbar, "招聘会详情");
        } else if (fairType == 2) {
            setupToolbar(toolbar, "职校专区详情");
        } else if (fairType == 3) {
            setupToolbar(toolbar, "名企会详情");
        } else if (fairType == 4) {
            setupToolbar(toolbar, "宣讲会详情");
        }
    }

    private void initNavigator() {
        navigationHelper = new NavigationHelper(this);
    }

    /**
     * Signing in means showing the company's QR code so it can be scanned.
     */
    private void goSign() {
        showQrCodeDialog();
    }

    private void loadFairDetail() {
        presenter.loadFairDetail(fairId);
    }

    private void readIntentExtras() {
        // Defaults when extras are absent: fairId -1, auto sign-in off and type 1.
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, -1);
        needAutoSign = getIntent().getBooleanExtra(EXTRA_NEED_AUTO_SIGN, false);
        fairType = getIntent().getIntExtra(EXTRA_DATA_TYPE, 1);
    }

    private void initViewPager() {

        // Tab 0 is the introduction and tab 1 the joining companies; onPageSelected relies on tab
        // 0 being the introduction.
        fragments = new ArrayList<>();
        fragments.add(fairIntroduceFragment);
        fragments.add(joinEntFragment);
        // The array must hold at least as many titles as there are fragments, since getTitleView
        // indexes it by tab position; types 3 and 4 replace only the first title.
        String[] titles = getResources().getStringArray(R.array.fairArray);
        if (fairType == 3) {
            titles[0] = "关于名企会";
        } else if (fairType == 4) {
            titles[0] = "关于宣讲会";
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 covers both tabs, so neither page is torn down while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                // Each title selects its own page when clicked; the colours switch between the
                // normal grey and the selected dark colour.
                SimplePagerTitleView titleView = new ColorPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(getResources().getColor(R.color.color_999));
                titleView.setSelectedColor(getResources().getColor(R.color.color_111));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(ConvertUtils.dp2px(2));
                indicator.setLineWidth(ConvertUtils.dp2px(30));
                indicator.setRoundRadius(ConvertUtils.dp2px(2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.themeColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so titles and line follow swipes as well as title
        // clicks.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The apply and sign-in buttons belong to the introduction tab and are hidden while the
        // company list is shown.
        if (position == 0) {
            llButtonContainer.setVisibility(View.VISIBLE);
        } else {
            llButtonContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.layout_apply)
    public void onViewClicked(View view) {

        // Not applied and the online period still open: start a new application, with talks (type
        // 4) using their own form; fairs need fairDetail for the extra form and type, hence the
        // null check.
        if (!hasSigned && !hasEnded) {
            if (fairDetail == null) return;
            if (4 == fairType) {
                ApplyTalkActivity.startForResult(this, fairId, REQUEST_CODE_APPLY_TALK);
            } else {
                ApplyFairActivity.startForExtraForm(this, fairDetail.getExtraForm(), fairId, fairDetail.getType(), REQUEST_CODE_APPLY_FAIR);
            }
        } else if (hasSigned || !hasEnded) {
            // Only reached when hasSigned is true: if the first test failed without an
            // application, hasEnded must be true, which makes the outer condition false, so
            // tapping an unapplied, ended fair does nothing.
            if (!hasEnded) {
                // Matches the labels set in showFairDetail: 0 edits the pending application (fairs
                // fetch sign info first, which returns in showSignInfo), 1 and 3 enter the fair, 2
                // shows the rejected application.
                switch (verifyState) {
                    case 0:
                        //审核中，修改报名信息
                        if (4 == fairType) {
                            ApplyTalkActivity.startForResult(this, fairId, REQUEST_CODE_APPLY_TALK);
                        } else {
                            presenter.loadSignInfo(fairId);
                        }
                        break;
                    case 1://审核通过，进入招聘会
                        JobFairSiteActivity.launch(this, fairId, fairType);
                        break;
                    case 2://审核拒绝，查看报名信息
                        if (4 == fairType) {
                            ApplyTalkActivity.startForResult(this, fairId, REQUEST_CODE_APPLY_TALK);
                        } else {
                            ApplyInfoActivity.start(this, fairId);
                        }
                        break;
                    case 3:
                        JobFairSiteActivity.launch(this, fairId, fairType);
                        break;
                    default:
                        break;
                }
            } else {
                // After the online period an applicant enters the fair whatever verifyState is;
                // showFairDetail disables the button in that case unless verifyState is 1.
                JobFairSiteActivity.launch(this, fairId, fairType);
            }
        }
    }

    private void showQrCodeDialog() {
        // The dialog shows the company name and a QR image built from the user session; the
        // spinner stays until the image loader reports it has finished.
        CustomDialog dialog = new CustomDialog(this, R.layout.dialog_ent_qrcode);
        dialog.setText(R.id.tv_company_name, UserSession.getCompanyName());
        String qrUrl = ImageUrlBuilder.buildUrl(UserSession.getQrCodeContent());
        ImageView view = dialog.findView(R.id.iv_qrcode);
        ProgressBar progressBar = dialog.findView(R.id.progressBar);
        ImageLoader.load(this, qrUrl, view, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFinished() {
                progressBar.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    @Override
    public void showFairDetail(final FairDetailBean detail) {
        // Kept for onViewClicked, which needs the extra form and type when it starts an
        // application.
        fairDetail = detail;

        ImageLoader.load(this, StringUtils2.orEmpty(detail.getLogo_url()), ivFairLogo);
        tvFairTitle.setText(
                StringUtils2.orEmpty(detail.getName())
        );
        FairDetailBean.SignMapBean signMap = detail.getSignMap();
        // No sign map means no application: the state reads not applied and the position tag is
        // hidden.
        if (detail.getSignMap() == null) {
            hasSigned = false;
            tvSignState.setText("未报名");
            tvSignState.setBackgroundResource(R.drawable.shape_gray_gradient);
            tvPositionTag.setVisibility(View.GONE);
        } else {
            hasSigned = true;
            verifyState = signMap.getVerify_state();
            // verifyState values 0 to 3 each pick a label and colour; any other value leaves the
            // earlier label untouched.
            if (verifyState == 0) {
                tvSignState.setText("审核中");
                tvSignState.setBackgroundResource(R.drawable.shape_orange_gradient);
            } else if (verifyState == 1) {
                tvSignState.setText("已报名");
                tvSignState.setBackgroundResource(R.drawable.shape_green_gradient);
            } else if (verifyState == 2) {
                tvSignState.setText("已拒绝");
                tvSignState.setBackgroundResource(R.drawable.shape_gray_gradient);
            } else if (verifyState == 3) {
                tvSignState.setText("已关闭");
                tvSignState.setBackgroundResource(R.drawable.shape_gray_gradient);
            }
            String positionTag = detail.getSignMap().getPosition_tag();
            // The position tag shows only for non-talk types and only when it is not blank.
            if (!StringUtils2.isBlank(positionTag)) {
                if (fairType == 4) {
                    tvPositionTag.setVisibility(View.GONE);
                } else {
                    tvPositionTag.setVisibility(View.VISIBLE);
                    tvPositionTag.setText(positionTag);
                }
            } else {
                tvPositionTag.setVisibility(View.GONE);
            }
        }
        Long entSignStart = detail.getEnt_sign_stime();
        Long entSignEnd = detail.getEnt_sign_etime();

        //报名时间
        if (entSignStart != null && entSignEnd != null) {
            // The window shows only when both ends exist. Years appear on both ends only when they
            // differ, so a window across New Year reads yyyy/MM/dd HH:mm on each side; otherwise
            // both read MM/dd HH:mm.
            tvSignTime.setVisibility(View.VISIBLE);
            String startYear = DateUtils.format(entSignStart, "yyyy");
            String endYear = DateUtils.format(entSignEnd, "yyyy");
            String signTimeSameYear = String.format("报名时间：%s - %s",
                    DateUtils.format(entSignStart, "MM/dd HH:mm"),
                    DateUtils.format(entSignEnd, "MM/dd HH:mm")
            );

            String signTime = !startYear.equals(endYear)
                    ? String.format("报名时间：%s - %s",
                    DateUtils.format(entSignStart, "yyyy/MM/dd HH:mm"),
                    DateUtils.format(entSignEnd, "yyyy/MM/dd HH:mm")
            )
                    : signTimeSameYear;
            tvSignTime.setText(signTime);
        } else {
            tvSignTime.setVisibility(View.GONE);
        }
        // The creating user's name is used as the school label for non-talk types and as the
        // destination label for navigation.
        final String schoolName = StringUtils2.valueOrEmpty(detail.getCreate_user());
        // Talks hide the sponsor line and show the sponsor as the hosting school instead.
        if (fairType == 4) {
            tvSponsor.setVisibility(View.GONE);
            //主办学校
            tvFairSchool.setText(String.format("举办学校：%s",
                    StringUtils2.valueOrEmpty(detail.getSponsor()))
            );
        } else {
            //举办单位
            tvSponsor.setText(String.format("举办单位：%s",
                    StringUtils2.valueOrEmpty(detail.getSponsor())));
            //主办学校
            tvFairSchool.setText(String.format("举办学校：%s",
                    schoolName));
        }
        tvFairSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the school line starts navigation to the fair's coordinates, labelled
                // with the creating user's name, for every type.
                navigationHelper.navigateTo(detail.getLat(), detail.getLon(), schoolName);
            }
        });
        tvMobile.setText(String.format("联系电话：%s",
                StringUtils2.valueOrEmpty(detail.getEnt_contact()))
        );
        tvContactMan.setText(
                getString(R.string.stu_contact,
                        StringUtils2.valueOrEmpty(detail.getStudent_contact())));
        // Detail type 2 hides the on-site block below, so its date badge uses the online start
        // instead of the on-site start.
        String markDate = detail.getType() != 2
                ? DateUtils.format(detail.getOnsite_strat_time(), "MM/dd")
                : DateUtils.format(detail.getStart_time(), "MM/dd");
        tvMarkDate.setText(markDate);

        tvMarkDate.setVisibility(View.VISIBLE);

        // A dash joins region and address only when a region exists: region R with address A gives
        // R-A, while an empty region gives just A.
        String regionText = StringUtils2.valueOrDefault(detail.getRegion_splice(), "");
        if (!StringUtils2.isBlank(regionText)) {
            regionText += "-";
        }
        String address = regionText + StringUtils2.valueOrDefault(detail.getAddr(), "");
        tvFairAddr.setText(address);

        String onsiteStartText = DateUtils.format(detail.getOnsite_strat_time(), "MM/dd HH:mm");
        String onsiteEndTimeText = DateUtils.format(detail.getOnsite_end_time(), "HH:mm");

        // An end that is not after the start marks the on-site time as undecided.
        if (detail.getOnsite_end_time() <= detail.getOnsite_strat_time()) {
            //结束时间不晚于开始时间，则是待定
            tvFairTime.setText("现场时间：现场时间待定");
        } else {//现场时间
            // The end shows only HH:mm when it falls on the same calendar day as the start, and
            // MM/dd HH:mm otherwise.
            String strOnsite = String.format("现场时间：%s - %s",
                    onsiteStartText,
                    !DateUtils.format(detail.getOnsite_strat_time(), "yyyy-MM-dd").equals(DateUtils.format(detail.getOnsite_end_time(), "yyyy-MM-dd")) ?
                            DateUtils.format(detail.getOnsite_end_time(), "MM/dd HH:mm") :
                            onsiteEndTimeText
            );
            // The prefix 现场时间： is five characters long, so the span from 5 to 10 colours exactly
            // the start's MM/dd, the five characters right after the prefix.
            SpannableString spannableString = new SpannableString(strOnsite);
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)),
                    5, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            tvFairTime.setText(spannableString);
        }
        String networkStartText = DateUtils.format(detail.getStart_time(), "MM/dd HH:mm");
        String networkEndTimeText = DateUtils.format(detail.getEnd_time(), "MM/dd HH:mm");
        String starYear = DateUtils.format(detail.getStart_time(), "yyyy");
        String endYear = DateUtils.format(detail.getEnd_time(), "yyyy");
        // As with the sign-up window, years are added only when the start and end years differ.
        if (!starYear.equals(endYear)) {
            networkStartText = DateUtils.format(detail.getStart_time(), "yyyy/MM/dd HH:mm");
            networkEndTimeText = DateUtils.format(detail.getEnd_time(), "yyyy/MM/dd HH:mm");
        }
        //网招时间
        tvFairNetworkTime.setText(
                StringUtils2.getString(R.string.fair_network_time, networkStartText, networkEndTimeText)
        );
        // formatIndustries turns a missing or empty industry list into 不限.
        tvFairIndustry.setText(
                String.format("面向行业：%s",
                        StringUtils2.valueOrDefault(formatIndustries(detail.getFairIndustry()), "")));

        //招聘状态
        Date date = new Date();
        // On-site status compares both ends with the current time: a start after now means not
        // started, an end before now means ended, anything else means running.
        try {
            Date startFairDate = new Date(detail.getOnsite_strat_time());
            Date endFairDate = new Date(detail.getOnsite_end_time());
            if (startFairDate.after(date)) {//招聘会未开始
                tvState.setText("未开始");
                tvState.setTextColor(getResources().getColor(R.color.orange));
                tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
            } else if (endFairDate.before(date)) {
                tvState.setText("已结束");
                tvState.setTextColor(getResources().getColor(R.color.color_999));
                tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
                // The online-status block below overwrites this, since it assigns hasEnded in each
                // branch.
                hasEnded = true;
            } else {
                tvState.setText("进行中");
                tvState.setTextColor(getResources().getColor(R.color.themeColor));
                tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
            }

        } catch (Exception e) {
            Log.e(TAG, "formatDate", e);
        }
        //网招状态
        Date networkStartDate = new Date(detail.getStart_time());
        Date networkEndDate = new Date(detail.getEnd_time());
        // The online period settles hasEnded, which drives the apply button below and the branches
        // in onViewClicked.
        if (networkStartDate.after(date)) {//网招未开始
            hasEnded = false;
            tvNetWorkState.setText("未开始");
            tvNetWorkState.setTextColor(getResources().getColor(R.color.orange));
            tvNetWorkState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
        } else if (networkEndDate.before(date)) {
            tvNetWorkState.setText("已结束");
            tvNetWorkState.setTextColor(getResources().getColor(R.color.color_999));
            tvNetWorkState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
            hasEnded = true;
        } else {
            tvNetWorkState.setText("进行中");
            tvNetWorkState.setTextColor(getResources().getColor(R.color.themeColor));
            tvNetWorkState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
            hasEnded = false;
        }

        // Detail type 2 has no on-site part, so the on-site time rows and the address are hidden.
        if (detail.getType() == 2) {
            llTime.setVisibility(View.GONE);
            tvFairAddr.setVisibility(View.GONE);
        } else {
            tvFairAddr.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
        }
        llButtonContainer.setVisibility(View.VISIBLE);
        // The sign-in button starts hidden; only an approved application that is still open can
        // show it below.
        updateGoSignButton(0);
        // Four cases: unapplied and open offers applying unless isCanSign is false; unapplied and
        // ended is disabled; applied and open follows verifyState; applied and ended allows entry
        // only when approved.
        if (!hasSigned && !hasEnded) {//未报名 并且未结束
            tvApply.setText("立即报名");
            if (!detail.isCanSign()) {
                layoutApply.setEnabled(false);
                tvApply.setText("报名已截止");
                layoutApply.setBackgroundResource(R.drawable.shape_button_disable_green_gradient);
            }
        } else if (!hasSigned && hasEnded) {
            //未报名 并且 已经结束
            tvApply.setText("已结束");
            layoutApply.setEnabled(false);
            layoutApply.setBackgroundResource(R.drawable.shape_button_disable_green_gradient);
        } else if (!hasEnded) {//未结束状态
            switch (verifyState) {
                case 0:
                    tvApply.setText("修改报名信息");
                    break;
                case 1://审核通过
                    tvApply.setText("进入招聘会");
                    layoutApply.setBackground(getResources().getDrawable(R.drawable.selector_button_green_radius));
                    // For an approved application, a missing sign time means not yet signed in, so
                    // the QR button is offered; otherwise it shows signed and stays disabled.
                    if (detail.getSignMap() == null || detail.getSignMap().getSign_time() == null) {
                        updateGoSignButton(1);
                    } else {
                        updateGoSignButton(2);
                    }
                    break;
                case 2:
                    tvApply.setText("查看报名信息");
                    break;
                case 3:
                    tvApply.setText("招聘会已结束");
                    layoutApply.setEnabled(false);
                    layoutApply.setBackgroundResource(R.drawable.shape_button_disable_green_gradient);
                    break;
                default:
                    break;
            }
        } else {
            if (hasSigned && verifyState == 1) {
                tvApply.setText("进入招聘会");
                layoutApply.setBackground(getResources().getDrawable(R.drawable.selector_button_green_radius));
            } else {
                tvApply.setText("已结束");
                layoutApply.setEnabled(false);
                layoutApply.setBackgroundResource(R.drawable.shape_button_disable_green_gradient);
            }
        }
        // 只有普通招聘会支持扫码签到
        if (fairType != 1) {
            // Placed after the verifyState switch so it overrides any button state chosen there.
            updateGoSignButton(0);
        }
        if (fairType == 4 && detail.getPhotoList() != null && !detail.getPhotoList().isEmpty()) {

            // Talk photos go to the introduction tab only when the list is present and not empty.
            fairIntroduceFragment.showPhotos(detail.getPhotoList());
        }

        // Types 2, 3 and 4 replace the logo and date badge with a coloured banner holding a round
        // logo.
        if (fairType == 3 || fairType == 4 || fairType == 2) {//名企会详情特殊化
            ivFairLogo.setVisibility(View.GONE);
            tvMarkDate.setVisibility(View.GONE);
            rlBg.setVisibility(View.VISIBLE);
            tvFamousFairName.setText(StringUtils2.valueOrEmpty(detail.getName()));
            if (fairType == 2) {
                if (detail.getExt_rpo() != null) {
                    ImageLoader.loadCircle(this, detail.getExt_rpo().getSchool_url(), ivSchoolLogo, R.mipmap.ic_default_circle);
                    tvFamousFairTime.setVisibility(View.GONE);
                }
                rlBg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fair_gradient));
            } else if (fairType == 3) {
                if (detail.getExt_famous() != null) {
                    ImageLoader.loadCircle(this, detail.getExt_famous().getSchool_url(), ivSchoolLogo, R.mipmap.ic_default_circle);
                    tvFamousFairTime.setVisibility(View.VISIBLE);
                    String startTime = DateUtils.format(detail.getStart_time(), "yyyy/MM/dd");
                    String endTime = DateUtils.format(detail.getEnd_time(), "MM/dd");
                    tvFamousFairTime.setText(String.format("%s - %s",
                            startTime, endTime));
                    rlBg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fair_gradient));
                    // Server colours are hex digits without '#', so 'FF6600' becomes '#FF6600'; if
                    // either colour is blank, the default gradient set just above stays.
                    if (!StringUtils2.isBlank(detail.getExt_famous().getColor_start()) && !StringUtils2.isBlank(detail.getExt_famous().getColor_end())) {
                        int[] colors = new int[]{Color.parseColor(String.format("#%s", detail.getExt_famous().getColor_start())),
                                Color.parseColor(String.format("#%s", detail.getExt_famous().getColor_end()))};
                        // The gradient runs from top-left to bottom-right, from the start colour
                        // to the end colour.
                        GradientDrawable bgDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                        rlBg.setBackgroundDrawable(bgDrawable);
                    }
                }
            } else if (fairType == 4) {
                if (detail.getExt_com() != null) {
                    ImageLoader.loadCircle(this, detail.getExt_com().getCom_url(), ivSchoolLogo, R.mipmap.ic_default_circle);
                    tvFamousFairTime.setVisibility(View.GONE);
                }
                tvFamousFairTime.setVisibility(View.GONE);
                rlBg.setBackground(getResources().getDrawable(R.drawable.shape_army_green_gradient_no_radius));
            }

        }
        // The tabs are filled last: the introduction gets the whole detail, and the company list
        // gets the fair id and the job count as a string.
        fairIntroduceFragment.showFairDetail(detail);

        joinEntFragment.setFairId(detail.getId());
        joinEntFragment.setTotalSuffix(String.valueOf(detail.getFair_job_count()));
    }

    private String formatIndustries(List<FairDetailBean.FairIndustryBean> list) {
        // Joins industry names with ' , ', so names A and B give 'A , B'; a null or empty list
        // returns 不限.
        if (list == null || list.size() == 0) return "不限";
        StringBuffer buffer = new StringBuffer();
        for (FairDetailBean.FairIndustryBean bean : list) {
            if (buffer.length() > 0) {
                buffer.append(" , ");
            }
            buffer.append(bean.getIndustry_name());
        }
        return buffer.toString();
    }

    @Override
    public void showSignInfo(SignInfoBean bean) {
        // Answer to loadSignInfo from a pending application; it opens the application form with
        // the answers already given.
        ApplyFairActivity.startForSignInfo(this, bean, fairId);
    }

    @Override
    public void onSignResult(FeedResult result) {
        // The server message is shown whether or not sign-in succeeded; only success flips the
        // button to its signed state.
        new ConfirmDialog(this).showMessage(result.getMessage(), "确定");
        if (result.isStatus()) {
            updateGoSignButton(2);
        }
    }

    @Override
    public void onQuestionnaireStatus(FeedResult<Integer> result) {
        // On success the item is shown, the id kept and a prompt dialog opened. On failure the
        // error code is kept, and code 3 still shows the item, which then opens the result page.
        hasQuestionnaire = result.isStatus();
        if (result.isStatus()) {
            invalidateOptionsMenu();
            questionnaireId = result.getResult();
            showQuestionnaireDialog();
        } else {
            questionnaireErrorCode = result.getErrorCode();
            if (result.getErrorCode() == 3) {
                hasQuestionnaire = true;
                invalidateOptionsMenu();
            }
        }
    }

    private void showQuestionnaireDialog() {
        // Skip only closes the dialog; open starts the questionnaire with the stored id and then
        // closes it.
        final CustomDialog dialog = new CustomDialog(this, R.layout.dialog_questionnaire);
        dialog.show();
        dialog.setOnClickListener(R.id.tv_pass, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnClickListener(R.id.tv_open, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionnaireActivity.start(FairDetailActivity.this, fairId, questionnaireId);
                dialog.dismiss();
            }
        });
    }

    /**
     * 更新扫码签到按钮状态
     *
     * @param state 0 隐藏，1 可签到，2 已签到
     */
    private void updateGoSignButton(int state) {
        // Each state sets visibility, text, enabled flag and listener together, so calls can
        // repeat in any order; values other than 0 to 2 change nothing.
        switch (state) {
            case 0:
                btnGoSign.setVisibility(View.GONE);
                btnGoSign.setOnClickListener(null);
                break;
            case 1:
                btnGoSign.setVisibility(View.VISIBLE);
                btnGoSign.setText(getResources().getString(R.string.fair_go_sign));
                btnGoSign.setEnabled(true);
                btnGoSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goSign();
                    }
                });
                break;
            case 2:
                btnGoSign.setVisibility(View.VISIBLE);
                btnGoSign.setText(getResources().getString(R.string.fair_signed));
                btnGoSign.setEnabled(false);
                btnGoSign.setOnClickListener(null);
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Stopping location before super.onDestroy keeps the listener from calling goSign after
        // the screen is gone.
        if (navigationHelper != null)
        {
            navigationHelper.release();
        }
        if (locationClient != null) {
            locationClient.stop();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from either apply screen reloads the detail, so the sign state
        // and buttons reflect the new application.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_APPLY_FAIR || requestCode == REQUEST_CODE_APPLY_TALK) {
                loadFairDetail();
            }
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_LOCATION_PERMISSION)
    public void getPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_get_location),
                    REQUEST_CODE_LOCATION_PERMISSION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This can run as well as the annotated getPermission, so startLocation may be entered
        // twice; it stops any earlier client first.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);

        // The explanation dialog appears only when fine location is among the denied permissions.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION))
            new ConfirmDialog(this).showMessage(getResources().getString(R.string.fair_ordinate_deny), "确定");
    }

    private void startLocation() {
        // Stopping the previous client first keeps a single active client when this runs more than
        // once.
        if (locationClient != null) {
            locationClient.stop();
        }
        // Built on the application context rather than the activity.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                locationReady = true;
                // Auto sign-in waits for this first fix, and the client is stopped right after it.
                if (needAutoSign) {
                    goSign();
                }
                if (locationClient != null) {
                    // 定位一次后停止
                    locationClient.stop();
                }
            }
        });
        final LocationClientOption option = new LocationClientOption();
        // Asks for address details along with the coordinates.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        // 开始定位
        locationClient.start();
    }
}
