/*
 * Shows the students of one job fair in a paged, pull-to-refresh list and lets the user narrow it
 * by entry status, keyword and a right-hand drawer of filters. Every filter writes into the shared
 * params map, and each change ends in refreshLayout.autoRefresh, so onRefreshData or
 * onLoadMoreData send the whole map to presenter.loadSites and the result comes back through
 * showSites. Presenter callbacks fill the education, hot-city and image tag layouts, and picker
 * activities return school, profession, salary and city through onActivityResult. While the fair
 * is running, each row has an invite button that opens a dialog of the fair's jobs, loaded page by
 * page into jobs. The chosen job ids go to presenter.sendInvite, and onInviteSuccess marks that
 * row as invited.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.bean.ChooseOption;
import com.torvivan.android.jobenterprise.view.fair.contract.JobHuntingContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.JobFairPresenter;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseProfessionActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSalaryActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.wiget.popup.BottomPopupWindow;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 就业市场--入场简历
 */
public class JobHuntingActivity extends BaseMvpActivity<JobFairPresenter>
        implements JobHuntingContract.JobHuntingView {

    /**
     * Request codes that onActivityResult uses to tell which picker returned; the school code is
     * declared separately below with the value 1000.
     */
    public static final int REQUEST_CODE_PROFESSION = 1001;
    public static final int REQUEST_CODE_SALARY = 1002;
    public static final int REQUEST_CODE_CITY = 1003;
    /**
     * Intent extra keys that start writes and initParams reads back.
     */
    private static final String EXTRA_FAIR_ID = "fair_id";
    private static final String EXTRA_INSITE_STATE = "insite_state";
    private static final String EXTRA_JOB_FAIR_STATE = "jobFairState";
    /**
     * Paging keys in params; the job load-more listener also writes jobPage under
     * KEY_CURRENT_PAGE, which matches the literal "currentpage" that initParams puts into
     * jobQueryParams.
     */
    public static final String KEY_CURRENT_PAGE = "currentpage";
    public static final String KEY_PAGE_SIZE = "pageSize";
    public static final int REQUEST_CODE_SCHOOL = 1000;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvDropInsite)
    TextView tvDropInsite;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.flowlayoutEducation)
    TagFlowLayout flowlayoutEducation;
    @BindView(R.id.tvDrawSchool)
    TextView tvDrawSchool;
    @BindView(R.id.tvDrawProfession)
    TextView tvDrawProfession;
    @BindView(R.id.flowlayoutHotCity)
    TagFlowLayout flowlayoutHotCity;
    @BindView(R.id.tvDrawSalary)
    TextView tvDrawSalary;
    @BindView(R.id.tvDrawCity)
    TextView tvDrawCity;
    @BindView(R.id.flowlayoutImage)
    TagFlowLayout flowlayoutImage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvDropFilter)
    TextView tvDropFilter;
    @BindView(R.id.tvHasAvatar)
    TextView tvHasAvatar;
    @BindView(R.id.tvNoAvatar)
    TextView tvNoAvatar;

    //请求参数
    private Map<String, Object> params = new HashMap<>();

    /**
     * 入场状态--popup
     */
    private BottomPopupWindow insitePopup;
    /**
     * Adapter for the status popup; its rows are refilled from insiteOptions each time the
     * dropdown opens.
     */
    private CommonAdapter<ChooseOption> insiteAdapter;
    /**
     * addAll puts the same ChooseOption objects that insiteOptions holds into this list, so
     * checking a row in the popup also changes the checked flag kept in insiteOptions.
     */
    private List<ChooseOption> insiteItems = new ArrayList<>();

    /**
     * Built once by initInsiteOptions with three entries in a fixed order, ids 1, 3, 2.
     */
    private List<ChooseOption> insiteOptions = new ArrayList<>();
    /**
     * 热门城市
     */
    private TagAdapter hotCityAdapter;
    /**
     * Filled by showHotCities; a selected tag index maps to the cityId and city entries in params.
     */
    private List<ChooseOption> hotCityItems = new ArrayList<>();

    /**
     * 学历要求
     */
    private TagAdapter educationAdapter;
    /**
     * Index 0 is always the "不限" entry with id -1, added ahead of the server's entries.
     */
    private List<ChooseOption> educationItems = new ArrayList<>();

    /**
     * 学生头像
     */
    private TagAdapter imageAdapter;

    /**
     * 市场进行状态
     */
    private boolean jobFairState;

    /**
     * Created on the first showSites call; later pages go through refreshData instead of a new
     * adapter.
     */
    private CommonAdapter<JobFairSiteForInviteBean> siteAdapter;

    /**
     * 投递邀请
     */
    private ArrayList<FairJobBean> jobs = new ArrayList<>();
    /**
     * Built on the first updateInviteDialog call and reused for every later row.
     */
    private CustomDialog inviteDialog;
    /**
     * Assigned only when the dialog is built; the invite click reaches scrollToPosition only once
     * jobs is non-empty, which means the dialog already exists.
     */
    private RecyclerView inviteRecyclerView;
    /**
     * Shares the jobs list, so appending to jobs and calling notifyDataSetChanged is enough to
     * show a new page; showJobs drives its load-more state.
     */
    private CommonAdapter inviteAdapter;
    /**
     * Reused for every send; fairId, studentId and jobIds are overwritten each time.
     */
    private Map<String, Object> inviteParams = new HashMap<>();
    /**
     * Collects the selected job ids joined by commas, with a trailing comma, e.g. ids 5 and 8 give
     * "5,8,".
     */
    private StringBuilder jobIdsBuilder = new StringBuilder();
    /**
     * Adapter position of the row whose invite button was tapped last; updateInviteDialog, the
     * dialog's confirm handler and onInviteSuccess all read this row.
     */
    private int clickedPosition;

    /**
     * 招聘会职位查询
     */
    private Map<String, Object> jobQueryParams = new HashMap<>();
    /**
     * First job page is 1; the dialog's load-more listener increments it before each request.
     */
    private int jobPage = 1;
    /**
     * Job page size sent with every job query.
     */
    private int jobPageSize = 16;
    /**
     * Read from the launching intent; 0 when the extra is absent.
     */
    private int fairId;
    /**
     * Chooses which status option starts checked in initInsiteOptions.
     */
    private int insiteState;
    /**
     * Id of the status option in effect; kept apart from params so the reset button can restore it
     * after params.clear.
     */
    private long insiteKind;

    /**
     * Launches the screen with the fair id, the starting entry status (1 starts on "全部", 2 on
     * "已入场", any other value on "未入场") and whether the fair is running, which turns on invites and
     * resume preview.
     */
    public static void start(Context context, int fairId, int insiteState, boolean jobFairState) {
        Intent intent = new Intent(context, JobHuntingActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        intent.putExtra(EXTRA_INSITE_STATE, insiteState);
        intent.putExtra(EXTRA_JOB_FAIR_STATE, jobFairState);
        context.startActivity(intent);
    }

    /**
     * Rewrites page size and current page from the base class before each load, so every filter
     * already in params goes out with the new page values.
     */
    @Override
    protected void onRefreshData() {
        params.put(KEY_PAGE_SIZE, getPageSize());
        params.put(KEY_CURRENT_PAGE, getCurrentPage());
        presenter.loadSites(params);
    }

    /**
     * Same body as onRefreshData; loading more sends exactly the same filters, only with whatever
     * page values the base class returns.
     */
    @Override
    protected void onLoadMoreData() {
        params.put(KEY_PAGE_SIZE, getPageSize());
        params.put(KEY_CURRENT_PAGE, getCurrentPage());
        presenter.loadSites(params);
    }

    /**
     * The order matters: initParams must read the extras before initInsiteOptions, which depends
     * on insiteState, and the popup must exist before the first dropdown click.
     */
    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        tvTitle.setTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.ic_navback_white);

        StatusBarUtils.setStatusBar(this);

        showLoading();
        initParams();
        initInsiteOptions();

        // initParams put fairId only into jobQueryParams, so the site query gets it here.
        params.put("fairId", fairId);
        initInsitePopup();
        bindSearchListeners();
        // Set up last, after params holds paging, kind and fairId, so any refresh it starts sends
        // a complete query.
        initRefreshLayout(refreshLayout);
    }

    /**
     * Applies the keyword only on the keyboard search action or when the field becomes empty;
     * plain typing does not reload the list.
     */
    private void bindSearchListeners() {
        //开启键盘右下角搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // its default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    params.put("keyword", etSearch.getText().toString());
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit but acts only when the text turns empty, e.g. after the clear
                // button, putting an empty keyword rather than removing it and reloading the full
                // list.
                if (editable.toString().equals("")) {
                    params.put("keyword", etSearch.getText().toString());
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * The three options always have ids 1 "全部", 3 "未入场" and 2 "已入场" in that order; insiteState
     * picks the checked one. For example, insiteState 2 checks index 2, so kind and insiteKind
     * become 2 and the label reads "已入场", while 0 or any other value falls to index 1 and kind 3.
     * It then starts the three presenter loads whose results arrive in showEducation,
     * showHotCities and showImages.
     */
    private void initInsiteOptions() {
        if (insiteState == 1) {
            insiteOptions.add(new ChooseOption(1, "全部", true));
            insiteOptions.add(new ChooseOption(3, "未入场", false));
            insiteOptions.add(new ChooseOption(2, "已入场", false));

            params.put("kind", insiteOptions.get(0).getId());
            insiteKind = insiteOptions.get(0).getId();
            tvDropInsite.setText(insiteOptions.get(0).getName());
        } else if (insiteState == 2) {
            insiteOptions.add(new ChooseOption(1, "全部", false));
            insiteOptions.add(new ChooseOption(3, "未入场", false));
            insiteOptions.add(new ChooseOption(2, "已入场", true));

            params.put("kind", insiteOptions.get(2).getId());
            insiteKind = insiteOptions.get(2).getId();
            tvDropInsite.setText(insiteOptions.get(2).getName());
        } else {
            insiteOptions.add(new ChooseOption(1, "全部", false));
            insiteOptions.add(new ChooseOption(3, "未入场", true));
            insiteOptions.add(new ChooseOption(2, "已入场", false));

            params.put("kind", insiteOptions.get(1).getId());
            insiteKind = insiteOptions.get(1).getId();
            tvDropInsite.setText(insiteOptions.get(1).getName());
        }
        presenter.loadEducations();
        presenter.loadHotCities();
        presenter.loadImageOptions();
    }

    /**
     * Missing extras fall back to 0 and false; the site paging comes from the base class, while
     * the job query uses its own jobPage and jobPageSize.
     */
    private void initParams(){
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, 0);
        insiteState = getIntent().getIntExtra(EXTRA_INSITE_STATE, 0);
        jobFairState = getIntent().getBooleanExtra(EXTRA_JOB_FAIR_STATE, false);
        params.put(KEY_PAGE_SIZE, getPageSize());
        params.put(KEY_CURRENT_PAGE, getCurrentPage());

        jobQueryParams.put("fairId", fairId);
        jobQueryParams.put("pageSize", jobPageSize);
        jobQueryParams.put("currentpage", jobPage);
    }

    /**
     * Builds a full-size popup whose list allows a single choice; the selection is written to
     * params and the list reloads.
     */
    private void initInsitePopup() {
        insitePopup = new BottomPopupWindow.Builder(this)
                .setContentView(R.layout.view_pw_recyclerview)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .build();

        View contentView = insitePopup.getContentView();
        // The outer container fills the screen, so a tap anywhere outside the list dismisses the
        // popup.
        contentView.findViewById(R.id.llpopupwindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insitePopup.dismiss();
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerViewPw);

        // Wraps insiteItems, which stays empty until the dropdown is opened.
        insiteAdapter = new CommonAdapter<ChooseOption>(R.layout.item_post_way_select, insiteItems) {
            @Override
            protected void convertItem(BaseViewHolder holder, ChooseOption item, int position) {
                holder.setText(R.id.tv_text, item.getName());

                if (item.isChecked()) {
                    holder.getView(R.id.iv_checked_single).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_checked_single).setVisibility(View.GONE);
                }
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        insiteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check before setting the tapped one, keeping the choice single.
                // Only the tapped row is notified here; the dropdown handler calls
                // notifyDataSetChanged before each showing, so stale rows are redrawn then.
                for (int i = 0; i < insiteItems.size(); i++) {
                    insiteItems.get(i).setChecked(false);
                }
                insiteItems.get(position).setChecked(true);
                insiteAdapter.notifyItemChanged(position);

                tvDropInsite.setText(insiteItems.get(position).getName());
                // Stored in insiteKind as well as params so tvReset can put it back after clearing
                // params.
                insiteKind = insiteItems.get(position).getId();
                params.put("kind", insiteKind);
                insitePopup.dismiss();
                // Starts a refresh, which sends the new kind through onRefreshData.
                refreshLayout.autoRefresh();
            }
        });

        recyclerView.setAdapter(insiteAdapter);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * On the first call, builds the adapter around the given list with an empty view and a row
     * click handler. Later calls pass the base class's isRefresh flag to refreshData so the page
     * replaces or extends the data. finishRefresh runs first in both cases.
     */
    @Override
    public void showSites(List<JobFairSiteForInviteBean> sites) {
        finishRefresh();
        if (siteAdapter == null) {
            siteAdapter = new CommonAdapter<JobFairSiteForInviteBean>(R.layout.item_jobfairsite_new,
                    sites) {
                @Override
                protected void convertItem(BaseViewHolder holder, JobFairSiteForInviteBean item, int position) {
                    convertSiteItem(holder, item, position);
                }
            };

            recyclerview.setAdapter(siteAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));

            View emptyView = createEmptyView(getString(R.string.empty_19));
            ((ImageView)emptyView.findViewById(R.id.iv_empty_logo)).setImageResource(R.mipmap.ic_empty_search);
            siteAdapter.setEmptyView(emptyView);
            siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击简历进入简历界面
                    if (!jobFairState) {
                        return;
                    }
                    // Opens the resume by the row's stu_id together with this fair's id.
                    PreviewResumeActivity.start(JobHuntingActivity.this,
                            siteAdapter.getData().get(position).getStu_id(), fairId, true);
                }
            });
        } else {
            siteAdapter.refreshData(isRefresh, sites);
        }
    }

    /**
     * Appends a page of jobs to the list the invite adapter shares, then updateInviteDialog
     * reapplies the row's invite marks and, on the first page, builds the dialog. An empty page
     * leaves the dialog untouched.
     */
    @Override
    public void showJobs(ArrayList<FairJobBean> list, long currentPage, long totalPage) {
        if (list.size() != 0) {
            jobs.addAll(list);
            updateInviteDialog();
        }


        // The adapter can still be null only when the very first job page came back empty, because
        // updateInviteDialog has not run yet.
        if (inviteAdapter != null) {
            // For example, currentPage 1 of totalPage 3 allows another load, while 3 of 3 ends
            // loading more.
            if (currentPage < totalPage) {
                inviteAdapter.loadMoreComplete();
            } else {
                inviteAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Records the jobs just sent on the clicked row so the dialog treats them as already invited,
     * and sets you_accost_size to 1, which convertSiteItem shows as a disabled "已邀请" button.
     */
    @Override
    public void onInviteSuccess() {
        ToastUtils.showLong("投递邀请发送成功!");

        // Cleared first, so the row's list ends up holding exactly the jobs selected when the
        // invite was sent.
        siteAdapter.getData().get(clickedPosition).getAccostJobList().clear();

        for (int i = 0; i < jobs.size(); i++) {
            if (jobs.get(i).isSelect()) {
                siteAdapter.getData().get(clickedPosition).getAccostJobList()
                        .add(new JobFairSiteForInviteBean.AccostJobListBean(jobs.get(i).getId()));
            }
        }

        siteAdapter.getData().get(clickedPosition).setYou_accost_size(1);

        siteAdapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Puts the "不限" entry with id -1 at index 0 ahead of the server's entries. Choosing it sends
     * educationKind -1 rather than removing the key; only an empty selection removes it.
     */
    @Override
    public void showEducation(List<BaseChoose> educations) {
        educationItems.add(new ChooseOption(-1, "不限", true));
        for (int i = 0; i < educations.size(); i++) {
            educationItems.add(new ChooseOption(educations.get(i).getChooseId(),
                    educations.get(i).getChooseName(), false));
        }
        educationAdapter = new TagAdapter<ChooseOption>(educationItems) {

            @Override
            public View getView(FlowLayout parent, int position, ChooseOption item) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutEducation, false);
                tv.setText(item.getName());
                return tv;
            }
        };
        flowlayoutEducation.setAdapter(educationAdapter);
        flowlayoutEducation.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet != null && !selectPosSet.isEmpty()) {
                    for (int i : selectPosSet) {
                        // When several positions are selected, each put overwrites the last, so
                        // the last index iterated decides the value.
                        params.put("educationKind", educationItems.get(i).getId());
                    }
                } else {
                    params.remove("educationKind");
                }
            }
        });

        // Selects "不限" at index 0 when the layout first appears.
        educationAdapter.setSelectedList(new int[]{0});    //默认选中第一项
    }


    /**
     * Unlike education, hot cities get no "不限" entry; clearing the selection is what drops the
     * city. The tags write the same cityId and city keys as the city picker in onActivityResult,
     * so whichever runs later decides the filter.
     */
    @Override
    public void showHotCities(List<RegionTab> cityTabs) {
        for (int i = 0; i < cityTabs.size(); i++) {
            hotCityItems.add(new ChooseOption(cityTabs.get(i).getChooseId(),
                    cityTabs.get(i).getChooseName(), false));
        }

        hotCityAdapter = new TagAdapter<ChooseOption>(hotCityItems) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseOption item) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutHotCity, false);
                tv.setText(item.getName());
                return tv;
            }
        };

        flowlayoutHotCity.setAdapter(hotCityAdapter);
        flowlayoutHotCity.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection removes the city from params and resets tvDrawCity.
                if (selectPosSet.isEmpty()) {
                    tvDrawCity.setText("请选择");
                    params.remove("cityId");
                    params.remove("city");
                }
                // Each selected tag overwrites the label and both params, so with several selected
                // the last one iterated wins.
                for (int i : selectPosSet) {
                    tvDrawCity.setText(hotCityItems.get(i).getName());
                    params.put("cityId", hotCityItems.get(i).getId());
                    params.put("city", hotCityItems.get(i).getName());
                }
            }
        });
    }

    /**
     * Tags come straight from the server list; a selection sends that entry's chooseId as hasImg,
     * and an empty selection removes the key.
     */
    @Override
    public void showImages(final List<BaseChoose> images) {
        imageAdapter = new TagAdapter<BaseChoose>(images) {
            @Override
            public View getView(FlowLayout parent, int position, BaseChoose item) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutImage, false);
                tv.setText(item.getChooseName());
                return tv;
            }
        };

        flowlayoutImage.setAdapter(imageAdapter);
        flowlayoutImage.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet != null && !selectPosSet.isEmpty()) {
                    for (int i : selectPosSet) {
                        params.put("hasImg", images.get(i).getChooseId());
                    }
                } else {
                    params.remove("hasImg");
                }
            }
        });
    }

    /**
     * Binds one student row. The avatar URL is built from stu_id, and the status label depends
     * only on whether sign_time is set.
     */
    private void convertSiteItem(BaseViewHolder holder, JobFairSiteForInviteBean item, int position) {
        ImageView imageView = holder.getView(R.id.ivUserLogo);
        ImageLoader.loadAvatar(this, StringUtils2.defaultIfEmpty(ImageUrlBuilder.buildUrl(item.getStu_id(),
                DTEnum.KindType.stuPhoto.getId(), 1), ""), imageView);

        // The intention text is trimmed and then has every literal "null" removed, so a value such
        // as "null" shows as blank.
        holder.setText(R.id.tvSiteState, item.getSign_time() != null ? "已入场" : "未入场")
                .setText(R.id.tvUserName, StringUtils2.nullToEmpty(item.getStudent_name()))
                .setText(R.id.tvProfession, StringUtils2.nullToEmpty(item.getSpecialty_name()))
                .setText(R.id.tvEducation, StringUtils2.nullToEmpty(item.getEducation()))
                .setText(R.id.tvSchool, StringUtils2.nullToEmpty(item.getSchool()))
                .setText(R.id.tvJob, StringUtils2.nullToEmpty(item.getIntension()).trim().replace("null", ""))
                .setText(R.id.tv_time, DateUtils.formatDate(item.getUtime()));
        //设置富文本（完成度）
        SpannableString ss = new SpannableString(getString(R.string.fair_complete_percent, item.getComplete_score()));
        // Only the first three characters of the formatted completion string get the grey span;
        // the rest keeps the default colour.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_complete, ss);

        // The intention line is shown only when the raw value is non-null, non-empty and not
        // exactly "null"; otherwise it is hidden.
        if (item.getIntension() != null && !StringUtils2.nullToEmpty(item.getIntension()).equals("") && !item.getIntension().equals("null")) {
            holder.getView(R.id.tvJob).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvJob).setVisibility(View.GONE);
        }

        // Button state comes from you_accost_size: 1 or -2 shows a disabled orange "已邀请", 0 shows
        // the enabled green "邀请投递", and any other value, e.g. -1, shows a disabled grey "明日再邀".
        if (jobFairState) {
            TextView tvInvite = holder.getView(R.id.tvInvite);
            if (item.getYou_accost_size() == 1 || item.getYou_accost_size() == -2) {
                //已邀请
                tvInvite.setBackgroundColor(getResources().getColor(R.color.white));
                tvInvite.setText("已邀请");
                tvInvite.setEnabled(false);
                tvInvite.setTextColor(getResources().getColor(R.color.orange));
            } else if (item.getYou_accost_size() == 0) {
                tvInvite.setBackground(getResources().getDrawable(R.drawable.selector_button_green_gradient_big_radius));
                tvInvite.setEnabled(true);
                tvInvite.setText("邀请投递");
                tvInvite.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvInvite.setBackgroundColor(getResources().getColor(R.color.white));
                tvInvite.setEnabled(false);
                tvInvite.setTextColor(getResources().getColor(R.color.color_999));
                tvInvite.setText("明日再邀");
            }

            // A disabled view does not deliver clicks, so this handler acts only on the enabled
            // "邀请投递" state. The first tap, while jobs is empty, fetches page one and the dialog
            // opens from showJobs; later taps reuse the cached jobs.
            holder.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    //如果jobs列表为空，需要网络获取
                    if (jobs != null && jobs.isEmpty()) {
                        presenter.loadJobs(jobQueryParams);
                    } else {
                        updateInviteDialog();
                        // Rebuilds the dialog for the newly clicked row and scrolls back to the
                        // top of the job grid.
                        inviteRecyclerView.scrollToPosition(0);
                    }
                }
            });
        } else {
            // When the fair is not running, the invite button is hidden.
            holder.getView(R.id.tvInvite).setVisibility(View.GONE);
        }
    }

    /**
     * Resets every job's select and remote flags, then marks the jobs already in the clicked row's
     * accost list as both selected and remote, which locks them in the grid. The dialog is built
     * on the first call; later calls only show it again.
     */
    private void updateInviteDialog() {
        for (int i = 0; i < jobs.size(); i++) {
            jobs.get(i).setSelect(false);
            jobs.get(i).setRemote(false);
        }

        // Matches jobs against the row's invited ids with a nested loop over both lists.
        if (siteAdapter.getData().get(clickedPosition).getAccostJobList() != null &&
                siteAdapter.getData().get(clickedPosition).getAccostJobList().size() != 0) {
            for (int i = 0; i < jobs.size(); i++) {
                for (int j = 0; j < siteAdapter.getData().get(clickedPosition).getAccostJobList().size(); j++) {
                    if (jobs.get(i).getId()
                            == siteAdapter.getData().get(clickedPosition).getAccostJobList().get(j).getJob_id()) {
                        jobs.get(i).setSelect(true);
                        jobs.get(i).setRemote(true);
                    }
                }
            }
        }

        if (inviteDialog == null) {
            inviteDialog = new ConfirmDialog(this)
                    .create(R.layout.dialog_jobfairsite_invite);

            inviteDialog.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setOnClickListener(R.id.tvOk, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends every job whose select flag is set, including remote ones that are
                    // still flagged, e.g. remote 5 and picked 8 give jobIds "5,8,". With nothing
                    // selected, a toast appears and the dialog stays open.
                    inviteParams.put("fairId", fairId);
                    inviteParams.put("studentId", siteAdapter.getData().get(clickedPosition).getStu_id());
                    // The builder is a shared field, so it is emptied before each send.
                    jobIdsBuilder.delete(0, jobIdsBuilder.length());

                    for (int i = 0; i < jobs.size(); i++) {
                        if (jobs.get(i).isSelect()) {
                            jobIdsBuilder.append(jobs.get(i).getId());
                            jobIdsBuilder.append(",");
                        }
                    }

                    if ("".equals(jobIdsBuilder.toString())) {
                        ToastUtils.showLong("请选择招聘职位");
                    } else {
                        inviteParams.put("jobIds", jobIdsBuilder.toString());
                        inviteDialog.dismiss();
                        presenter.sendInvite(inviteParams);
                    }
                }
            });
            inviteDialog.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });

            // The grid and its adapter are created once, together with the dialog, and then
            // reused.
            inviteRecyclerView = (RecyclerView) inviteDialog.findView(R.id.recyclerView);
            inviteAdapter = new CommonAdapter<FairJobBean>(R.layout.item_invite_positoin, jobs) {
                @Override
                protected void convertItem(BaseViewHolder holder, FairJobBean item, int position) {
                    TextView tvPosition = holder.getView(R.id.tvInvitePosition);
                    tvPosition.setText(StringUtils2.nullToEmpty(item.getJob_name()));

                    // isRemote is checked first, so an already-invited job keeps its locked look
                    // even after its select flag is cleared.
                    if (item.isRemote()) {
                        tvPosition.setTextColor(Color.WHITE);
                        tvPosition.setBackgroundResource(R.drawable.shape_enableinvite_position);
                    } else if (item.isSelect()) {
                        tvPosition.setTextColor(Color.WHITE);
                        tvPosition.setBackgroundResource(R.drawable.shape_invite_position);
                    } else {
                        tvPosition.setTextColor(ContextCompat.getColor(JobHuntingActivity.this, R.color.color_333));
                        tvPosition.setBackgroundResource(R.drawable.shape_noinvite_position);
                    }
                }
            };
            inviteRecyclerView.setAdapter(inviteAdapter);
            inviteRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //防止重复选择
                    if (!jobs.get(position).isRemote()) {
                        for (int i = 0; i < jobs.size(); i++) {
                            if (i == position) {
                                jobs.get(i).setSelect(!jobs.get(i).isSelect());
                            } else {
                                jobs.get(i).setSelect(false);
                            }
                        }
                        inviteAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Each request moves to the next job page; the result arrives in showJobs, which
            // appends it and sets loadMoreComplete or loadMoreEnd.
            inviteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    jobPage++;
                    jobQueryParams.put(KEY_CURRENT_PAGE, jobPage);

                    presenter.loadJobs(jobQueryParams);
                }
            }, inviteRecyclerView);

            // Shown when the fair has no jobs; the logo image is hidden.
            View emptyView = createEmptyView(getResources().getString(R.string.empty_22));
            emptyView.findViewById(R.id.iv_empty_logo).setVisibility(View.GONE);
            inviteAdapter.setEmptyView(emptyView);
        } else {
            inviteDialog.show();
        }
        // Needed after the flag changes above, since those edit items without notifying the
        // adapter.
        inviteAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the toolbar dropdowns, the drawer fields, the search button and the drawer's reset
     * and confirm buttons.
     */
    @OnClick({R.id.flDropInsite, R.id.flDropFilter, R.id.tvSearch, R.id.tvOk,
            R.id.layoutDrawSchool, R.id.layoutDrawProfession, R.id.layoutDrawSalary,
            R.id.layoutDrawCity, R.id.tvReset, R.id.tvHasAvatar, R.id.tvNoAvatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flDropInsite:
                // Refills the popup list from insiteOptions; both lists hold the same objects, so
                // the last check made carries over.
                insiteItems.clear();
                insiteItems.addAll(insiteOptions);
                insiteAdapter.notifyDataSetChanged();
                insitePopup.showAsDropDown(tvDropInsite);
                break;

            case R.id.flDropFilter:
                // Opens the filter drawer on the right; onBackPressed closes it before leaving the
                // screen.
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;

            case R.id.layoutDrawSchool:
                startActivityForResult(new Intent(JobHuntingActivity.this,
                        ChooseSchoolActivity.class), REQUEST_CODE_SCHOOL);
                break;

            case R.id.layoutDrawProfession:
                startActivityForResult(new Intent(JobHuntingActivity.this,
                        ChooseProfessionActivity.class), REQUEST_CODE_PROFESSION);
                break;

            case R.id.layoutDrawSalary:
                startActivityForResult(new Intent(JobHuntingActivity.this,
                        ChooseSalaryActivity.class), REQUEST_CODE_SALARY);
                break;

            case R.id.layoutDrawCity:
                startActivityForResult(ChooseCityActivity.newIntent(this, 1), REQUEST_CODE_CITY);
                break;

            // Clears every filter, then puts back the keyword, paging, fairId and the insite
            // kind, so the reset list still belongs to this fair. Education goes back to "不限" and
            // the avatar tags are all unselected.
            case R.id.tvReset:
                Object keyword = params.get("keyword");
                params.clear();
                if (keyword != null) {
                    params.put("keyword", keyword);
                }
                params.put(KEY_PAGE_SIZE, getPageSize());
                params.put(KEY_CURRENT_PAGE, getCurrentPage());
                params.put("kind", insiteKind);
                params.put("fairId", fairId);

                tvDrawSchool.setText("请选择");
                tvDrawProfession.setText("请选择");
                tvDrawSalary.setText("请选择");
                tvDrawCity.setText("请选择");
                educationAdapter.setSelectedList(new int[]{0});
                if (hotCityAdapter != null) {
                    hotCityAdapter.setSelectedList(new int[0]);
                }
                imageAdapter.setSelectedList(Collections.<Integer>emptySet());

                refreshLayout.autoRefresh(); //模拟用户手动下拉刷新
                break;

            case R.id.tvOk:
                // Drawer selections are already in params as they are made, so confirming only
                // closes the drawer and reloads.
                drawerLayout.closeDrawers();
                refreshLayout.autoRefresh();
                break;

            case R.id.tvSearch:
                // Same effect as the keyboard search action.
                params.put("keyword", etSearch.getText().toString());
                refreshLayout.autoRefresh();
                break;

            // These two buttons only swap the styling of the two labels; params is not changed.
            case R.id.tvHasAvatar:
                tvHasAvatar.setTextColor(getResources().getColor(R.color.themeColor));
                tvHasAvatar.setBackgroundResource(R.drawable.shape_draw_item_select_bg);
                tvNoAvatar.setTextColor(getResources().getColor(R.color.color_333));
                tvNoAvatar.setBackgroundResource(R.drawable.shape_draw_item_unselect_bg);
                break;

            case R.id.tvNoAvatar:
                tvNoAvatar.setTextColor(getResources().getColor(R.color.themeColor));
                tvNoAvatar.setBackgroundResource(R.drawable.shape_draw_item_select_bg);
                tvHasAvatar.setTextColor(getResources().getColor(R.color.color_333));
                tvHasAvatar.setBackgroundResource(R.drawable.shape_draw_item_unselect_bg);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves params as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCHOOL:
                    String schoolId = data.getStringExtra("id");
                    String schoolName = data.getStringExtra("name");
                    tvDrawSchool.setText(data.getStringExtra("name"));
                    //-1是不限
                    if (!(schoolId == null || schoolId.equals("-1"))) {
                        params.put("schoolId", schoolId);
                    } else {
                        params.remove("schoolId");
                    }
                    params.put("schoolName", schoolName);
                    break;
                case REQUEST_CODE_PROFESSION:
                    tvDrawProfession.setText(data.getStringExtra("name"));
                    // Profession and salary ids are stored as returned, with no "-1" check like
                    // the school case.
                    params.put("specialtyId", data.getStringExtra("id"));
                    break;
                case REQUEST_CODE_SALARY:
                    tvDrawSalary.setText(data.getStringExtra("name"));
                    params.put("salaryId", data.getStringExtra("id"));
                    params.put("salary", data.getStringExtra("name"));
                    break;
                case REQUEST_CODE_CITY:
                    // Only the first returned city is used. It overwrites the same cityId and city
                    // keys the hot-city tags write, and the tag adapter is notified so the tags
                    // redraw.
                    List<RegionTab> selectedCitys = (List<RegionTab>) data.getSerializableExtra
                            ("selected_result");
                    if (selectedCitys != null && !selectedCitys.isEmpty()) {
                        RegionTab city = selectedCitys.get(0);
                        tvDrawCity.setText(city.getChooseName());
                        params.put("cityId", city.getChooseId());
                        params.put("city", city.getChooseName());
                        hotCityAdapter.notifyDataChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Closes an open filter drawer first, so back leaves the screen only when the drawer is shut.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobhunting;
    }
}
