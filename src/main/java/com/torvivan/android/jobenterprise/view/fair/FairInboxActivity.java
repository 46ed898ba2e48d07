/*
 * Shows the resumes delivered to one job fair and lets the user filter, pass or schedule them.
 * start() puts the fair id into the Intent, and initView reads it back before it asks the
 * presenter for the fair's jobs. The presenter answers through the FairInboxView callbacks:
 * showJobList, the three tag callbacks and showResumes. Filter choices live in shared fields,
 * where null or -1 means "no filter", and loadResumes turns them into the query map. Picks in the
 * job and state drop-downs reload at once, while drawer filters only take effect when tvOk
 * triggers a refresh.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.EntJobBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.ChooseDataUtils;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.FairInboxContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairInboxPresenter;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseProfessionActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSalaryActivity;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity;
import com.torvivan.android.jobenterprise.view.resume.ArrangeInterviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.wiget.decoration.DividerDecoration;
import com.torvivan.android.jobenterprise.wiget.popup.BottomPopupWindow;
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
 * Acts as the view of the fair inbox screen; the injected presenter does the loading and calls
 * back through the FairInboxView methods below.
 */
public class FairInboxActivity extends BaseMvpActivity<FairInboxPresenter> implements FairInboxContract.FairInboxView {

    /**
     * Intent extra keys written by start() and read back in initView.
     */
    public static final String EXTRA_FAIR_ID = "fairId";
    public static final String EXTRA_JOB_FAIR_STATUS = "jobFairStatus";

