/*
 * Lists the resumes delivered to one job, lets the user narrow them with four drop-down filters,
 * and lets users who may arrange interviews pick several resumes and pass them to
 * ArrangeInterviewActivity. start() packs the job and fair into the intent, initViews reads them
 * back, and loadFilterData fetches the choice lists, after which initDropDownMenu builds the menus
 * and the list container and the refresh layout is set up. Every refresh, load-more or filter
 * change goes through loadResumes, which turns the filter fields into a query map for the
 * presenter, and each page comes back through showResumeList. The filter fields use -1, or an
 * empty city, to mean no filter, and arrangeMode, flArrange's visibility and selectedResumes
 * together hold the selection state.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.FilterTypeEnum;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.ResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.ResumeListPresenter;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab.DropDownMoreMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职位下的简历列表
 */
public class ResumeBelowJobActivity extends BaseMvpActivity<ResumeListPresenter> implements ResumeContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.bt_arrange)
    Button btArrange;
    @BindView(R.id.fl_arrange)
    FrameLayout flArrange;

    private CommonAdapter<ResumeListBean> adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    //筛选所需参数
    private long bindId = -1;
    public static final String EXTRA_FAIR_ID = "fairId";
    /**
     * Filter values here use -1 to mean the filter is off, and loadResumes then leaves that key
     * out of the request; fairId is replaced from the intent in readIntentExtras.
     */
    private int fairId = -1;
    private long educationId = -1;
    private long schoolId = -1;
    private long sex = -1;
    private long specialtyId = -1;
    private String city;

    /**
     * Both are set from the more-conditions menu; -1 keeps the timeType and state keys out of the
     * request.
     */
    private long timeType = -1;
    private long interviewState = -1;
    public static final String EXTRA_JOB_ID = "job_id";

    /**
     * Request code for ArrangeInterviewActivity; onActivityResult only acts on this code together
     * with RESULT_OK.
     */
    private static final int REQUEST_ARRANGE = 16;

    /**
     * Read with getIntExtra and widened to long, so it is -1 when the intent carried no job id.
     */
    private long jobId;

    public static final String EXTRA_JOB_NAME = "job_name";
    private String jobName;
    public static final String EXTRA_JOB_BELONG = "jobBelong";
    private int jobBelong;

    /**
     * Filled in loadFilterData before the drop-down menus are built from them, and null until
     * then.
     */
    private List<BaseChoose> educationList;
    private List<ChooseGroup> schoolList;
    private List<FilterGroup> filterList;
    private List<ChooseGroup> specialtyList;

    /**
     * Holds the filter-data load so onDestroy can cancel it if it is still running.
     */
    private Disposable disposable;

    /**
     * 是否处于安排面试模式
     */
    private boolean arrangeMode;
    /**
     * Views inside the adapter's empty view, kept so a later empty refresh can hide the button and
     * change the tip text.
     */
    private Button emptyActionButton;
    private TextView emptyTipsView;
    /**
     * 安排面试选中的简历
     */
    private List<ResumeListBean> selectedResumes;
    /**
     * Kept so toggleArrangeMode can retitle item 0 between arranging and cancelling.
     */
    private Menu menu;
    /**
     * Kept as a field because its own confirm listener reads the chosen values back from it.
     */
    private DropDownMoreMenu filterMenu;

    /**
     * Keys must match readIntentExtras; jobId and fairId are put as ints and read back with
     * getIntExtra.
     */
    public static void start(Context context, int jobId, String jobName, int jobBelong, int fairId) {
        Intent intent = new Intent(context, ResumeBelowJobActivity.class);
        intent.putExtra(EXTRA_JOB_BELONG, jobBelong);
        intent.putExtra(EXTRA_JOB_NAME, jobName);
        intent.putExtra(EXTRA_JOB_ID, jobId);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_below_job;
    }

    @Override
    protected void onRefreshData() {
        // Both paging callbacks share loadResumes; the flag tells the presenter whether to start
        // over or append.
        loadResumes(true);
    }

    @Override
    protected void onLoadMoreData() {
        loadResumes(false);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // Extras are read first because the toolbar title uses jobName and every request uses
        // jobId.
        readIntentExtras();
        initToolbar(toolbar, jobName);

        //加载筛选数据
        loadFilterData();

    }

    private void readIntentExtras(){
        jobId = getIntent().getIntExtra(EXTRA_JOB_ID, -1);
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, -1);
        jobName = getIntent().getStringExtra(EXTRA_JOB_NAME);
        //职位归属
        jobBelong = getIntent().getIntExtra(EXTRA_JOB_BELONG, 1);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the filter-list load if the screen closes first, so its callback never builds
        // menus on a destroyed activity.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // The interview item appears only for users with that right; returning true shows the menu
        // even when it stays empty.
        if (UserSession.canArrangeInterview()){
            getMenuInflater().inflate(R.menu.menu_interview, menu);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item is routed to the mode toggle.
        return toggleArrangeMode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful arrangement the mode is flipped back off, which also unchecks and
        // clears the selection; other results leave it in place.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_ARRANGE :
                    //安排面试成功
                    toggleArrangeMode();
                    break;
            }
        }
    }

    /**
     * 切换安排面试模式
     */
    private boolean toggleArrangeMode() {
        // Before the first page arrives there are no rows to mark, so the mode stays unchanged
        // while the event is still reported as handled.
        if (adapter == null) {
            return true;
        }
        if (arrangeMode) {
            //退出安排面试模式
            menu.getItem(0).setTitle(getString(R.string.resume_arrange_interview));
            flArrange.setVisibility(View.GONE);
            //清除已选中的简历
            if (selectedResumes != null){
                // The beans themselves are unchecked because isChecked drives the check icon
                // whenever a row is bound again.
                for (ResumeListBean selectedResume : selectedResumes) {
                    selectedResume.setChecked(false);
                }
                selectedResumes.clear();
            }
        } else {
            flArrange.setVisibility(View.VISIBLE);
            menu.getItem(0).setTitle(getString(R.string.com_cancel));
        }
        // The flag flips after the UI changes, and notifyDataSetChanged then rebinds every row so
        // the check icons appear or vanish with the new mode.
        arrangeMode = !arrangeMode;
        adapter.notifyDataSetChanged();
        return true;
    }

    private void loadResumes(boolean refresh){
        // Paging keys and jobId always go in, each filter only when set. Example: schoolId 12,
        // every other filter off and jobBelong 1 sends currentpage, pageSize, jobId, schoolId and
        // jobBelong.
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", getCurrentPage());
        map.put("pageSize", getPageSize());
        map.put("jobId", jobId);

        if (bindId != -1){
            map.put("bind", bindId);
        }

        if (!StringUtils2.isEmpty(city)){
            map.put("city", city);
        }

        if (educationId != -1){
            map.put("educationId", educationId);
        }

        if (schoolId != -1){
            map.put("schoolId", schoolId);
        }

        if (sex != -1){
            map.put("sex", sex);
        }

        if (specialtyId != -1){
            map.put("specialtyId", specialtyId);
        }

        if (timeType != -1){
            map.put("timeType", timeType);
        }

        if (interviewState != -1){
            map.put("state", interviewState);
        }

        if (fairId != -1){
            map.put("fairId", fairId);
        }

        // A jobBelong of 3 is sent as no jobBelong key at all.
        if (jobBelong != 3){
            map.put("jobBelong", jobBelong);
        }

        mPresenter.requestResumes(map, refresh);

    }

    /**
     * 安排面试
     */
    @OnClick(R.id.bt_arrange)
    public void arrangeInterview(){
        // At least one checked resume is needed; otherwise it shows a toast and stops.
        if (selectedResumes == null || selectedResumes.isEmpty()){
            ToastUtils.showLong("至少选择一项");
            return;
        }
        // Both lists are filled in the same loop, so index i of deliver_ids and of student_ids
        // refers to the same resume.
        ArrayList<String> deliverIds = new ArrayList<>();
        ArrayList<String> studentIds = new ArrayList<>();
        for (ResumeListBean selectedResume : selectedResumes) {
            deliverIds.add(String.valueOf(selectedResume.getId()));
            studentIds.add(String.valueOf(selectedResume.getStudent_id()));
        }

        Intent intent = new Intent(this, ArrangeInterviewActivity.class);
        intent.putExtra("source_type", 0);
        intent.putExtra("deliver_ids", deliverIds);
        intent.putExtra("student_ids", studentIds);
        intent.putExtra("job_name", jobName);
        intent.putExtra("job_id", jobId);
        // The outcome returns to onActivityResult under REQUEST_ARRANGE.
        startActivityForResult(intent, REQUEST_ARRANGE);
    }

    private void loadFilterData(){
        // All four choice lists are assigned inside subscribe before the single true is emitted,
        // so the consumer sees them filled; no onComplete follows.
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                schoolList = ChooseDataSource.getSchoolChooses();
                specialtyList = ChooseDataSource.getSpecialtyChooses();
                educationList = ChooseDataSource.getEducationChooses();
                filterList = ChooseDataSource.getFilterGroups(new FilterTypeEnum[]{FilterTypeEnum.interviewState,
                        FilterTypeEnum.deliverTime, FilterTypeEnum.GenderWithUnlimit, FilterTypeEnum.currentLiveCity, FilterTypeEnum.IsBindFile});
                emitter.onNext(true);

            }
        }).compose(RxSchedulers.ioToMain()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The loading indicator covers the whole fetch and is hidden in the success
                // consumer.
                showLoading();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                hideLoading();
                if (aBoolean){
                    //初始化下拉菜单
                    initDropDownMenu();
                    // Must come after initDropDownMenu, which is where refreshLayout is assigned
                    // from the inflated content view.
                    initRefreshLayout(refreshLayout);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the error is shown and neither the menus nor the list container are
                // built.
                showError(throwable);
            }
        });
    }

    /**
     * 初始化下拉菜单
     */
    private void initDropDownMenu() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // One builder creates all four menus; each choice handler closes the menu, stores its
        // value, sets isRefresh and reloads from the first page.
        ChooseDialogBuilder dialogBuilder = new ChooseDialogBuilder();
        //学校
        ChooseMenu schoolMenu = dialogBuilder.createChooseMenu(this,schoolList,
                "请选择学校", 1, new OnListChooseListener() {
                    @Override
                    public void onChoose(List<BaseChoose> chooses) {
                        dropDownMenu.closeMenu();
                        // An empty selection clears the school filter; otherwise only the first
                        // chosen item is used.
                        if (chooses.isEmpty()){
                            schoolId = -1;
                        }else {
                            schoolId = chooses.get(0).getChooseId();
                        }
                        // isRefresh is read in showResumeList, so the adapter replaces its rows
                        // instead of appending them.
                        isRefresh = true;
                        //重新搜索人才
                        loadResumes(true);
                    }
                });

        //专业
        ChooseMenu specialtyMenu = dialogBuilder.createChooseMenu(this,specialtyList,
                "请选择专业", new OnListChooseListener() {
            @Override
            public void onChoose(List<BaseChoose> chooses) {
                dropDownMenu.closeMenu();
                // Same rule as the school menu: cleared on an empty selection, first item
                // otherwise.
                if (chooses.isEmpty()){
                    specialtyId = -1;
                }else {
                    specialtyId = chooses.get(0).getChooseId();
                }
                isRefresh = true;
                //重新搜索人才
                loadResumes(true);
            }
        });

        //学历
        View educationChoose = dialogBuilder.createChooseMenu(this, educationList, "请选择学历", new OnChooseListener() {
            @Override
            public void onChoose(int position, BaseChoose refreshChoose) {
                dropDownMenu.closeMenu();
                // Education has no clearing path here; the chosen item's id is always applied.
                educationId = refreshChoose.getChooseId();
                isRefresh = true;
                loadResumes(true);
            }
        });

        // filterList was built from five groups, and each one is read back below by its displayed
        // title.
        filterMenu = dialogBuilder.createMoreMenu(this, filterList, "请选择更多条件",0,3, new DropDownMoreMenu.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dropDownMenu.closeMenu();
                //获取面试邀请状态
                BaseChoose chooseInterviewState = filterMenu.getChoose("面试邀请状态");
                //获取投递时间
                BaseChoose chooseDeliverTime = filterMenu.getChoose("投递时间");
                //获取性别
                BaseChoose chooseGender = filterMenu.getChoose("性别");
                //获取目前居住地
                BaseChoose chooseCurrentLiveCity = filterMenu.getChoose("目前居住地");
                //获取绑定档案或班级
                BaseChoose chooseFile = filterMenu.getChoose("绑定档案或班级");

                // Interview state goes through getStateId, time, gender and binding through
                // getChooseId, and the city is sent by its name.
                interviewState = ChooseUtils.getStateId(chooseInterviewState);
                timeType = ChooseUtils.getChooseId(chooseDeliverTime);
                sex = ChooseUtils.getChooseId(chooseGender);
                city = ChooseUtils.getChooseName(chooseCurrentLiveCity);
                bindId = ChooseUtils.getChooseId(chooseFile);
                isRefresh = true;
                loadResumes(true);
            }
        });

        List<View> menuViews = new ArrayList<>();

        //添加四个筛选菜单
        menuViews.add(schoolMenu);
        menuViews.add(specialtyMenu);
        menuViews.add(educationChoose);
        menuViews.add(filterMenu);

        View search_resume_view = layoutInflater.inflate(R.layout.include_resume_below_job, null);
        // These two fields are only set here, so showResumeList and initRefreshLayout depend on
        // this method having run.
        refreshLayout = (SmartRefreshLayout) search_resume_view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) search_resume_view.findViewById(R.id.recyclerview);

        //添加tab tag头
        List<String> tags = Arrays.asList(getResources().getStringArray(R.array.deliverListArray));

        // The tab titles and the four menu views go in as two lists in matching order, with the
        // inflated list view as the content under the tabs.
        dropDownMenu.setMenuData(tags, menuViews, search_resume_view);

    }

    @Override
    public void showResumeList(List<ResumeListBean> resumeList){
        // finishRefresh runs for every page, empty or not, before the rows change.
        finishRefresh();
        // The first page creates the adapter with that list directly, so isRefresh is not read;
        // later pages go through refreshData.
        if (adapter == null){
            adapter = new CommonAdapter<ResumeListBean>(R.layout.item_deliver_list, resumeList) {
                @Override
                protected void convertItem(BaseViewHolder holder, ResumeListBean item, int position) {
                    bindResumeItem(holder, item, position);
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            View view = createEmptyView(this.getString(R.string.empty_2), true, "搜索人才");
            ImageView ivEmptyLogo = (ImageView) view.findViewById(R.id.iv_empty_logo);
            emptyActionButton = (Button) view.findViewById(R.id.bt_action);
            emptyTipsView = (TextView) view.findViewById(R.id.tv_tips);

            ivEmptyLogo.setImageResource(R.mipmap.ic_empty_resume);
            emptyActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View ivEmptyActionView) {
                    // The empty view's button opens SearchResumeActivity.
                    startActivity(new Intent(ResumeBelowJobActivity.this, SearchResumeActivity.class));
                }
            });

            adapter.setEmptyView(view);

        }else {
            adapter.refreshData(isRefresh, resumeList);
            // An empty page after a refresh hides the search button and swaps the tip text;
            // nothing here shows the button again.
            if (isRefresh && resumeList.isEmpty()){
                emptyActionButton.setVisibility(View.GONE);
                emptyTipsView.setText(getString(R.string.empty_12));
            }
        }
    }

    private void bindResumeItem(final BaseViewHolder holder, final ResumeListBean item, final int position){
        // The avatar URL is built from the student id.
        ImageLoader.load(this, ImageUrlBuilder.buildUrl(item.getStudent_id()), ((ImageView) holder.getView(R.id.iv_user_logo)));
        holder.setText(R.id.tv_username, item.getStudent_name());
        holder.setText(R.id.tv_school, StringUtils2.defaultIfEmpty(item.getSchool_name(), "未填写"));

        Drawable drawable = null;
        // A bound archive puts the icon right of the name; a null drawable clears it on rows that
        // are reused.
        if (item.getIs_bind_archive() == DTEnum.BindFile.binded.getId()){
            drawable = getResources().getDrawable(R.mipmap.ic_is_bind);
        }
        TextView tvName = holder.getView(R.id.tv_username);
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // sex arrives as a string and is parsed to an int before the DTEnum lookup.
        holder.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(item.getSex())).getDtName());
        holder.setText(R.id.tv_area, StringUtils2.defaultIfEmpty(item.getAddr(), "未填写"));
        holder.setText(R.id.tv_education, StringUtils2.defaultIfEmpty(item.getEducation(), "未填写"));
        holder.setText(R.id.tv_profession, StringUtils2.defaultIfEmpty(item.getSpecialty_name(), "未填写"));

        String deliverCountStr = String.format(getString(R.string.resume_deliver_count), item.getNum());
        String deliverTimeStr = String.format(getString(R.string.resume_last_deliver), DateUtils.format(item.getDeliver_time(), "yyyy-MM-dd"));

        SpannableString spannableString = new SpannableString(deliverCountStr);
        // Only characters 0 to 5 of the formatted count are coloured grey.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999)),0,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.setText(R.id.tv_deliver_count, spannableString);
        holder.setText(R.id.tv_last_deliver, deliverTimeStr);

        String invite_text = "";
        // States 4 and 3 are shown grey with their own labels; every other state is shown in the
        // theme colour as awaiting invitation.
        int state = item.getState();
        if (state == 4) {
            //已忽略
            holder.setTextColor(R.id.tv_is_invited,getResources().getColor(R.color.color_bbb));
            invite_text = "已忽略";
        } else if (state == 3){
            //已邀请
            holder.setTextColor(R.id.tv_is_invited,getResources().getColor(R.color.color_bbb));
            invite_text = "已邀请";
        } else {
            holder.setTextColor(R.id.tv_is_invited,getResources().getColor(R.color.themeColor));
            invite_text = "待邀请";
        }

        //设置check图片可见性
        holder.setVisible(R.id.iv_checked, arrangeMode);
        // The icon follows the bean's checked flag, so a selection survives scrolling and
        // rebinding.
        holder.setImageResource(R.id.iv_checked, item.isChecked() ? R.mipmap.ic_checked : R.mipmap.ic_not_checked);
        holder.getView(R.id.iv_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleResumeChecked(holder, item, position);
            }
        });

        holder.setText(R.id.tv_is_invited, invite_text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggleArrangeMode shows flArrange when arrange mode turns on and hides it when
                // it turns off, so a row tap either opens the preview with 3 and the deliver id or
                // is forwarded to the check icon's listener.
                if (flArrange.getVisibility() == View.GONE){
                    //跳转详情
                    PreviewResumeActivity.start(ResumeBelowJobActivity.this, item.getStudent_id(), item.getJob_name(), Long.parseLong(String.valueOf(jobId)), 3, item.getId());
                }else {
                    //点击选中
                    holder.getView(R.id.iv_checked).performClick();
                }
            }
        });
    }

    private void toggleResumeChecked(BaseViewHolder holder, ResumeListBean item, int position) {
        // The list is created on the first tap.
        if (selectedResumes == null){
            selectedResumes = new ArrayList<>();
        }
        // The contains checks keep the list free of duplicates and in step with each bean's flag;
        // only this row's icon is redrawn, not the whole adapter.
        if (item.isChecked()) {
            if (selectedResumes.contains(item)) {
                selectedResumes.remove(item);
                item.setChecked(false);
                holder.setImageResource(R.id.iv_checked, R.mipmap.ic_not_checked);
            }
        } else {
            if (!selectedResumes.contains(item)) {
                selectedResumes.add(item);
                item.setChecked(true);
                holder.setImageResource(R.id.iv_checked, R.mipmap.ic_checked);
            }
        }
    }
}
