/*
 * Shows the job seekers of one job fair as a paged, filterable list and lets the employer open a
 * resume or arrange an interview from each row. Every filter source (the two dropdown popups, the
 * right-hand drawer with tags and picker screens, and the search box) writes into the single
 * queryParams map, and each refresh or next-page load sends that map to the presenter's
 * loadSiteList. The presenter answers through the view callbacks: showSiteList for rows, and
 * showEducationTags, showCityTags and showImageTags for the drawer tags requested during
 * initViews. Picker screens and the interview screen report back through onActivityResult, keyed
 * by the request codes.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteIsInviteBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.bean.ChooseOption;
import com.torvivan.android.jobenterprise.view.fair.contract.JobSeekerContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.JobSeekerPresenter;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseProfessionActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSalaryActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity;
import com.torvivan.android.jobenterprise.view.resume.ArrangeInterviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.wiget.popup.BottomPopupWindow;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobSeekerActivity extends BaseMvpActivity<JobSeekerPresenter> implements JobSeekerContract.JobSeekerView {

    /**
     * Request codes let onActivityResult tell which child screen returned; REQUEST_INTERVIEW also
     * depends on clickedPosition having been set just before that screen was started.
     */
    public static final int REQUEST_SCHOOL = 1000;
    public static final int REQUEST_PROFESSION = 1001;
    public static final int REQUEST_SALARY = 1002;
    public static final int REQUEST_CITY = 1003;
    public static final int REQUEST_INTERVIEW = 1004;

    /**
     * Extra keys written by start and read back by readIntentExtras, so both sides must use these
     * same constants.
     */
    private static final String EXTRA_FAIR_ID = "fair_id";
    private static final String EXTRA_NEED_SHOW_DOWNLOAD_BTN = "need_show_download_btn";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tvDropInsite)
    TextView tvDropInsite;
    @BindView(R.id.tvDropApply)
    TextView tvDropApply;
    @BindView(R.id.tvDropFilter)
    TextView tvDropFilter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvDrawSchool)
    TextView tvDrawSchool;
    @BindView(R.id.tvDrawProfession)
    TextView tvDrawProfession;
    @BindView(R.id.tvDrawSalary)
    TextView tvDrawSalary;
    @BindView(R.id.tvDrawCity)
    TextView tvDrawCity;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.flowlayoutEducation)
    TagFlowLayout flowlayoutEducation;
    @BindView(R.id.flowlayoutHotCity)
    TagFlowLayout flowlayoutHotCity;
    @BindView(R.id.tvHasAvatar)
    TextView tvHasAvatar;
    @BindView(R.id.tvNoAvatar)
    TextView tvNoAvatar;
    @BindView(R.id.flowlayoutImage)
    TagFlowLayout flowlayoutImage;

    /**
     * Created lazily on the first showSiteList call; every later page or refresh goes through its
     * refreshData instead of a new adapter.
     */
    private CommonAdapter<JobFairSiteIsInviteBean> siteAdapter;
    /**
     * The default true matches the fallback in readIntentExtras; the value is only forwarded to
     * PreviewResumeActivity for rows whose state is not 0 or 2.
     */
    private boolean needShowDownloadBtn = true;
    /**
     * The one request map sent with every list load. Filters add or remove keys as the user acts
     * (kind, state, keyword, educationKind, cityId, city, hasImg, schoolId, specialtyId, salaryId,
     * salary), while fairId, pageSize and currentpage must always be present.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private BottomPopupWindow filterPopup;
    // 0: in-site filter, 1: apply state filter
    private int filterType;
    /**
     * Adapter for the single shared popup; its rows are whatever popupItems holds at the moment
     * the popup opens.
     */
    private CommonAdapter<ChooseOption> popupAdapter;
    /**
     * Refilled from inviteFilterItems or interviewFilterItems on each open. addAll copies
     * references, so a check flag set in the popup stays on the source option and is shown again
     * the next time that dropdown opens.
     */
    private List<ChooseOption> popupItems = new ArrayList<>();
    private List<ChooseOption> inviteFilterItems = new ArrayList<>();
    private List<ChooseOption> educationItems = new ArrayList<>();
    private List<ChooseOption> cityItems = new ArrayList<>();
    private List<ChooseOption> interviewFilterItems = new ArrayList<>();
    /**
     * Written by a row's invite button and read back when the interview screen returns RESULT_OK,
     * to find the row to update.
     */
    private int clickedPosition;
    /**
     * Falls back to 0 when the launching intent carries no fair id.
     */
    private int fairId;

    /**
     * The education and image adapters exist only after their presenter callbacks have run; the
     * reset branch uses all three, with a null check only for the city adapter.
     */
    private TagAdapter educationTagAdapter;
    private TagAdapter cityTagAdapter;
    private TagAdapter imageTagAdapter;

    /**
     * Single entry point for opening this screen; both values travel as intent extras under the
     * constants above.
     */
    public static void start(Context context, int fairId, boolean needShowDownloadBtn) {
        Intent intent = new Intent(context, JobSeekerActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        intent.putExtra(EXTRA_NEED_SHOW_DOWNLOAD_BTN, needShowDownloadBtn);
        context.startActivity(intent);
    }

    /**
     * The paging keys are re-read from the base class before every request, so the shared map
     * always carries the page the base class is currently on.
     */
    @Override
    protected void onRefreshData() {
        queryParams.put("pageSize", getPageSize());
        queryParams.put("currentpage", getCurrentPage());
        presenter.loadSiteList(queryParams);
    }

    /**
     * Same request as a refresh; showSiteList later passes isRefresh to the adapter so it can tell
     * a next page from a reload.
     */
    @Override
    protected void onLoadMoreData() {
        queryParams.put("pageSize", getPageSize());
        queryParams.put("currentpage", getCurrentPage());
        presenter.loadSiteList(queryParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobseeker;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        tvTitle.setTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.ic_navback_white);
        StatusBarUtils.setTransparent(this);
        initStatusBarView();
        readIntentExtras();
        initFilterOptions();

        queryParams.put("fairId", fairId);
        initRefreshLayout(refreshLayout);
        initPopupWindow();
    }

    /**
     * Option ids are sent as is: the chosen id goes into "kind" or "state", so the first option
     * (id -1, checked by default) sends -1 rather than removing the key.
     */
    private void initFilterOptions() {
        inviteFilterItems.add(new ChooseOption(-1L, "全部", true));
        inviteFilterItems.add(new ChooseOption(3L, "未入场", false));
        inviteFilterItems.add(new ChooseOption(2L, "已入场", false));

        interviewFilterItems.add(new ChooseOption(-1L, "全部", true));
        interviewFilterItems.add(new ChooseOption(0L, "观望中", false));
        interviewFilterItems.add(new ChooseOption(1L, "已同意", false));
        interviewFilterItems.add(new ChooseOption(3L, "已安排面试", false));

        // These three requests are answered asynchronously through showEducationTags, showCityTags
        // and showImageTags, which build the drawer tag groups.
        presenter.loadEducations();
        presenter.loadHotCities();
        presenter.loadImageFilters();
    }

    /**
     * Missing extras fall back to fair id 0 and a visible download button.
     */
    private void readIntentExtras() {
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, 0);
        needShowDownloadBtn = getIntent().getBooleanExtra(EXTRA_NEED_SHOW_DOWNLOAD_BTN, true);
        queryParams.put("pageSize", getPageSize());
        queryParams.put("currentpage", getCurrentPage());
    }

    /**
     * The popup is built once and reused by both dropdowns; only its rows and filterType change
     * between openings.
     */
    private void initPopupWindow() {
        filterPopup = new BottomPopupWindow.Builder(this)
                .setLayout(R.layout.view_pw_recyclerview)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .build();
        View contentView = filterPopup.getContentView();
        // Taps on the popup's root layout, outside the list rows, close it without changing any
        // filter.
        contentView.findViewById(R.id.llpopupwindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
        RecyclerView popupRecycler = (RecyclerView) contentView.findViewById(R.id.recyclerViewPw);
        // A row's check icon follows only its own checked flag, so the icon is drawn on the one
        // option marked checked.
        popupAdapter = new CommonAdapter<ChooseOption>(R.layout.item_post_way_select, popupItems) {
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
        popupRecycler.setLayoutManager(new LinearLayoutManager(this));
        popupRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Checks exactly the tapped option, then filterType picks the label and key. For example,
        // with filterType 1 and position 2 of the interview list, the id 1 is put under "state",
        // and a refresh is requested so the list reloads with it.
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < popupItems.size(); i++) {
                    popupItems.get(i).setChecked(false);
                }
                popupItems.get(position).setChecked(true);
                popupAdapter.notifyItemChanged(position);
                switch (filterType) {
                    case 0:
                        tvDropInsite.setText(popupItems.get(position).getName());
                        queryParams.put("kind", popupItems.get(position).getId());
                        break;
                    case 1:
                        tvDropApply.setText(popupItems.get(position).getName());
                        queryParams.put("state", popupItems.get(position).getId());
                        break;
                }
                refreshLayout.autoRefresh();
                filterPopup.dismiss();
            }
        });

        popupRecycler.setAdapter(popupAdapter);
    }


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * The first call builds the adapter with this list, an empty view and a layout manager; every
     * later call only hands the rows to refreshData.
     */
    @Override
    public void showSiteList(List<JobFairSiteIsInviteBean> siteIsInviteBeanList) {
        // Refresh and load-more indicators are stopped before the rows are bound, whether or not
        // the list is empty.
        finishRefreshLoading();
        if (null == siteAdapter) {
            siteAdapter = new CommonAdapter<JobFairSiteIsInviteBean>(R.layout.item_jobfairsite_new, siteIsInviteBeanList) {
                @Override
                protected void convertItem(final BaseViewHolder helper, final JobFairSiteIsInviteBean jobFairSiteBean, final int position) {
                    bindSiteItem(helper, jobFairSiteBean, position);
                }
            };
            recyclerview.setAdapter(siteAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // Shown by the adapter whenever it has no rows, with the search image in place of the
            // default logo.
            View emptyView = createEmptyView(getString(R.string.empty_21));
            ((ImageView) emptyView.findViewById(R.id.iv_empty_logo)).setImageResource(R.mipmap.ic_empty_search);
            siteAdapter.setEmptyView(emptyView);
        } else {
            siteAdapter.refreshData(isRefresh, siteIsInviteBeanList);
        }
    }

    /**
     * A leading option with id -1 is added before the server values, so a list of three yields
     * four tags with index 0 as the default. educationItems is not cleared here, so each call
     * appends to it.
     */
    @Override
    public void showEducationTags(List<BaseChoose> list) {
        educationItems.add(new ChooseOption(-1L, "全部", true));
        for (int i = 0; i < list.size(); i++) {
            educationItems.add(new ChooseOption(list.get(i).getChooseId().longValue(), list.get(i).getChooseName(), false));
        }
        educationTagAdapter = new TagAdapter<ChooseOption>(educationItems) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseOption option) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutEducation, false);
                tv.setText(option.getName());
                return tv;
            }
        };
        flowlayoutEducation.setAdapter(educationTagAdapter);
        flowlayoutEducation.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The id of the selected tag is written to "educationKind", replacing the previous
                // one. An empty selection removes it.
                queryParams.remove("educationKind");
                // With several positions in the set, the last one iterated is the value that
                // remains; choosing the first tag sends -1.
                for (int index : selectPosSet) {
                    queryParams.put("educationKind", educationItems.get(index).getId());
                }
            }
        });

        // Preselects the leading option so the drawer opens with it marked.
        educationTagAdapter.setSelectedList(new int[]{0});
    }

    /**
     * City tags have no leading option and nothing preselected, so "cityId" and "city" are absent
     * until a tag or the city picker sets them.
     */
    @Override
    public void showCityTags(List<RegionTab> list) {
        for (int i = 0; i < list.size(); i++) {
            cityItems.add(new ChooseOption(list.get(i).getChooseId().longValue(), list.get(i).getChooseName(), false));
        }
        cityTagAdapter = new TagAdapter<ChooseOption>(cityItems) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseOption option) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutHotCity, false);
                tv.setText(option.getName());
                return tv;
            }
        };

        flowlayoutHotCity.setAdapter(cityTagAdapter);
        flowlayoutHotCity.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // A tag choice sets the same "cityId" and "city" keys as the city picker result,
                // so whichever happens last wins. An empty selection removes them.
                if (selectPosSet.isEmpty()) {
                    tvDrawCity.setText("请选择");
                    queryParams.remove("cityId");
                    queryParams.remove("city");
                }
                for (int index : selectPosSet) {
                    tvDrawCity.setText(cityItems.get(index).getName());
                    queryParams.put("cityId", cityItems.get(index).getId());
                    queryParams.put("city", cityItems.get(index).getName());
                }
            }
        });
    }

    /**
     * Tags are bound straight to the presenter's BaseChoose list, and their positions index that
     * same list when a tag is selected.
     */
    @Override
    public void showImageTags(List<BaseChoose> list) {
        imageTagAdapter = new TagAdapter<BaseChoose>(list) {
            @Override
            public View getView(FlowLayout parent, int position, BaseChoose option) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutImage, false);
                tv.setText(option.getChooseName());
                return tv;
            }
        };

        flowlayoutImage.setAdapter(imageTagAdapter);
        flowlayoutImage.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty or null selection drops "hasImg"; otherwise the selected item's choose
                // id is sent as is.
                if (selectPosSet == null || selectPosSet.isEmpty()) {
                    queryParams.remove("hasImg");
                } else {
                    for (int index : selectPosSet) {
                        queryParams.put("hasImg", list.get(index).getChooseId());
                    }
                }
            }
        });
    }


    /**
     * Binds one row and wires its two click targets. The single-element id lists exist because the
     * interview screen takes its ids as serializable lists.
     */
    private void bindSiteItem(final BaseViewHolder helper, final JobFairSiteIsInviteBean jobFairSiteBean, final int position) {

        final List<String> studentIds = new ArrayList<>();
        final List<String> accostIds = new ArrayList<>();
        studentIds.add(jobFairSiteBean.getStudent_id() + "");
        accostIds.add(jobFairSiteBean.getId() + "");

        ImageView ivUserLogo = helper.getView(R.id.ivUserLogo);
        TextView tvInvite = helper.getView(R.id.tvInvite);

        // The avatar URL is built from the student id, and a null result becomes an empty string
        // before it reaches the loader.
        String photoPathRelative = StringUtils2.nullToDefault(ImageUrlBuilder.buildUrl(jobFairSiteBean.getStudent_id(), DTEnum.KindType.stuPhoto.getId(), 1), "");
        ImageLoader.loadAvatar(this, photoPathRelative, ivUserLogo);

        // The entry label depends only on whether a sign time exists: null means not yet entered.
        helper.setText(R.id.tvSiteState, (jobFairSiteBean.getSign_time() == null ? "未入场" : "已入场"))
                .setText(R.id.tvUserName, StringUtils2.nullToEmpty(jobFairSiteBean.getStudent_name()))
                .setText(R.id.tvProfession, StringUtils2.nullToEmpty(jobFairSiteBean.getJob_name()))
                .setText(R.id.tvEducation, StringUtils2.nullToEmpty(jobFairSiteBean.getEducation()))
                .setText(R.id.tvSchool, StringUtils2.nullToEmpty(jobFairSiteBean.getSchool()))
                .setText(R.id.tvJob, StringUtils2.nullToEmpty(jobFairSiteBean.getIntension()).replace("null", ""))
                .setText(R.id.tv_time, DateUtils.formatDateTime(jobFairSiteBean.getUpdate_time()));

        // Only the first three characters of the formatted completion text get the grey color; the
        // rest keep the view's default color.
        SpannableString completeText = new SpannableString(getString(
                R.string.fair_complete_percent,
                jobFairSiteBean.getComplete_score()));
        completeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)),
                0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_complete, completeText);

        // The intention line is hidden when the value is null, empty or the literal text "null",
        // matching the replace above that strips that text.
        if (jobFairSiteBean.getIntension() == null ||
                StringUtils2.nullToEmpty(jobFairSiteBean.getIntension()).equals("") ||
                jobFairSiteBean.getIntension().equals("null")) {
            helper.getView(R.id.tvJob).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvJob).setVisibility(View.VISIBLE);
        }

        // The state decides the button. 0 and 2 give a disabled orange label. 1 gives the enabled
        // gradient button that opens the interview screen. Every other value, including 3 set
        // after an interview is arranged, gives a disabled grey label.
        if (jobFairSiteBean.getState() == 0 || jobFairSiteBean.getState() == 2) {
            tvInvite.setText("观望中");
            tvInvite.setTextColor(getResources().getColor(R.color.orange));
            tvInvite.setEnabled(false);
            tvInvite.setBackgroundResource(R.drawable.selector_button_transpart_big_radius);
        } else if (jobFairSiteBean.getState() == 1) {
            tvInvite.setText("安排面试");
            tvInvite.setTextColor(Color.WHITE);
            tvInvite.setBackgroundResource(R.drawable.selector_button_orange_gradient_big_radius);
            tvInvite.setEnabled(true);
        } else {
            tvInvite.setTextColor(getResources().getColor(R.color.color_999));
            tvInvite.setText("已安排面试");
            tvInvite.setEnabled(false);
            tvInvite.setBackgroundResource(R.drawable.selector_button_transpart_big_radius);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For states 0 and 2 only the student id is passed. Every other state also passes
                // the fair, job, row id, source type 3 and the download-button flag.
                if (jobFairSiteBean.getState() == 0 || jobFairSiteBean.getState() == 2) {
                    PreviewResumeActivity.start(JobSeekerActivity.this, jobFairSiteBean.getStudent_id(), false);
                } else {
                    PreviewResumeActivity.start(JobSeekerActivity.this, jobFairSiteBean.getStudent_id(), fairId, jobFairSiteBean.getState(),
                            jobFairSiteBean.getJob_name(), jobFairSiteBean.getJob_id(), 3, jobFairSiteBean.getId(), false, needShowDownloadBtn);
                }
            }
        });

        helper.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is saved before leaving so the result handler can update this row.
                // The job id is cast to long for the extra, and source type 3 matches the value
                // passed to the resume preview.
                clickedPosition = position;
                Intent intent = new Intent(JobSeekerActivity.this, ArrangeInterviewActivity.class);
                intent.putExtra("job_id", (long) jobFairSiteBean.getJob_id());
                intent.putExtra("job_name", jobFairSiteBean.getJob_name());
                intent.putExtra("source_type", 3);
                intent.putExtra("student_ids", (Serializable) studentIds);
                intent.putExtra("accostIds", (Serializable) accostIds);
                intent.putExtra("deliver_id", false);
                startActivityForResult(intent, REQUEST_INTERVIEW);
            }
        });
    }


    /**
     * Handles every click bound by id; the drawer pickers return through onActivityResult, while
     * the tag groups write into queryParams on their own.
     */
    @OnClick({R.id.layoutDrawSchool, R.id.layoutDrawProfession, R.id.layoutDrawSalary, R.id.layoutDrawCity,
            R.id.flDropInsite, R.id.flDropApply, R.id.flDropFilter, R.id.tvReset, R.id.tvOk, R.id.tvHasAvatar, R.id.tvNoAvatar,
            R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two avatar choices only swap their colors and backgrounds; neither branch
            // changes queryParams.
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
            // Drawer choices are already in queryParams as soon as they are made, so confirming
            // only reloads the list and closes the drawer.
            case R.id.tvOk:
                refreshLayout.autoRefresh();
                drawerLayout.closeDrawers();
                break;
            case R.id.tvReset:
                // clear() also drops fairId and the paging keys, so they are put back at once.
                // Every request then still carries them. The dropdown and search keys are kept,
                // because their labels and check flags are outside the drawer.
                Map<String, Object> keptParams = new HashMap<>();
                for (String key : new String[]{"kind", "state", "keyword"}) {
                    if (queryParams.containsKey(key)) {
                        keptParams.put(key, queryParams.get(key));
                    }
                }
                queryParams.clear();
                queryParams.putAll(keptParams);
                queryParams.put("fairId", fairId);
                queryParams.put("pageSize", getPageSize());
                queryParams.put("currentpage", getCurrentPage());
                tvDrawSchool.setText("请选择");
                tvDrawProfession.setText("请选择");
                tvDrawSalary.setText("请选择");
                tvDrawCity.setText("请选择");
                // Resets the education tags to the leading option and clears the image and city
                // tags, so the tag selections match the cleared map.
                educationTagAdapter.setSelectedList(0);
                imageTagAdapter.setSelectedList(Collections.<Integer>emptySet());
                if (cityTagAdapter != null) {
                    cityTagAdapter.setSelectedList(Collections.<Integer>emptySet());
                }
                break;
            // filterType is set before the popup is shown, so an item click writes to the "state"
            // key and the apply label.
            case R.id.flDropApply: {
                filterType = 1;
                popupItems.clear();
                popupItems.addAll(interviewFilterItems);
                popupAdapter.notifyDataSetChanged();
                filterPopup.showAsDropDown(tvDropApply);
                break;
            }
            // Same flow for the entry filter: filterType 0 sends the choice under "kind".
            case R.id.flDropInsite: {
                filterType = 0;
                popupItems.clear();
                popupItems.addAll(inviteFilterItems);
                popupAdapter.notifyDataSetChanged();
                filterPopup.showAsDropDown(tvDropInsite);
                break;
            }
            case R.id.flDropFilter:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            // Each picker is started for a result. Its choice reaches queryParams only when it
            // returns RESULT_OK, and the list reloads only after the confirm button.
            case R.id.layoutDrawSchool:
                startActivityForResult(new Intent(this, ChooseSchoolActivity.class), REQUEST_SCHOOL);
                break;
            case R.id.layoutDrawProfession:
                startActivityForResult(new Intent(this, ChooseProfessionActivity.class), REQUEST_PROFESSION);
                break;
            case R.id.layoutDrawSalary:
                startActivityForResult(new Intent(this, ChooseSalaryActivity.class), REQUEST_SALARY);
                break;
            case R.id.layoutDrawCity:
                startActivityForResult(ChooseCityActivity.getStartIntent(this, 1), REQUEST_CITY);
                break;
            // The keyword is whatever the box holds, an empty string included, and it is kept
            // across a drawer reset.
            case R.id.tvSearch:
                queryParams.put("keyword", etSearch.getText().toString());
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Any result other than RESULT_OK leaves filters and rows untouched; for RESULT_OK the picker
     * branches read extras from the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_SCHOOL:
                tvDrawSchool.setText(data.getStringExtra("name"));
                // Picker ids arrive as string extras and are stored as strings, while the tag
                // filters store numeric ids.
                queryParams.put("schoolId", data.getStringExtra("id"));
                break;
            case REQUEST_PROFESSION:
                tvDrawProfession.setText(data.getStringExtra("name"));
                queryParams.put("specialtyId", data.getStringExtra("id"));
                break;
            case REQUEST_SALARY:
                tvDrawSalary.setText(data.getStringExtra("name"));
                queryParams.put("salaryId", data.getStringExtra("id"));
                queryParams.put("salary", data.getStringExtra("name"));
                break;
            case REQUEST_CITY:
                // Only the first selected region is used; a null or empty list returns early and
                // keeps the previous city filter.
                List<RegionTab> list = (List<RegionTab>) data.getSerializableExtra("selected_result");
                if (list == null || list.isEmpty()) {
                    return;
                }
                RegionTab selectedCity = list.get(0);
                tvDrawCity.setText(selectedCity.getChooseName());
                queryParams.put("cityId", selectedCity.getChooseId());
                queryParams.put("city", selectedCity.getChooseName());
                // Redraws the hot-city tags after a picker choice has replaced any city set by a
                // tag.
                cityTagAdapter.notifyDataChanged();
                break;
            case REQUEST_INTERVIEW:
                // mark the item as having an interview arranged
                siteAdapter.getData().get(clickedPosition).setState(3);
                // Rebinding runs bindSiteItem again, and state 3 falls into its last branch, so
                // the button turns grey and disabled.
                siteAdapter.notifyItemChanged(clickedPosition);
                break;
        }
    }

    /**
     * Back first closes an open filter drawer and leaves the screen only when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
