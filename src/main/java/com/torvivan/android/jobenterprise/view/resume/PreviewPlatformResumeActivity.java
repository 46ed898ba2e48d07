/*
 * Shows one candidate's resume to an employer and handles the actions offered on it: buying
 * access, inviting the candidate to interview for posted jobs, and saving the resume to a
 * favorites folder. initData reads the student id from the launching Intent, builds the request
 * maps and asks the presenter for the resume. The presenter answers through the
 * ResumePreviewContract.View callbacks, and showResume hands the bean to the fill methods; each
 * fill method hides its ResumeModuleView when its data is absent. All button taps go through one
 * click handler that calls the presenter, and the on...Result callbacks update shared fields such
 * as collected, remainingResumeCount, favoritesList and jobList. The invite dialog is built lazily
 * from the first job-list result and paged through currentPage.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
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
import com.torvivan.android.jobenterprise.view.resume.contract.ResumePreviewContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.ResumePreviewPresenter;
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
 * Implements the View side of the preview contract; the presenter field is filled in
 * initPresenter. Every callback below touches views directly, so Android requires it to run on the
 * main thread.
 */
public class PreviewPlatformResumeActivity extends BaseActivity2<ResumePreviewPresenter> implements ResumePreviewContract.View {


    /**
     * The scroll container, content and button bar are made visible by showResume, so until the
     * resume arrives their visibility comes from the layout.
     */
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvProfession)
    TextView tvProfession;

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
    @BindView(R.id.civ_user_logo)
    CircleImageView civUserLogo;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.cardViewImg)
    CardView cardViewImg;
    @BindView(R.id.cardViewVideo)
    CardView cardViewVideo;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    /**
     * showResume disables this button and dims it to 0.3 alpha when the resume reports isCanSee().
     */
    @BindView(R.id.bt_buy)
    Button btBuy;
    @BindView(R.id.bt_invite)
    Button btInvite;


    /**
     * Set in initData before the resume request, so the fill methods can inflate their section
     * layouts with it when showResume runs.
     */
    private LayoutInflater inflater;

    //参数
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Kept as a field because each album item's click handler reads albumAdapter.getData() to pass
     * the whole album to the image browser.
     */
    private CommonAdapter<PreviewResumeBean.AlbumsBean> albumAdapter;
    private CommonAdapter<PreviewResumeBean.VideoBean> videoAdapter;
    /**
     * Holds the last bean passed to showResume. toggleCollect and the favorites chooser read its
     * resume id, so they need showResume to have run first.
     */
    private PreviewResumeBean resume;    //简历预览的数据

    /**
     * Job-list query shared across pages. currentpage is rewritten on each page request, pageSize
     * stays 16, and studentId is added on the invite tap.
     */
    private Map<String, Object> listParams;

    /**
     * Starts at 0 and changes only in onResumeCountResult, so a buy tap before that callback shows
     * the not-enough tip.
     */
    private int remainingResumeCount;     // 简历购买的数量
    /**
     * Null until fillBaseInfo builds it, so the avatar click does nothing if it comes before the
     * resume has arrived.
     */
    private String userLogoUrl;
    /**
     * The page number starts at 1. It is reset to 1 on each invite tap and incremented by the
     * load-more listener.
     */
    private int currentPage = 1;

    /**
     * Is -1 when the Intent carries no student_id extra.
     */
    private int studentId;

    /**
     * toggleCollect requests the folder list only while this is null, and showFavoritesDialog
     * stores the first list it receives. Later taps reuse that list without a new request.
     */
    private List<BaseChoose> favoritesList;// 收藏夹列表
    private BottomChoiceDialog favoritesMenu;// 收藏夹列表菜单
    /**
     * Mirrors the saved state on the server. It is set from isInComReserve in showResume, and a
     * collect or uncollect call changes it only when it reports success.
     */
    private boolean collected;

    /**
     * Created on the first showInviteDialog call and then reused; its listeners, adapter and
     * paging are wired only at that point.
     */
    private CustomDialog inviteDialog;
    private RecyclerView inviteRecyclerView;
    private CommonAdapter inviteAdapter;
    /**
     * The invite adapter is built over this list object, so the list is cleared and appended in
     * place rather than reassigned.
     */
    private List<PlatformJobListBean> jobList = new ArrayList<>();
    /**
     * A reused buffer of comma-terminated job ids; it is emptied at the start of each OK tap.
     */
    private StringBuilder selectedJobIds = new StringBuilder();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_platform_resume;
    }

    @Override
    protected void initData() {
        // loadIntentParams must run first because requestResume sends the map it fills.
        loadIntentParams();
        listParams = new HashMap<>();
        listParams.put("currentpage", currentPage);
        listParams.put("pageSize", 16);
        StatusBarUtils.setStatusBar(this);
        initViews();
        inflater = LayoutInflater.from(this);
        requestResume();
    }

    /**
     * Adds version 4 on every call. The map already holds dataId, kind and studentId from
     * loadIntentParams, and onInviteResult reuses the same map to reload the resume.
     */
    private void requestResume() {
        requestParams.put("version", 4);
        presenter.loadResume(requestParams);
    }

    /**
     * dataId and studentId carry the same value; kind is fixed at 2 for this resume query.
     */
    private void loadIntentParams() {
        studentId = getIntent().getIntExtra("student_id", -1);
        requestParams.put("dataId", studentId);
        requestParams.put("kind", 2);
        requestParams.put("studentId", studentId);
    }

    @Override
    protected void initPresenter() {
        // Fills the injected fields, including the presenter, through the activity's component.
        // Every presenter call in this class relies on this having run.
        getActivityComponent().inject(this);
    }

    /**
     * Reveals the containers and sets the collect icon and the buy button state. It then runs
     * every fill method, so each module either shows its section or hides itself. fillBaseInfo
     * also sets userLogoUrl, which the avatar click depends on.
     */
    @Override
    public void showResume(PreviewResumeBean resume) {
        svContainer.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
        llButtonContainer.setVisibility(View.VISIBLE);
        this.resume = resume;
        //是否收藏了此简历
        collected = resume.isInComReserve();
        if (collected) {
            ivCollect.setImageResource(R.mipmap.ic_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_uncollect);
        }
        if (resume.isCanSee()) {
            btBuy.setEnabled(false);
            btBuy.setAlpha(0.3f);
        }

        //基础信息：
        fillBaseInfo(resume);

        //求职意向
        fillJobIntent(resume);

        //教育经历
        fillEducation(resume);

        //工作经历
        fillWork(resume);
        //项目经验
        fillProject(resume);
        //专业技能
        fillSkill(resume);
        //自我评价
        fillAdvantage(resume);
        //学校评语
        fillSchool(resume);

        //相册
        if (resume.getAlbums() == null || resume.getAlbums().size() == 0) {
            // An album that is missing or empty hides its whole card and leaves albumAdapter
            // unset.
            cardViewImg.setVisibility(View.GONE);
        } else {
            initAlbumAdapter(resume.getAlbums());
        }

        //视频
        if (resume.getVideo() == null || resume.getVideo().size() == 0) {
            // Videos follow the same rule: with none, the video card is hidden and videoAdapter
            // stays unset.
            cardViewVideo.setVisibility(View.GONE);
        } else {
            initVideoAdapter(resume.getVideo());
        }
    }

    /**
     * One handler serves all five bound views and dispatches on the view id. Despite its name, it
     * also handles invite, back, avatar and collect taps.
     */
    @OnClick({R.id.bt_buy, R.id.bt_invite,  R.id.civ_user_logo, R.id.ivCollect, R.id.ivGoBack})
    public void buyResume(View view) {
        switch (view.getId()) {
            case R.id.bt_buy://购买
                // Uncertified accounts are not allowed to buy. They are offered a confirm dialog
                // whose positive button opens CompanyInfoActivity.
                if (!UserSession.isCertified()) {//未认证
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.showConfirm(getString(R.string.resume_cant_buy), "取消", "去认证",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = CompanyInfoActivity.newIntent(PreviewPlatformResumeActivity.this, false);
                                    startActivity(intent);
                                }
                            });
                } else {
                    // A remaining quota of zero or less only shows a tip, and no request is sent.
                    if (remainingResumeCount <= 0) {//简历不够
                        new ConfirmDialog(this).showTip(getString(R.string.resume_not_enough), "好的");
                    } else {
                        // The remaining count is formatted into the confirmation title. Only the
                        // confirm button calls purchaseResume.
                        String title = String.format(getString(R.string.resume_buy_count), remainingResumeCount);
                        new ConfirmDialog(this).showConfirm(title, "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                purchaseResume();
                            }
                        });

                    }
                }
                break;
            case R.id.bt_invite://邀请面试
                // Starts a fresh job listing by resetting the page to 1 and emptying jobList
                // before the request. The dialog then holds only the pages fetched after this tap.
                // The true flag goes with this first-page load and false with load-more pages.
                currentPage = 1;
                listParams.put("currentpage", currentPage);
                jobList.clear();
                listParams.put("studentId", studentId);
                presenter.loadJobList(listParams, true);//获取职位列表
                break;

            case R.id.ivGoBack://返回
                finish();
                break;

            case R.id.civ_user_logo://用户头像
                if (userLogoUrl != null) {
                    List<ImageAction> imageList = new ArrayList<>(1);
                    imageList.add(new CivUserLogoBean(userLogoUrl));
                    // The image list and starting index are passed to ImageBrowserActivity through
                    // static fields of ImageBrowserData, set just before the activity starts.
                    ImageBrowserData.images = imageList;
                    ImageBrowserData.currentIndex = 0;
                    startActivityWithTransition(new Intent(this, ImageBrowserActivity.class), ActivityTransition.SCALE);
                }
                break;
            case R.id.ivCollect://收藏
                toggleCollect();
                break;
            default:
                break;
        }
    }

    /**
     * 购买简历
     */
    private void purchaseResume() {
        // Only the request is sent here, with kind 1 and the student id. No local state changes
        // until a presenter callback arrives.
        Map<String, Object> params = new HashMap<>();
        params.put("kind", 1);
        params.put("studentId", studentId);
        presenter.buyResume(params);
    }

    @Override
    public void onInviteResult(FeedResult result) {
        // On success the resume is requested again with the unchanged requestParams, so showResume
        // redraws the screen from fresh data. The server message is shown whether or not the call
        // succeeded.
        if (result.isStatus()) {
            requestResume();
        }
        showMessage(result.getMessage());
    }

    @Override
    public void onResumeCountResult(FeedResult<Integer> result) {
        // Stores the quota that the buy branch of the click handler checks. The Integer result is
        // unboxed into an int, so a null result would throw a NullPointerException.
        remainingResumeCount = result.getResult();
    }

    /**
     * When the resume is saved, sends an uncollect request with isReserve 0. When it is not saved,
     * the user must first pick a folder, so this either requests the folder list or opens the
     * stored one. The uncollect request takes the student id from baseInfo, while the collect
     * request uses the studentId field.
     */
    private void toggleCollect() {
        if (collected) {
            Map<String, Object> params = new HashMap<>();
            params.put("isReserve", 0); //0:取消收藏
            params.put("resumeIds", resume.getResumeMap().getId());
            params.put("stuIds", resume.getBaseInfo().getStudent_id());
            presenter.cancelCollect(params);
        } else {
            if (favoritesList == null) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", 1);
                presenter.loadFavorites(params);
            } else {
                showFavoritesDialog(favoritesList);
            }
        }

    }

    @Override
    public void onCollectResult(FeedResult result) {
        // Only a successful call sets collected and the filled icon. The toast shows the server
        // message in both cases.
        if (result.isStatus()) {
            collected = true;
            if (collected) {
                ivCollect.setImageResource(R.mipmap.ic_collect);
            } else {
                ivCollect.setImageResource(R.mipmap.ic_uncollect);
            }
        }
        ToastUtils.showShort(result.getMessage());
    }

    @Override
    public void showFavoritesDialog(final List<BaseChoose> favorites) {
        // Stores only the first list received, but opens the chooser with the list passed in.
        // Choosing a folder closes the menu and sends a collect request with isReserve 1, the
        // folder's id, the current resume id and studentId.
        if (this.favoritesList == null) {
            this.favoritesList = favorites;
        }
        // Kept in a field so the choice listener, which runs later, can close the menu it belongs
        // to.
        favoritesMenu = DropDownMenuManager.getInstance().showChoiceDialog(this,
                favorites, "请选择收藏夹",

                new OnChooseListener() {
                    @Override
                    public void onChoose(int index, BaseChoose choose) {
                        favoritesMenu.closeMenu();

                        Map<String, Object> params = new HashMap<>();
                        params.put("favoritesId", choose.getChooseId());
                        params.put("isReserve", 1); //1：收藏
                        params.put("resumeIds", resume.getResumeMap().getId());
                        params.put("stuIds", studentId);
                        presenter.collectResume(params);
                    }
                });

    }

    /**
     * 取消简历收藏的结果
     */
    @Override
    public void onUncollectResult(FeedResult result) {
        // Only a successful call clears collected and shows the empty icon; the server message is
        // toasted either way.
        if (result.isStatus()) {
            collected = false;
            if (collected) {
                ivCollect.setImageResource(R.mipmap.ic_collect);
            } else {
                ivCollect.setImageResource(R.mipmap.ic_uncollect);
            }
        }
        ToastUtils.showLong(result.getMessage());
    }

    /**
     * Hides the module when resumeMap is null or school_post is empty. Otherwise it inflates the
     * shared item_evaluation layout and puts the text into tv_evaluation. fillAdvantage,
     * fillSkill, fillProject and fillWork follow the same steps, each with its own field and
     * module.
     */
    private void fillSchool(PreviewResumeBean resume) {
        PreviewResumeBean.ResumeMapBean resumeMap = resume.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getSchool_post())) {
            rmvSchool.setVisibility(View.GONE);
        } else {
            View viewEvaluation = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) viewEvaluation.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.toText(resumeMap.getSchool_post()));
            rmvSchool.setView(viewEvaluation);
        }
    }

    private void fillAdvantage(PreviewResumeBean resume) {
        PreviewResumeBean.ResumeMapBean resumeMap = resume.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getAdvantage())) {
            rmvEvaluation.setVisibility(View.GONE);
        } else {
            View viewEvaluation = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) viewEvaluation.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.toText(resumeMap.getAdvantage()));
            rmvEvaluation.setView(viewEvaluation);
        }
    }

    private void fillSkill(PreviewResumeBean resume) {
        PreviewResumeBean.ResumeMapBean resumeMap = resume.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getSkill())) {
            rmvSpecialty.setVisibility(View.GONE);
        } else {
            View viewEvaluation = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) viewEvaluation.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.toText(resumeMap.getSkill()));
            rmvSpecialty.setView(viewEvaluation);
        }
    }

    private void fillProject(PreviewResumeBean resume) {
        PreviewResumeBean.ResumeMapBean resumeMap = resume.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getProject())) {
            rmvProject.setVisibility(View.GONE);
        } else {
            View viewEvaluation = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) viewEvaluation.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.toText(resumeMap.getProject()));
            rmvProject.setView(viewEvaluation);
        }
    }

    private void fillWork(PreviewResumeBean resume) {
        PreviewResumeBean.ResumeMapBean resumeMap = resume.getResumeMap();
        if (resumeMap == null || TextUtils.isEmpty(resumeMap.getWork())) {
            rmvWorkExperience.setVisibility(View.GONE);
        } else {
            View viewEvaluation = inflater.inflate(R.layout.item_evaluation, null);
            TextView tvEvaluation = (TextView) viewEvaluation.findViewById(R.id.tv_evaluation);
            tvEvaluation.setText(StringUtils2.toText(resumeMap.getWork()));
            rmvWorkExperience.setView(viewEvaluation);
        }
    }

    /**
     * Puts a nested RecyclerView inside the module, with one row per education entry. A null or
     * empty list hides the module.
     */
    private void fillEducation(PreviewResumeBean resume) {
        List<PreviewResumeBean.EducationListBean> educationList = resume.getEducationList();
        if (educationList == null || educationList.isEmpty()) {
            rmvEducation.setVisibility(View.GONE);
        } else {
            View viewEducation = inflater.inflate(R.layout.item_reusme_education, null);
            RecyclerView recyclerView = (RecyclerView) viewEducation.findViewById(R.id.recyclerView);
            recyclerView.setAdapter(new CommonAdapter<PreviewResumeBean.EducationListBean>(R.layout.item_education, educationList) {
                @Override
                protected void convertItem(BaseViewHolder helper, PreviewResumeBean.EducationListBean item, int pos) {
                    // index_1 is hidden on the first row and shown on every later row. Both
                    // branches set it because rows are recycled.
                    if (pos == 0) {
                        helper.getView(R.id.index_1).setVisibility(View.INVISIBLE);
                    } else {
                        helper.getView(R.id.index_1).setVisibility(View.VISIBLE);
                    }
                    String start_year = item.getStart_year();
                    String start_month = item.getStart_month();
                    String end_year = item.getEnd_year();
                    String end_month = item.getEnd_month();
                    // Each missing part falls back to the current year or month on its own. For
                    // example, an entry with only a start year still prints a full range that ends
                    // at the current month.
                    if (StringUtils2.isEmpty(start_year)) {
                        start_year = DateUtils.currentYear() + "";
                    }
                    if (StringUtils2.isEmpty(start_month)) {
                        start_month = DateUtils.currentMonth() + "";
                    }
                    if (StringUtils2.isEmpty(end_year)) {
                        end_year = DateUtils.currentYear() + "";
                    }
                    if (StringUtils2.isEmpty(end_month)) {
                        end_month = DateUtils.currentMonth() + "";
                    }
                    // The range reads start year/month - end year/month. When end_year holds 至今
                    // ("until now"), the end month is dropped, giving year/month - 至今.
                    String timeStr = String.format("%s/%s - %s/%s", start_year, start_month, end_year, end_month);
                    if ("至今".equals(end_year)) {
                        timeStr = String.format("%s/%s - %s", start_year, start_month, end_year);
                    }
                    helper.setText(R.id.tv_time, timeStr);
                    helper.setText(R.id.tv_school, String.format("%s  %s", StringUtils2.toText(item.getSchool_name()), StringUtils2.toText(item.getProfession_name())));
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            rmvEducation.setView(viewEducation);
        }
    }

    /**
     * Hides the whole module only when intensionMap is null. Inside it, the city, industry and
     * post rows are each hidden when their list is null or empty. The salary row is hidden only
     * when salary_name is null, so an empty salary string still shows an empty row.
     */
    private void fillJobIntent(PreviewResumeBean resume) {
        PreviewResumeBean.IntensionMapBean intensionMap = resume.getIntensionMap();
        if (intensionMap == null) {
            rmvJobIntent.setVisibility(View.GONE);
        } else {
            View jobIntentRoot = inflater.inflate(R.layout.item_resume_job_intent, null);
            LinearLayout llIntentCity = (LinearLayout) jobIntentRoot.findViewById(R.id.ll_intent_city);
            LinearLayout llIntentIndustry = (LinearLayout) jobIntentRoot.findViewById(R.id.ll_intent_industry);
            LinearLayout llIntentJob = (LinearLayout) jobIntentRoot.findViewById(R.id.ll_intent_job);
            LinearLayout llIntentSalary = (LinearLayout) jobIntentRoot.findViewById(R.id.ll_intent_salary);
            TextView tvIntentCity = (TextView) jobIntentRoot.findViewById(R.id.tv_intent_city);
            TextView tvIntentIndustry = (TextView) jobIntentRoot.findViewById(R.id.tv_intent_industry);
            TextView tvIntentJob = (TextView) jobIntentRoot.findViewById(R.id.tv_intent_job);
            TextView tvIntentSalary = (TextView) jobIntentRoot.findViewById(R.id.tv_intent_salary);
            rmvJobIntent.setView(jobIntentRoot);

            List<PreviewResumeBean.IntensionMapBean.ItnCityListBean> itnCityList = intensionMap.getItnCityList();
            List<PreviewResumeBean.IntensionMapBean.ItnPostListBean> ItnPostList = intensionMap.getItnPostList();
            List<PreviewResumeBean.IntensionMapBean.ItnIndustryListBean> itnIndustryList = intensionMap.getItnIndustryList();
            String salary_name = intensionMap.getSalary_name();

            if (itnCityList == null || itnCityList.isEmpty()) {
                llIntentCity.setVisibility(View.GONE);
            } else {
                // Joins the names with commas and no trailing separator; for example, cities A, B
                // and C give A,B,C. Industries and posts are joined the same way.
                StringBuilder cityNames = new StringBuilder();
                for (int i = 0; i < itnCityList.size(); i++) {
                    PreviewResumeBean.IntensionMapBean.ItnCityListBean itnCityListBean = itnCityList.get(i);
                    cityNames.append(itnCityListBean.getCity_name());

                    if (i != itnCityList.size() - 1) {
                        //不是最后一个元素加逗号
                        cityNames.append(",");
                    }
                }
                tvIntentCity.setText(cityNames.toString());
            }

            if (itnIndustryList == null || itnIndustryList.isEmpty()) {
                llIntentIndustry.setVisibility(View.GONE);
            } else {
                StringBuilder industryNames = new StringBuilder();
                for (int i = 0; i < itnIndustryList.size(); i++) {
                    PreviewResumeBean.IntensionMapBean.ItnIndustryListBean itnIndustryListBean = itnIndustryList.get(i);
                    industryNames.append(itnIndustryListBean.getIndustry_name());
                    if (i != itnIndustryList.size() - 1) {
                        //不是最后一个元素加逗号
                        industryNames.append(",");
                    }
                }
                tvIntentIndustry.setText(industryNames.toString());
            }
            if (ItnPostList == null || ItnPostList.isEmpty()) {
                llIntentJob.setVisibility(View.GONE);
            } else {
                StringBuilder jobNames = new StringBuilder();
                for (int i = 0; i < ItnPostList.size(); i++) {
                    PreviewResumeBean.IntensionMapBean.ItnPostListBean itnPostListBean = ItnPostList.get(i);
                    jobNames.append(itnPostListBean.getPost_name());

                    if (i != ItnPostList.size() - 1) {
                        //不是最后一个元素加逗号
                        jobNames.append(",");
                    }
                }
                tvIntentJob.setText(jobNames.toString());
            }
            if (salary_name == null) {
                llIntentSalary.setVisibility(View.GONE);
            } else {
                tvIntentSalary.setText(salary_name);
            }
        }
    }

    /**
     * Unlike the other fill methods, this one checks nothing for null, so getResumeMap() and
     * getBaseInfo() must both be non-null here. Name, education, school and profession go into the
     * activity's header views. The other fields go into the inflated item_preview_base_info, whose
     * own name view is hidden so the name is not shown twice.
     */
    private void fillBaseInfo(PreviewResumeBean resume) {
        View baseInfoRoot = inflater.inflate(R.layout.item_preview_base_info, null);
        baseInfoRoot.findViewById(R.id.tv_user_name).setVisibility(View.GONE);
        TextView tvGender = (TextView) baseInfoRoot.findViewById(R.id.tv_gender);
        TextView tvBirthday = (TextView) baseInfoRoot.findViewById(R.id.tv_birthday);
        TextView tvJobState = (TextView) baseInfoRoot.findViewById(R.id.tv_job_state);
        TextView tvWorkExp = (TextView) baseInfoRoot.findViewById(R.id.tv_work_exp);
        TextView tvWorkplace = (TextView) baseInfoRoot.findViewById(R.id.tv_workplace);
        TextView tvMobile = (TextView) baseInfoRoot.findViewById(R.id.tv_mobile);
        TextView tvEmail = (TextView) baseInfoRoot.findViewById(R.id.tv_email);
        TextView tvHeight = (TextView) baseInfoRoot.findViewById(R.id.tv_height);
        TextView tvWeight = (TextView) baseInfoRoot.findViewById(R.id.tv_weight);
        TextView tvResidence = (TextView) baseInfoRoot.findViewById(R.id.tv_residence);
        TextView tvMarried = (TextView) baseInfoRoot.findViewById(R.id.tv_married);


        PreviewResumeBean.BaseInfoBean baseInfo = resume.getBaseInfo();
        // The avatar URL is built from the user id and the student-photo kind id. It is kept in
        // userLogoUrl for the avatar click.
        userLogoUrl = ImageUrlBuilder.buildUrl(resume.getResumeMap().getUser_id(),
                DTEnum.KindType.stuPhoto.getId(), 1);
        ImageLoader.loadUserLogo(this, userLogoUrl, civUserLogo);
        tvUserName.setText(StringUtils2.toText(baseInfo.getStudent_name()));

        tvProfession.setText(StringUtils2.toText(baseInfo.getSpecialty_name()));
        tvEducation.setText(StringUtils2.toText(baseInfo.getEducation()));
        tvSchool.setText(StringUtils2.toText(baseInfo.getSchool()));

        tvGender.setText(getString(R.string.pre_gender, DTEnum.Sex.valueOfId(Integer.valueOf(baseInfo.getSex())).getDtName()));
        // A missing birthday becomes 未填写 ("not filled in"). substring(0, 7) throws on that
        // three-character text, and the catch leaves it unchanged. A yyyy-MM-dd value becomes
        // yyyy.MM.
        String birthday = StringUtils2.withDefault(baseInfo.getBirthday(), "未填写");
        try {
            birthday = birthday.substring(0, 7).replace("-", ".");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBirthday.setText(getString(R.string.pre_birthday, birthday));
        tvJobState.setText(getString(R.string.pre_job_state, DTEnum.WorkState.valueOfId(Integer.valueOf(baseInfo.getJob_state())).getDtName()));
        // The current year is taken from the first four characters of today's yyyy-MM-dd text. The
        // figure shown is the current year minus work_year, so a work_year five years back
        // displays 5.
        String year = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        int currentYear = Integer.parseInt(year.substring(0, 4));
        tvWorkExp.setText(getString(R.string.pre_work_year, String.valueOf(currentYear - baseInfo.getWork_year())));

        tvWorkplace.setText(getString(R.string.pre_work_city, StringUtils2.withDefaultIfBlank(baseInfo.getAddr(), "未填写")));
        tvMobile.setText(getString(R.string.pre_mobile, StringUtils2.toText(baseInfo.getMobile())));
        tvEmail.setText(getString(R.string.pre_email, StringUtils2.withDefault(baseInfo.getEmail(), "未填写")));
        tvHeight.setText(getString(R.string.pre_height, StringUtils2.withDefaultIfBlank(String.valueOf(baseInfo.getHeight()), "未填写")));
        tvWeight.setText(getString(R.string.pre_weight, StringUtils2.withDefaultIfBlank(String.valueOf(baseInfo.getWeight()), "未填写")));
        tvResidence.setText(getString(R.string.pre_residence, StringUtils2.withDefaultIfBlank(baseInfo.getHousehold_name(), "未填写")));
        tvMarried.setText(getString(R.string.pre_married, StringUtils2.withDefault(baseInfo.getMarriage_name(), "未填写")));
        rmvBaseInfo.setView(baseInfoRoot);
    }

    /**
     * 选择面试的职位dialog
     */
    private void showInviteDialog() {
        if (inviteDialog == null) {
            inviteDialog = new ConfirmDialog(this).createDialog(R.layout.dialog_jobfairsite_invite);
            inviteDialog.setOnClick(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setOnClick(R.id.tvOk, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects the ids of the selected jobs as a comma-terminated string; ids 5
                    // and 9 give "5,9,". An empty result means nothing was picked, so the dialog
                    // stays open with a prompt instead of sending the invitation.
                    selectedJobIds.delete(0, selectedJobIds.length());
                    for (int i = 0; i < jobList.size(); i++) {
                        if (jobList.get(i).isSelect()) {
                            selectedJobIds.append(jobList.get(i).getId());
                            selectedJobIds.append(",");
                        }
                    }
                    if ("".equals(selectedJobIds.toString())) {
                        //说明没有选择面试职位，
                        ToastUtils.showLong("请选择招聘职位");
                    } else {
                        //发送邀约请求
                        presenter.inviteInterview(selectedJobIds.toString(), studentId);
                        inviteDialog.dismiss();
                    }
                }
            });
            inviteDialog.setOnClick(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });

            inviteRecyclerView = (RecyclerView) inviteDialog.findView(R.id.recyclerView);
            inviteAdapter = new CommonAdapter<PlatformJobListBean>(R.layout.item_invite_positoin, jobList) {
                @Override
                protected void convertItem(BaseViewHolder helper, PlatformJobListBean item, int pos) {

                    TextView textView = helper.getView(R.id.tvInvitePosition);
                    textView.setText(StringUtils2.formatName(item.getJob_name()));

                    // accost_state 1 marks a job this resume was already invited to, and it gets
                    // its own style whatever its selection. Other jobs show the selected or the
                    // plain style. Every branch sets both colour and background because grid cells
                    // are recycled.
                    if (item.getAccost_state() == 1) {
                        // 说明该职位已经邀约该简历
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundResource(R.drawable.shape_enableinvite_position);
                    } else {
                        //未邀约
                        if (item.isSelect()) {
                            textView.setTextColor(Color.WHITE);
                            textView.setBackgroundResource(R.drawable.shape_invite_position);
                        } else {
                            textView.setTextColor(ContextCompat.getColor(PreviewPlatformResumeActivity.this, R.color.color_333));
                            textView.setBackgroundResource(R.drawable.shape_noinvite_position);
                        }
                    }
                }
            };
            inviteRecyclerView.setAdapter(inviteAdapter);
            inviteRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //未邀约才能点击
                    if (jobList.get(position).getAccost_state() == 0) {
                        for (int i = 0; i < jobList.size(); i++) {
                            if (i == position) {
                                jobList.get(i).setSelect(!jobList.get(i).isSelect());
                            } else {
                                jobList.get(i).setSelect(false);
                            }
                        }
                        inviteAdapter.notifyDataSetChanged();
                    }

                }
            });
            // Each load-more increments currentPage and requests that page with the false flag.
            // The results arrive in onJobListLoaded, which appends them to jobList.
            inviteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    //加载更多数据
                    currentPage++;
                    listParams.put("currentpage", currentPage);
                    presenter.loadJobList(listParams, false);
                }
            }, inviteRecyclerView);

            // When jobList is empty, the grid shows the empty_22 text with the empty-view logo
            // hidden.
            View empty = getEmptyView(getResources().getString(R.string.empty_22));
            empty.findViewById(R.id.iv_empty_logo).setVisibility(View.GONE);
            inviteAdapter.setEmptyView(empty);
        }
        inviteAdapter.notifyDataSetChanged();
        inviteDialog.show();
    }

    /**
     * 职位列表
     */
    @Override
    public void onJobListLoaded(List<PlatformJobListBean> jobs, long curPage, long totalPage) {

        // Appends each non-empty page to jobList and reopens the dialog. An empty page only shows
        // the "no more" toast, so a first page with no jobs never creates the dialog, which is why
        // inviteAdapter is checked for null below.
        if (jobs != null && jobs.size() != 0) {
            jobList.addAll(jobs);
            showInviteDialog();
        } else {
            // 说明没有更多数据了
            ToastUtils.showLong("没有更多了");
        }
        if (inviteAdapter != null) {
            // While curPage is below totalPage, load-more stays enabled. Otherwise
            // loadMoreEnd(true) stops further load-more requests.
            if (curPage < totalPage) {
                inviteAdapter.loadMoreComplete();
            } else {
                inviteAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void onRequestError(FeedResult e) {
        // Request errors are only toasted; no field or view is changed here.
        ToastUtils.showLong(e.getMessage());
    }

    /**
     * 精彩相册
     */
    private void initAlbumAdapter(List<PreviewResumeBean.AlbumsBean> albums) {
        // Shows album images in a five-column grid. Each click copies the adapter's whole data
        // into ImageBrowserData with the tapped position, so the browser opens on that image.
        // Because the data is added to a List of ImageAction, AlbumsBean must implement
        // ImageAction.
        albumAdapter = new CommonAdapter<PreviewResumeBean.AlbumsBean>(R.layout.item_resume_img, albums) {
            @Override
            protected void convertItem(BaseViewHolder helper, PreviewResumeBean.AlbumsBean item, final int pos) {
                ImageView iv = (ImageView) helper.getView(R.id.iv);
                ImageLoader.load(PreviewPlatformResumeActivity.this, item.getFile_url(), iv);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ImageAction> images = new ArrayList<>();
                        images.addAll(albumAdapter.getData());
                        ImageBrowserData.images = images;
                        ImageBrowserData.currentIndex = pos;
                        Intent intent = new Intent(PreviewPlatformResumeActivity.this, ImageBrowserActivity.class);
                        startActivityWithTransition(intent, ActivityTransition.SCALE);
                    }
                });
            }
        };
        rvImage.setLayoutManager(new GridLayoutManager(this, 5));
        rvImage.setAdapter(albumAdapter);
    }

    private void initVideoAdapter(List<PreviewResumeBean.VideoBean> results) {
        // Each cell gets a JzvdStd player set up with the file URL and an empty title. Tapping the
        // cell opens the same URL fullscreen through VideoLauncher, in a five-column grid like the
        // album.
        videoAdapter = new CommonAdapter<PreviewResumeBean.VideoBean>(R.layout.item_resume_video, results) {
            @Override
            protected void convertItem(BaseViewHolder helper, final PreviewResumeBean.VideoBean item, int pos) {
                ImageView iv = (ImageView) helper.getView(R.id.iv);
                JzvdStd videoplayer = (JzvdStd) helper.getView(R.id.videoplayer);
                videoplayer.setUp(item.getFile_url(), "", 2);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoLauncher.startFullscreen(PreviewPlatformResumeActivity.this, JzvdStd.class, item.getFile_url(), "");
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
        // Gives the video library the first chance at back, for example to leave fullscreen. The
        // activity handles back only when the library reports nothing was handled.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so videos do not keep
        // playing behind another activity.
        Jzvd.releaseAllVideos();
    }


}