    /**
     * Request codes for the drawer's picker screens, matched in onActivityResult; the interview
     * screen uses the literal 160 instead.
     */
    public static final int REQUEST_SCHOOL = 1000;
    public static final int REQUEST_PROFESSION = 1001;
    public static final int REQUEST_SALARY = 1002;
    public static final int REQUEST_CITY = 1003;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 学校
    @BindView(R.id.tvDrawSchool)
    TextView tvDrawSchool;
    // 专业
    @BindView(R.id.layoutDrawProfession)
    LinearLayout layoutDrawProfession;
    @BindView(R.id.tvDrawProfession)
    TextView tvDrawProfession;
    // 薪资范围
    @BindView(R.id.layoutDrawSalary)
    LinearLayout layoutDrawSalary;
    @BindView(R.id.tvDrawSalary)
    TextView tvDrawSalary;
    // 学历
    @BindView(R.id.flowlayoutEducation)
    TagFlowLayout flowlayoutEducation;
    // 城市
    @BindView(R.id.layoutDrawCity)
    LinearLayout layoutDrawCity;
    @BindView(R.id.tvDrawCity)
    TextView tvDrawCity;
    @BindView(R.id.flowlayoutHotCity)
    TagFlowLayout flowlayoutHotCity;

    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.tvOk)
    TextView tvOk;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created only when the presenter delivers the city and education tag lists; resetFilter uses
     * both, so it depends on those callbacks having run.
     */
    private TagAdapter<BaseChoose> educationTagAdapter;
    private TagAdapter<BaseChoose> cityTagAdapter;

    @BindView(R.id.menu_layout_right)
    RelativeLayout menuLayoutRight;

    /**
     * A null or empty id means the filter is unset, and loadResumes then leaves it out of the
     * query; schoolName is kept but never sent.
     */
    private String schoolId, schoolName, specialtyId, salaryId;
    /**
     * -1 marks an unset filter, and loadResumes omits any of these still at -1; resetFilter clears
     * educationId, cityId and hasImg but not jobId or state.
     */
    private long educationId = -1, cityId = -1, jobId = -1, state = -1L, hasImg = -1L;
    /**
     * Becomes 0 when the launching Intent carries no fair id.
     */
    private int fairId;
    /**
     * Defaults to true when the extra is absent, as with the two-argument start().
     */
    private boolean jobFairStatus;
    /**
     * A single popup holds both drop-down lists; onViewClicked makes one of them visible before it
     * opens the popup.
     */
    private BottomPopupWindow filterPopup;
    private RecyclerView jobRecyclerView, stateRecyclerView;
    private CommonAdapter<EntJobBean> jobAdapter;
    private CommonAdapter<BaseChoose> stateAdapter;
    private View popupContainer;
    /**
     * Stays null until the first showResumes call, which builds it.
     */
    private CommonAdapter<ResumeListBean> resumeAdapter;
    private TagAdapter<BaseChoose> imageTagAdapter;

    /**
     * Launches the inbox for a fair and passes both the fair id and the status flag.
     */
    public static void start(Context context, int fairId, boolean jobFairStatus) {
        Intent intent = new Intent(context, FairInboxActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        intent.putExtra(EXTRA_JOB_FAIR_STATUS, jobFairStatus);
        context.startActivity(intent);
    }

    /**
     * Passes only the fair id, so initView falls back to true for jobFairStatus.
     */
    public static void start(Context context, int fairId) {
        Intent intent = new Intent(context, FairInboxActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    /**
     * Both refresh and load-more pass false for appendToList; the page that is fetched comes from
     * getCurrentPage() and getPageSize().
     */
    @Override
    protected void onRefresh() {
        loadResumes(false);
    }

    @Override
    protected void onLoadMore() {
        loadResumes(false);
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        tvTitle.setTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.ic_navback_white);
        StatusBarUtils.setTranslucent(this);
        initPage();
        // The fair id must be read before presenter.loadJobs at the end of this method, because
        // loadJobs uses it.
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, 0);
        jobFairStatus = getIntent().getBooleanExtra(EXTRA_JOB_FAIR_STATUS, true);
        initRefresh(refreshLayout);
        // Must run before loadJobs, because showJobList only fills the job list once jobAdapter
        // exists.
        initFilterPopup();
        presenter.loadJobs(fairId);
    }

    /**
     * Asks for the city, education and image tags, whose results arrive later through the
     * show*Tags callbacks, and then builds the drop-down popup with its job and state lists.
     */
    private void initFilterPopup() {
        presenter.loadCityTags();
        presenter.loadEducationTags();
        presenter.loadImageTags();
        filterPopup = new BottomPopupWindow.Builder(this)
                .setLayout(R.layout.item_menu_view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .build();
        View contentView = filterPopup.getContentView();
        jobRecyclerView = contentView.findViewById(R.id.rv_job);
        stateRecyclerView = contentView.findViewById(R.id.rv_state);
        popupContainer = contentView.findViewById(R.id.fl_container);
        // A tap on the popup's container, outside the lists, closes the popup.
        popupContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
        // The null checks keep an existing adapter, and its checked flags, from being replaced by
        // a new one.
        if (jobAdapter == null) {
            // Starts empty; showJobList fills it when the fair's jobs arrive.
            jobAdapter = new CommonAdapter<EntJobBean>(R.layout.item_single_filter, Collections.<EntJobBean>emptyList()) {
                @Override
                protected void convertItem(final BaseViewHolder holder, final EntJobBean bean, final int position) {
                    final TextView view = holder.getView(R.id.tv_text);
                    // Falls back to a fixed placeholder label ("测试") when the job has no name.
                    view.setText(StringUtils2.orDefault(bean.getJob_name(), "测试"));
                    // Both branches are needed because holders are recycled, so a tick left from
                    // an earlier item has to be cleared.
                    if (bean.isChecked()) {
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_selected_green), null);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onJobSelected(holder, bean, position);
                        }
                    });
                }
            };
            jobRecyclerView.setAdapter(jobAdapter);
            jobRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (stateAdapter == null) {
            // Takes its rows from ChooseDataUtils.getStateList() and keeps the same single-choice
            // behaviour as the job list.
            stateAdapter = new CommonAdapter<BaseChoose>(R.layout.item_single_filter, ChooseDataUtils.getStateList()) {
                @Override
                protected void convertItem(final BaseViewHolder holder, final BaseChoose choose, final int position) {
                    final TextView view = holder.getView(R.id.tv_text);
                    view.setText(choose.getChooseName());
                    if (choose.isChecked()) {
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_selected_green), null);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onStateSelected(holder, choose, position);
                        }
                    });
                }
            };
            stateRecyclerView.setAdapter(stateAdapter);
            stateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * The popup is open whenever a row is tapped, so the toggle closes it. All rows are unchecked
     * before the tapped one is checked, which keeps a single choice. isRefresh is set so the
     * reloaded page counts as a fresh list.
     */
    private void onStateSelected(BaseViewHolder holder, BaseChoose choose, int position) {
        toggleFilterPopup();
        state = choose.getChooseId();
        tvDropState.setText(choose.getChooseName());
        for (BaseChoose bean : stateAdapter.getData()) {
            bean.setChecked(false);
        }
        choose.setChecked(true);
        stateAdapter.notifyDataSetChanged();
        isRefresh = true;
        loadResumes(false);
    }

    /**
     * Works like onStateSelected. Choosing the "全部" entry that showJobList adds sets jobId to -1,
     * so loadResumes drops jobId and the query covers all jobs of the fair.
     */
    private void onJobSelected(BaseViewHolder holder, EntJobBean bean, int position) {
        toggleFilterPopup();
        jobId = bean.getId();
        tvDropJobName.setText(bean.getJob_name());
        for (EntJobBean data : jobAdapter.getData()) {
            data.setChecked(false);
        }
        bean.setChecked(true);
        jobAdapter.notifyDataSetChanged();
        isRefresh = true;
        loadResumes(false);
    }

    /**
     * Builds the query from the current filter fields. For example, with schoolId "12", cityId 5
     * and everything else unset, the map holds currentpage, pageSize, fairId, jobBelong=2,
     * schoolId="12" and cityId=5. appendToList is handed on to the presenter unchanged.
     */
    private void loadResumes(boolean appendToList) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", getCurrentPage());
        map.put("pageSize", getPageSize());
        map.put("fairId", fairId);
        map.put("jobBelong", 2);
        // TextUtils.isEmpty treats both null and "" as unset, so an empty id coming back from a
        // picker is never sent.
        if (!TextUtils.isEmpty(schoolId)) {
            map.put("schoolId", schoolId);
        }
        if (!TextUtils.isEmpty(specialtyId)) {
            map.put("specialtyId", specialtyId);
        }
        if (!TextUtils.isEmpty(salaryId)) {
            map.put("salaryId", salaryId);
        }
        // The long fields compare against -1, the sentinel that resetFilter and the tag listeners
        // write back.
        if (educationId != -1) {
            map.put("educationId", educationId);
        }
        if (cityId != -1) {
            map.put("cityId", cityId);
        }
        if (jobId != -1) {
            map.put("jobId", jobId);
        }
        if (state != -1) {
            map.put("state", state);
        }
        if (hasImg != -1) {
            map.put("hasImg", hasImg);
        }
        presenter.loadResumes(map, appendToList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fair_inbox;
    }

    @Override
    protected void injectPresenter() {
        // The dependency component fills in presenter; this must happen before initView uses it.
        getComponent().inject(this);
    }

    /**
     * Both drop-downs share one popup, so the matching list is shown and the other hidden before
     * the toggle. The filter button opens the right-hand drawer, and each drawer row opens a
     * picker screen whose result comes back in onActivityResult. Reset only clears the fields; OK
     * applies them.
     */
    @OnClick({R.id.flDropState, R.id.flDropFilter, R.id.layoutDrawProfession, R.id.layoutDrawSalary,
            R.id.layoutDrawSchool, R.id.tvReset, R.id.tvOk, R.id.layoutDrawCity, R.id.flDropJobName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flDropState:
                stateRecyclerView.setVisibility(View.VISIBLE);
                jobRecyclerView.setVisibility(View.GONE);
                toggleFilterPopup();
                break;
            case R.id.flDropJobName:
                stateRecyclerView.setVisibility(View.GONE);
                jobRecyclerView.setVisibility(View.VISIBLE);
                toggleFilterPopup();
                break;
            case R.id.flDropFilter:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.layoutDrawCity:
                // Uses the city picker's own factory method, unlike the other pickers, which are
                // started with plain Intents.
                startActivityForResult(ChooseCityActivity.getStartIntent(this, 1), REQUEST_CITY);
                break;
            case R.id.layoutDrawSchool:
                startActivityForResult(new Intent(this, ChooseSchoolActivity.class), REQUEST_SCHOOL);
                break;
            case R.id.layoutDrawSalary:
                startActivityForResult(new Intent(this, ChooseSalaryActivity.class), REQUEST_SALARY);
                break;
            case R.id.layoutDrawProfession:
                startActivityForResult(new Intent(this, ChooseProfessionActivity.class), REQUEST_PROFESSION);
                break;
            case R.id.tvReset:
                resetFilter();
                break;
            case R.id.tvOk:
                applyFilter();
                break;
        }
    }

    /**
     * Opens the popup anchored below the menu bar llMenu, or closes it if it is already open.
     */
    private void toggleFilterPopup() {
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            filterPopup.showAsDropDown(llMenu);
        }
    }

    /**
     * Clears only the drawer filters and their labels, and leaves jobId and state as they were. It
     * starts no reload, so the list keeps its old results until tvOk applies the filter.
     */
    private void resetFilter() {
        schoolId = null;
        schoolName = null;
        specialtyId = null;
        salaryId = null;
        educationId = -1;
        cityId = -1;
        hasImg = -1;
        tvDrawSchool.setText("");
        tvDrawSchool.setHint("请选择");
        tvDrawProfession.setText("");
        tvDrawProfession.setHint("请选择");
        tvDrawSalary.setText("");
        tvDrawSalary.setHint("请选择");
        // An empty set clears the visible selection in each tag group, to match the -1 values set
        // above.
        educationTagAdapter.setSelectedList(Collections.<Integer>emptySet());
        imageTagAdapter.setSelectedList(Collections.<Integer>emptySet());
        cityTagAdapter.setSelectedList(Collections.<Integer>emptySet());
        tvDrawCity.setText("");
        tvDrawCity.setHint("请选择");
    }

    /**
     * Closes the drawer and then starts a refresh on refreshLayout, the layout given to
     * initRefresh. The reload therefore takes the same path as a pull-down and uses the filter
     * fields as they stand.
     */
    private void applyFilter() {
        drawerLayout.closeDrawers();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onBackPressed() {
        // While the filter drawer is open, back closes the drawer instead of leaving the screen.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showJobList(List<EntJobBean> list) {
        // Ignored if the popup's adapter does not exist yet.
        if (jobAdapter != null) {
            // Puts a synthetic "全部" entry with id -1 at the top of the presenter's list, so the
            // drop-down offers an option for all jobs.
            EntJobBean dummy = new EntJobBean();
            dummy.setId(-1);
            dummy.setJob_name("全部");
            list.add(0, dummy);
            // Passes true so the job list is given as a fresh list, not added to the old one.
            jobAdapter.refreshData(true, list);
            jobAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResumes(List<ResumeListBean> list) {
        // The first call creates the adapter, layout manager, divider and empty view ("暂无简历").
        // Later calls only hand over the data, so the divider decoration is added just once and
        // does not stack. isRefresh is passed along so the adapter can tell a fresh list from a
        // further page.
        hideLoading();
        if (resumeAdapter == null) {
            resumeAdapter = new CommonAdapter<ResumeListBean>(R.layout.item_deliver_resume, list) {
                @Override
                protected void convertItem(final BaseViewHolder holder, final ResumeListBean bean, final int position) {
                    bindResumeItem(holder, bean, position);
                }
            };
            recyclerview.setAdapter(resumeAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.addItemDecoration(new DividerDecoration(this, 3));
            resumeAdapter.setEmptyView(createEmptyView("暂无简历"));
        } else {
            resumeAdapter.refreshData(isRefresh, list);
        }
    }

    /**
     * Fills one resume row. The avatar URL is built from the student id, null texts are shown as
     * empty, gender comes from DTEnum.Sex.valueOfId, and the delivery line combines the count with
     * the delivery time formatted as yyyy/MM/dd.
     */
    private void bindResumeItem(BaseViewHolder holder, final ResumeListBean bean, final int position) {
        ImageView headerView = holder.getView(R.id.iv_user_logo);
        ImageLoader.load(this, ImageUrlBuilder.build(bean.getStudent_id()), headerView);
        holder.setText(R.id.tv_user_name, StringUtils2.orEmpty(bean.getStudent_name()));
        holder.setText(R.id.tv_school, StringUtils2.orEmpty(bean.getSchool_name()));
        holder.setText(R.id.tv_job_name, StringUtils2.orEmpty(bean.getJob_name()));
        // 性别
        DTEnum.Sex sex = DTEnum.Sex.valueOfId(bean.getSex());
        String addr = StringUtils2.orEmpty(bean.getAddr());
        String education = StringUtils2.orEmpty(bean.getEducation());
        String specialty = StringUtils2.orEmpty(bean.getSpecialty_name());
        holder.setText(R.id.tv_gender, sex.getDtName());
        holder.setText(R.id.tv_addr, addr);
        holder.setText(R.id.tv_education, education);
        holder.setText(R.id.tv_profession, specialty);
        String deliverDate = DateUtils.format(bean.getDeliver_time(), "yyyy/MM/dd");
        holder.setText(R.id.tv_deliver_count, getString(R.string.fair_deliver_num, bean.getNum(), deliverDate));
        // 状态
        final int state = bean.getState();
        // States 0, 1 and 2 show the arrange button and the pass icon and hide the status label.
        // States 3 and 4 hide both actions and show the label instead: "已安排" in the theme colour
        // for 3, "已忽略" in grey for 4.
        switch (state) {
            case 0:
            case 2:
            case 1:
                holder.setVisible(R.id.tv_arrange, true);
                holder.setVisible(R.id.iv_pass, true);
                holder.setVisible(R.id.tv_interview_state, false);
                break;
            case 3:
            case 4:
                holder.setVisible(R.id.tv_arrange, false);
                holder.setVisible(R.id.iv_pass, false);
                holder.setVisible(R.id.tv_interview_state, true);
                if (state == 3) {
                    holder.setTextColor(R.id.tv_interview_state, getResources().getColor(R.color.themeColor));
                    holder.setText(R.id.tv_interview_state, "已安排");
                } else {
                    holder.setTextColor(R.id.tv_interview_state, getResources().getColor(R.color.color_999));
                    holder.setText(R.id.tv_interview_state, "已忽略");
                }
                break;
        }
        // Sends the resume id as a string; the outcome comes back through showOperateResult.
        holder.getView(R.id.iv_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.passResume(bean.getId() + "");
            }
        });
        // Opens the interview screen for this single resume, with one-element lists of resume id
        // and student id and source_type 3. Request code 160 makes onActivityResult refresh the
        // list when the screen returns RESULT_OK.
        holder.getView(R.id.tv_arrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FairInboxActivity.this, ArrangeInterviewActivity.class);
                // The job id is cast to long before it is stored, so the extra is put as a long.
                intent.putExtra("job_id", (long) bean.getJob_id());
                intent.putExtra("job_name", bean.getJob_name());
                intent.putExtra("source_type", 3);
                ArrayList<String> accostIds = new ArrayList<>();
                accostIds.add(String.valueOf(bean.getId()));
                intent.putExtra("accostIds", accostIds);
                ArrayList<String> student_ids = new ArrayList<>();
                student_ids.add(bean.getStudent_id() + "");
                intent.putExtra("student_ids", student_ids);
                startActivityForResult(intent, 160);
            }
        });
        // state is captured when the row is bound, so the click uses the state shown at that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已经安排过的简历没有投递参数
                if (state == 3) {
                    PreviewResumeActivity.start(FairInboxActivity.this, bean.getStudent_id(), false);
                } else {
                    // For any state other than 3, the preview also gets the fair id and the value
                    // 1.
                    PreviewResumeActivity.start(bean.getStudent_id(), fairId, 1, FairInboxActivity.this);
                }
            }
        });
    }

    /**
     * On success the list reloads as a fresh list so the changed state shows; on failure the
     * server's message appears in a toast and the list stays as it is.
     */
    @Override
    public void showOperateResult(FeedResult result) {
        if (result.isStatus()) {
            isRefresh = true;
            loadResumes(false);
        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void showCityTags(final List<RegionTab> tabs) {
        // The tabs are copied into a new list typed as BaseChoose to suit the adapter. The
        // listener still reads the original tabs by position; positions match because the copy
        // keeps the order.
        cityTagAdapter = new TagAdapter<BaseChoose>(new ArrayList<BaseChoose>(tabs)) {

            @Override
            public View getView(FlowLayout parent, int position, BaseChoose choose) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutHotCity, false);
                view.setText(choose.getChooseName());
                return view;
            }
        };
        flowlayoutHotCity.setAdapter(cityTagAdapter);
        flowlayoutHotCity.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // If several positions are selected, the last one the loop visits wins. An empty
                // set resets cityId to -1 and clears the label, as the image tags do.
                if (selectPosSet.isEmpty()) {
                    tvDrawCity.setText("");
                    cityId = -1;
                }
                for (int pos : selectPosSet) {
                    // The label takes getName() here, while the tag itself shows getChooseName().
                    tvDrawCity.setText(tabs.get(pos).getName());
                    cityId = tabs.get(pos).getChooseId();
                }
            }
        });
    }

    @Override
    public void showEducationTags(final List<BaseChoose> listing) {
        // Works like the city tags, except that the listener first resets educationId to -1. An
        // empty selection therefore clears the filter, and with several positions the last one
        // visited wins.
        educationTagAdapter = new TagAdapter<BaseChoose>(listing) {

            @Override
            public View getView(FlowLayout parent, int position, BaseChoose choose) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutEducation, false);
                view.setText(choose.getChooseName());
                return view;
            }
        };
        flowlayoutEducation.setAdapter(educationTagAdapter);
        flowlayoutEducation.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                educationId = -1;
                for (int pos : selectPosSet) {
                    educationId = listing.get(pos).getChooseId();
                }
            }
        });
        // Marks the first education tag as selected as soon as the tags appear.
        educationTagAdapter.setSelectedList(new int[]{0});
    }

    @BindView(R.id.flowlayoutImage)
    TagFlowLayout flowlayoutImage;

    /**
     * Maps the selected tag to hasImg; a null or empty selection sets it back to -1, so the query
     * leaves hasImg out.
     */
    @Override
    public void showImageTags(final List<BaseChoose> listing) {
        imageTagAdapter = new TagAdapter<BaseChoose>(listing) {

            @Override
            public View getView(FlowLayout parent, int position, BaseChoose choose) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_draw_education, flowlayoutImage, false);
                view.setText(choose.getChooseName());
                return view;
            }
        };
        flowlayoutImage.setAdapter(imageTagAdapter);
        flowlayoutImage.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet == null || selectPosSet.isEmpty()) {
                    hasImg = -1;
                } else {
                    for (int pos : selectPosSet) {
                        hasImg = listing.get(pos).getChooseId();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are used; a cancelled picker leaves every filter
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 160:
                    refreshLayout.autoRefresh();
                    break;
                case REQUEST_CITY:
                    // The city picker returns its choice as a serialized list under
                    // "selected_result". Only the first region is used, and the hot-city tag
                    // selection is cleared so the drawer does not show two different city choices.
                    List<RegionTab> items = (List<RegionTab>) data
                            .getSerializableExtra("selected_result");
                    if (items != null && !items.isEmpty()) {
                        RegionTab region = items.get(0);
                        tvDrawCity.setText(region.getChooseName());
                        cityId = region.getChooseId();
                        cityTagAdapter.setSelectedList(Collections.<Integer>emptySet());
                    }
                    break;
                case REQUEST_SCHOOL:
                    // The label always shows the returned name. A null id or "-1" leaves schoolId
                    // as it was: with schoolId "12" and a "-1" result, the query still sends 12.
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    tvDrawSchool.setText(data.getStringExtra("name"));
                    if (id != null && !id.equals("-1")) {
                        schoolId = id;
                    }
                    schoolName = name;
                    break;
                case REQUEST_PROFESSION:
                    tvDrawProfession.setText(data.getStringExtra("name"));
                    // Stored as returned; a null or empty id makes loadResumes leave specialtyId
                    // out.
                    specialtyId = data.getStringExtra("id");
                    break;
                case REQUEST_SALARY:
                    tvDrawSalary.setText(data.getStringExtra("name"));
                    // Follows the same rule as specialtyId: an empty id leaves salaryId out of the
                    // query.
                    salaryId = data.getStringExtra("id");
                    break;
            }
        }
    }

    /**
     * Views bound by ButterKnife. drawerLayout holds the right-hand filter drawer, and tvDropState
     * and tvDropJobName show the labels picked in the popup.
     */
    @BindView(R.id.tvDropFilter)
    TextView tvDropFilter;
    @BindView(R.id.tvHasAvatar)
    TextView tvHasAvatar;
    @BindView(R.id.tvNoAvatar)
    TextView tvNoAvatar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layoutDrawSchool)
    LinearLayout layoutDrawSchool;
    @BindView(R.id.flDropFilter)
    FrameLayout flDropFilter;
    @BindView(R.id.tvDropState)
    TextView tvDropState;
    @BindView(R.id.flDropState)
    FrameLayout flDropState;
    @BindView(R.id.tvDropJobName)
    TextView tvDropJobName;
    @BindView(R.id.flDropJobName)
    FrameLayout flDropJobName;

}
