/*
 * Lets the user search resumes by keyword and by school, specialty, education and a panel of more
 * filters, and invite a candidate to one of the company's jobs. initData loads the filter lists,
 * and once they are ready it builds the drop-down menu and the list inside it. Each filter choice
 * is stored in a field and triggers a refresh, and searchResumes turns those fields into a request
 * map for the presenter, which answers through showResumes. Tapping a row's invite button loads
 * jobs page by page into platformJobs using a separate parameter map, and shows them in a lazily
 * built dialog that allows one selection. Confirming sends the chosen id, and onInviteSuccess then
 * marks that row as invited.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.FilterTypeEnum;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.SearchResumeContract2;
import com.torvivan.android.jobenterprise.view.resume.presenter.SearchResumePresenter2;
import com.torvivan.android.jobenterprise.wiget.ParamList;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab.DropDownMoreMenu;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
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

public class SearchResumeActivity extends BaseMvpActivity<SearchResumePresenter2> implements SearchResumeContract2.View2 {

    /**
     * Holds the filter-loading subscription so onDestroy can dispose it if the screen closes
     * before the lists arrive.
     */
    private Disposable searchDisposable;

    /**
     * Filled once by loadFilterData and read only by initDropDownMenu, so that method must not run
     * before the load emits.
     */
    private List<ChooseGroup> chooseSchools;
    public List<ChooseGroup> specialties;
    private List<BaseChoose> chooseEducations;
    private List<FilterGroup> moreFilters;

    private String keyword;

    /**
     * Every id field below uses -1 to mean no filter chosen, and searchResumes then leaves its key
     * out of the request.
     */
    private long bindTypeId = -1;  // 绑定档案或班级
    private long educationId = -1; // 学历
    private long experienceId = -1; // 工作经验
    private long salaryId = -1; // 薪资ID
    private long refreshTimeId = -1; // 刷新时间ID
    private long sexId = -1; // 性别
    /**
     * The ParamList fields are passed into the request map as they are, and searchResumes adds one
     * only when it is non-empty.
     */
    private ParamList<String> addressNames = new ParamList<>();   // 目前居住地
    private ParamList<String> specialtyIds = new ParamList<>();
    private ParamList<String> schoolIds = new ParamList<>();

    private ParamList<String> intentIndustryNames = new ParamList<>();
    private ParamList<String> intentJobNames = new ParamList<>();
    private ParamList<String> intentCityNames = new ParamList<>();

    private DropDownMoreMenu moreFilterPanel;

    private CommonAdapter<SearchResumeBean> resumeAdapter;

    /**
     * Page counter for the invite-job dialog only. Resume list paging comes from getCurrentPage in
     * the base activity.
     */
    private int currentPage = 1;
    private List<PlatformJobListBean> platformJobs = new ArrayList<>();//邀约职位列表
    private StringBuilder selectedJobIds = new StringBuilder();
    private CustomDialog inviteDialog;
    private RecyclerView inviteRecyclerView;
    private CommonAdapter inviteAdapter;
    /**
     * Student being invited, set by the row's invite click and read again when the dialog's OK
     * button sends the invitation.
     */
    private int studentId;
    private int invitePosition;//简历列表被点击的position

    /**
     * Parameter map for invite-job requests only, created in initData with pageSize 16.
     * searchResumes builds its own local map of the same name, so filter keys never enter this
     * one.
     */
    private Map<String, Object> requestParams;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Not bound by ButterKnife: both views live in the inflated content view and are assigned in
     * initDropDownMenu.
     */
    RecyclerView resumeRecyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Pull-to-refresh and load-more both rerun the same search with flag false, and the paging
     * values come from the base activity.
     */
    @Override
    protected void onRefresh() {
        searchResumes(false);
    }


    @Override
    protected void onLoadMore() {
        searchResumes(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_resume;
    }

    @Override
    protected void injectPresenter() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The filter load is asynchronous, so the menu and list are built later, in its callback,
        // not here.
        initToolbar(toolbar, getTitle().toString());
        loadFilterData();
        // Seeds the invite-job map. studentId is added to it when an invite button is tapped.
        requestParams = new HashMap<>();
        requestParams.put("currentpage", currentPage);
        requestParams.put("pageSize", 16);
    }


    @Override
    protected void onDestroy() {
        // Disposing only while the subscription is still live avoids disposing twice.
        super.onDestroy();
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sets the base isRefresh flag before searching, because showResumes passes that flag to
        // refreshData.
        if (item.getItemId() == R.id.menu_search) {
            isRefresh = true;
            searchResumes(true);
            KeyboardUtils.hideSoftInput(SearchResumeActivity.this);
        }
        return true;
    }

    private void searchResumes(boolean refreshOrLoadMore) {
        // etSearch is bound by ButterKnife, and this guard returns when it is not yet bound.
        if (etSearch == null) {
            return;
        }
        keyword = etSearch.getText().toString().trim();
        // A new map on every call, so a filter cleared since the last search (now -1 or empty)
        // does not carry over.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("pageSize", getPageSize());
        requestParams.put("currentpage", getCurrentPage());
        if (bindTypeId != -1) {
            requestParams.put("bindType", bindTypeId);
        }
        if (educationId != -1) {
            requestParams.put("educationId", educationId);   // 学历
        }
        if (experienceId != -1) {
            requestParams.put("experienceId", experienceId);  // 工作经验
        }
        if (refreshTimeId != -1) {
            requestParams.put("reflashTime", refreshTimeId);  // 简历更新时间
        }
        if (sexId != -1) {
            requestParams.put("sex", sexId);  // 性别
        }
        if (salaryId != -1) {
            requestParams.put("salaryId", salaryId); // 期望薪资
        }
        // A blank or whitespace-only keyword is trimmed to empty and sent as no keyword at all.
        if (!StringUtils2.isEmpty(keyword)) {
            requestParams.put("keyword", keyword);  // 关键字
        }
        if (!addressNames.isEmpty()) {
            requestParams.put("addrNames", addressNames); // 目前居住地
        }
        if (!intentIndustryNames.isEmpty()) {
            requestParams.put("intentIndustryNames", intentIndustryNames); // 意向行业
        }
        if (!intentJobNames.isEmpty()) {
            requestParams.put("intentJobNames", intentJobNames); // 意向职位
        }
        if (!specialtyIds.isEmpty()) {
            requestParams.put("specialtyIds", specialtyIds);  // 专业ID
        }
        if (!schoolIds.isEmpty()) {
            requestParams.put("schoolIds", schoolIds);  // 学校ID
        }
        if (!intentCityNames.isEmpty()) {
            requestParams.put("intentCityNames", intentCityNames); // 意向城市
        }
        presenter.loadResumes(requestParams, refreshOrLoadMore);
    }

    @OnEditorAction(R.id.et_search)
    public boolean onSearchResume(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a search. Returning true consumes every editor
        // action, including the ones ignored here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(SearchResumeActivity.this);
            searchResumes(true);
        }
        return true;
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        // When the field is cleared, for example with the clear button, the list reloads without a
        // keyword. Other text edits wait for an explicit search.
        if (etSearch.getText().toString().length() == 0) {
            searchResumes(false);
        }
    }

    private void loadFilterData() {
        // Fills the four filter lists inside the observable, then emits true once they are all
        // assigned.
        searchDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                chooseSchools = ChooseDataSource.getSchools();
                specialties = ChooseDataSource.getSpecialties();
                chooseEducations = ChooseDataSource.getEducations();
                moreFilters = ChooseDataSource.getFilterGroups(new FilterTypeEnum[]{FilterTypeEnum.PostCategory,
                        FilterTypeEnum.IndustryNoUnlimit, FilterTypeEnum.City,
                        FilterTypeEnum.SalaryWithNegotiable, FilterTypeEnum.currentLiveCity, FilterTypeEnum.Experience,
                        FilterTypeEnum.GenderWithUnlimit, FilterTypeEnum.IsBindFile, FilterTypeEnum.ResumeRefreshTime});
                e.onNext(true);
            }
        }).compose(RxSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading indicator for the duration of the filter load.
                        showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoading();
                        boolean success = (Boolean) o;
                        // Order matters: initDropDownMenu assigns refreshLayout, so
                        // initRefreshLayout must come after it or it would receive null.
                        if (success) { // 初始化下拉菜单
                            initDropDownMenu();
                            initRefreshLayout(refreshLayout);
                        }
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // A failure in any of the data-source calls ends here, and the drop-down
                        // menu is then never built.
                        showError((Throwable) throwable);
                    }
                });
    }

    private void initDropDownMenu() {
        LayoutInflater inflater = LayoutInflater.from(this);

        ChooseDialogBuilder builder = new ChooseDialogBuilder();

        // 选择学校
        ChooseMenu schoolMenu = builder.buildListMenu(this, chooseSchools, "请选择学校", new OnListChooseListener() {
            @Override
            public void onListChoose(List<BaseChoose> chooses) {
                dropDownMenu.closeMenu();
                ChooseUtils.collectIds(chooses, schoolIds);
                refreshLayout.autoRefresh();
            }
        });

        ChooseMenu specialtyMenu = builder.buildListMenu(this, specialties, "请选择专业", new OnListChooseListener() {
            @Override
            public void onListChoose(List<BaseChoose> chooses) {
                dropDownMenu.closeMenu();
                ChooseUtils.collectIds(chooses, specialtyIds);
                refreshLayout.autoRefresh();
            }
        });

        View educationMenu = builder.buildSingleMenu(this, chooseEducations, "请选择学历", new OnChooseListener() {
            @Override
            public void onChoose(int position, BaseChoose chooseBase) {
                dropDownMenu.closeMenu();
                // The single-choice menu stores the chosen item's id directly in educationId.
                educationId = chooseBase.getChooseId();
                refreshLayout.autoRefresh();
            }
        });

        // 更多：意向职位、意向行业、意向城市、目前居住地、期望薪资、工作经验、性别、绑定档案或班级、简历更新时间
        moreFilterPanel = builder.buildMoreMenu(this, moreFilters, "请选择更多条件", 0, 3, new DropDownMoreMenu.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dropDownMenu.closeMenu();

                // 按条件名称取出所选项
                Map<BaseChoose, List<BaseChoose>> jobs = moreFilterPanel.getMultiSelected("意向职位");
                Map<BaseChoose, List<BaseChoose>> industries = moreFilterPanel.getMultiSelected("意向行业");
                Map<BaseChoose, List<BaseChoose>> intentCities = moreFilterPanel.getMultiSelected("意向城市");
                Map<BaseChoose, List<BaseChoose>> currentCity = moreFilterPanel.getMultiSelected("目前居住地");
                ChooseUtils.collectNames(jobs, intentJobNames);
                ChooseUtils.collectNames(industries, intentIndustryNames);
                ChooseUtils.collectNames(intentCities, intentCityNames);
                // The multi-choice groups send names, not ids, to the server: the chosen names are
                // collected into the four name lists.
                ChooseUtils.collectNames(currentCity, addressNames);

                BaseChoose salary = moreFilterPanel.getSingleSelected("期望薪资");
                BaseChoose experience = moreFilterPanel.getSingleSelected("工作经验");
                BaseChoose gender = moreFilterPanel.getSingleSelected("性别");
                BaseChoose bindType = moreFilterPanel.getSingleSelected("绑定档案或班级");
                BaseChoose refreshTime = moreFilterPanel.getSingleSelected("简历更新时间");

                // The single-choice groups become ids held in the long fields that searchResumes
                // checks against -1.
                salaryId = ChooseUtils.toId(salary);
                experienceId = ChooseUtils.toId(experience);
                sexId = ChooseUtils.toId(gender);
                bindTypeId = ChooseUtils.toId(bindType);
                refreshTimeId = ChooseUtils.toId(refreshTime);
                refreshLayout.autoRefresh();
            }
        });

        // The order of popupViews gives the order of the panels handed to setDropDownMenu
        // alongside the titles array.
        List<View> popupViews = new ArrayList<>();
        popupViews.add(schoolMenu);
        popupViews.add(specialtyMenu);
        popupViews.add(educationMenu);
        popupViews.add(moreFilterPanel);

        //init content view  列表展示的内容
        View contentView = inflater.inflate(R.layout.include_recyclerview, null);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        resumeRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);

        //init dropDownMenu
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.deliverListArray));
        dropDownMenu.setDropDownMenu(titles, popupViews, contentView);
    }

    @Override
    public void showResumes(List<SearchResumeBean> resumes) {
        // Stops any refresh indicator first, whether the adapter is being created or updated.
        stopRefreshing();
        // The first response creates the adapter with that list, a layout manager and the empty
        // view. Later responses go through refreshData with the isRefresh flag.
        if (resumeAdapter == null) {
            resumeAdapter = new CommonAdapter<SearchResumeBean>(R.layout.item_jobfairsite_new, resumes) {
                @Override
                protected void convertItem(BaseViewHolder holder, SearchResumeBean item, int position) {
                    bindResumeItem(holder, item, position);
                }
            };
            resumeRecyclerView.setAdapter(resumeAdapter);
            resumeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            View view = createEmptyView(getString(R.string.empty_12));
            ((ImageView) view.findViewById(R.id.iv_empty_logo)).setImageResource(R.mipmap.ic_empty_search);
            resumeAdapter.setEmptyView(view);
        } else {
            resumeAdapter.refreshData(isRefresh, resumes);
        }
    }

    private void bindResumeItem(BaseViewHolder holder, final SearchResumeBean bean, final int position) {
        // The invite button and the site-state label are set invisible for every row.
        holder.getView(R.id.tvInvite).setVisibility(View.INVISIBLE);
        ImageView logoView = holder.getView(R.id.ivUserLogo);
        // The photo URL is built from the student id. A null URL is loaded as an empty string
        // instead.
        String logoUrl = ImageUrlBuilder.build(bean.getStudentId(), DTEnum.KindType.stuPhoto.getId(), 1);
        ImageLoader.load(this, StringUtils2.orDefault(logoUrl, ""), logoView);

        holder.getView(R.id.tvSiteState).setVisibility(View.INVISIBLE);

        holder.setText(R.id.tvUserName, StringUtils2.nullToEmpty(bean.getStudentName()))
                .setText(R.id.tvProfession, StringUtils2.nullToEmpty(bean.getSpecialtyName()))
                .setText(R.id.tvEducation, StringUtils2.nullToEmpty(bean.getEducation()))
                .setText(R.id.tvSchool, StringUtils2.nullToEmpty(bean.getSchool()))
                .setText(R.id.tvJob, StringUtils2.nullToEmpty(bean.getIntension()).trim().replace("null", ""))
                .setText(R.id.tv_time, DateUtils.formatDate(bean.getUpdateTime()));

        // The first three characters of the formatted completeness text are colored color_666, so
        // that string must be at least three characters long or setSpan throws.
        SpannableString spannableString = new SpannableString(getString(R.string.fair_complete_percent, bean.getCompleteScore()));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)),
                0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.setText(R.id.tv_complete, spannableString);
        // Hides the intention line when the value is null, empty or exactly null as text. Any
        // other value shows it.
        if (bean.getIntension() == null || StringUtils2.nullToEmpty(bean.getIntension()).equals("")
                || bean.getIntension().equals("null")) {
            holder.getView(R.id.tvJob).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tvJob).setVisibility(View.VISIBLE);
        }
        TextView inviteButton = holder.getView(R.id.tvInvite);
        // accostState 0 gives the green background. Any other value, including 1 set by
        // onInviteSuccess, gives the orange one.
        if (bean.getAccostState() == 0) {
            inviteButton.setBackgroundResource(R.drawable.selector_button_green_gradient_big_radius);
        } else {
            inviteButton.setBackgroundResource(R.drawable.selector_button_orange_gradient_big_radius);
        }

        // 点击邀约 邀请职位
        holder.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh invite session for this row: page 1, an empty job list, and this
                // student's id written into the shared invite map.
                invitePosition = position;
                currentPage = 1;
                platformJobs.clear();
                studentId = bean.getStudentId();
                requestParams.put("currentpage", currentPage);
                requestParams.put("studentId", studentId);
                presenter.loadInviteJobs(requestParams, true);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere else on the row opens the resume preview for that student.
                PreviewResumeActivity.start(SearchResumeActivity.this, bean.getStudentId());
            }
        });
    }

    @Override
    public void onInviteJobsLoaded(List<PlatformJobListBean> dataList, long loaded, long total) {
        // Pages are appended, so the dialog accumulates jobs across load-more calls. The dialog is
        // shown again on every non-empty page, which also redraws the rows just added.
        if (dataList != null && dataList.size() != 0) {
            platformJobs.addAll(dataList);
            showInviteDialog();
        } else {
            // An empty page only shows the no-more toast, and leaves the dialog as it is.
            ToastUtils.showLong("没有更多了");
        }
        if (inviteAdapter != null) {
            // While fewer rows are loaded than the server's total, loadMoreComplete keeps paging
            // enabled. Otherwise loadMoreEnd(true) stops further load-more calls and hides the end
            // view.
            if (loaded < total) {
                inviteAdapter.loadMoreComplete();
            } else {
                inviteAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onInviteSuccess(FeedResult feedResult) {
        // Uses the position stored at invite time, so the resume list must not change between the
        // tap and the server's reply. Setting accostState to 1 makes the row rebind with the
        // orange button.
        resumeAdapter.getData().get(invitePosition).setAccostState(1);
        resumeAdapter.notifyDataSetChanged();
        ToastUtils.showLong(feedResult.getMessage());
    }

    /**
     * 显示简历邀请
     */
    private void showInviteDialog() {
        // The dialog, its buttons, grid and adapter are built only once. Later calls just redraw
        // and show.
        if (inviteDialog == null) {
            inviteDialog = new ConfirmDialog(this).build(R.layout.dialog_jobfairsite_invite);
            inviteDialog.setClickListener(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setClickListener(R.id.tvOk, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the id string from scratch on each tap. Because selection is
                    // single, one chosen job with id 5 yields "5,", trailing comma included.
                    selectedJobIds.delete(0, selectedJobIds.length());
                    for (int i = 0; i < platformJobs.size(); i++) {
                        if (platformJobs.get(i).isSelect()) {
                            selectedJobIds.append(platformJobs.get(i).getId()).append(",");
                        }
                    }
                    // No job selected leaves the builder empty, so the user is asked to pick a job
                    // and the dialog stays open.
                    if ("".equals(selectedJobIds.toString())) {
                        ToastUtils.showLong("请选择招聘职位");
                    } else {
                        presenter.inviteJobs(selectedJobIds.toString(), studentId);
                        inviteDialog.dismiss();
                    }
                }
            });
            inviteDialog.setClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteRecyclerView = (RecyclerView) inviteDialog.findViewById(R.id.recyclerView);
            // The adapter is given the platformJobs field. That list is only cleared and appended
            // in place and is never reassigned, so the adapter and the click handlers read the
            // same list.
            inviteAdapter = new CommonAdapter<PlatformJobListBean>(R.layout.item_invite_positoin, platformJobs) {
                @Override
                protected void convertItem(BaseViewHolder holder, PlatformJobListBean item, int position) {
                    TextView tvInvitePosition = holder.getView(R.id.tvInvitePosition);
                    tvInvitePosition.setText(StringUtils2.nullToEmpty(item.getJob_name()));//设置职位名称
                    // Priority: an already-invited job uses the invited style whatever its select
                    // flag is, and only then does isSelect pick the chosen or unchosen style.
                    if (item.getAccost_state() == 1) {//已邀请过，不可邀请
                        tvInvitePosition.setTextColor(Color.WHITE);
                        tvInvitePosition.setBackgroundResource(R.drawable.shape_enableinvite_position);
                    } else if (item.isSelect()) {//可以邀请，且选中的职位
                        tvInvitePosition.setTextColor(Color.WHITE);
                        tvInvitePosition.setBackgroundResource(R.drawable.shape_invite_position);
                    } else {//可以邀约，未选中的职位
                        tvInvitePosition.setTextColor(ContextCompat.getColor(SearchResumeActivity.this, R.color.color_333));
                        tvInvitePosition.setBackgroundResource(R.drawable.shape_noinvite_position);
                    }
                }
            };
            inviteRecyclerView.setAdapter(inviteAdapter);
            inviteRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps on already-invited jobs are ignored. For the others, the loop makes
                    // selection single: the tapped job toggles and every other job is cleared, so
                    // tapping it again deselects it.
                    if (platformJobs.get(position).getAccost_state() == 0) {//只有未邀约的职位可以选择
                        /**
                         * 遍历邀请职位集合，循环遍历邀请职位集合的时候，
                         * 如果遍历的position不是当前被点击的position,则清空该条目的选择状态，若选中是当前点击的position,则直接将选择标记取反
                         */
                        for (int i = 0; i < platformJobs.size(); i++) {
                            if (i == position) {
                                platformJobs.get(i).setSelect(!platformJobs.get(i).isSelect());
                            } else {
                                platformJobs.get(i).setSelect(false);
                            }
                        }
                        inviteAdapter.notifyDataSetChanged();
                    }
                }
            });
            inviteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Advances the invite page in the shared map. studentId set by the invite
                    // click is still in that map, so the next page is for the same student.
                    currentPage++;
                    requestParams.put("currentpage", currentPage);
                    presenter.loadInviteJobs(requestParams, false);
                }
            }, inviteRecyclerView);
            // The invite dialog's empty view shows its text without the logo image.
            View view = createEmptyView(getResources().getString(R.string.empty_22));
            view.findViewById(R.id.iv_empty_logo).setVisibility(View.GONE);
            inviteAdapter.setEmptyView(view);
        }
        // Runs on every call, not only on first build, so jobs appended since the dialog was last
        // shown are drawn.
        inviteAdapter.notifyDataSetChanged();
        inviteDialog.show();
    }
}
