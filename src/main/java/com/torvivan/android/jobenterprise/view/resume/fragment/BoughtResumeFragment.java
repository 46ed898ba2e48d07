/*
 * Lists bought resumes behind a four-tab drop-down filter and lets the user select several of them
 * to send to ArrangeInterviewActivity. Once the session is ready, loadData reads the school,
 * specialty, education and extra filter groups through RxSchedulers.applySchedulers;
 * setupFilterMenus then builds the menus and the list view, and the refresh layout is set up. Each
 * filter callback stores an id in a field, with -1 meaning no filter, and triggers a refresh.
 * fetchResumes turns those fields into a request map for the presenter, and showResumes takes the
 * resulting page. selectMode and selectedResumes are shared by toggleSelectMode, bindItem,
 * toggleChecked and arrangeInterview.
 */
package com.torvivan.android.jobenterprise.view.resume.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.resume.BoughtResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.FilterTypeEnum;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.ArrangeInterviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.resume.ResumeCenterActivity;
import com.torvivan.android.jobenterprise.view.resume.SearchResumeActivity;
import com.torvivan.android.jobenterprise.view.resume.contract.BoughtResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.BoughtResumePresenter;
import com.torvivan.android.jobenterprise.wiget.ParamList;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab.DropDownMoreMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 已购买的人才
 */

public class BoughtResumeFragment extends
        BaseMvpFragment<BoughtResumePresenter>
        implements
        BoughtResumeContract.View {

    /**
     * Used as the request code in arrangeInterview; onActivityResult leaves select mode only for
     * this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_ARRANGE = 16;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.bt_arrange)
    Button btArrange;
    /**
     * Not bound by annotation: setupFilterMenus assigns it from the inflated list layout, so it
     * stays null until the filter data has loaded.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Kept as a field because its own confirm callback reads the chosen options back from it.
     */
    private DropDownMoreMenu moreFilterMenu;

    /**
     * Created on the first check in toggleChecked; it never holds an item twice, because
     * toggleChecked tests contains before adding.
     */
    private List<BoughtResumeBean> selectedResumes; // 选中的简历
    /**
     * Read by bindItem to show or hide the checkboxes and by the row click to choose between
     * preview and checking.
     */
    private boolean selectMode;
    /**
     * Created lazily on the first bindItem call.
     */
    private LayoutInflater inflater;

    /**
     * These four lists are filled in loadData and must be ready before setupFilterMenus builds the
     * menus from them.
     */
    private List<ChooseGroup> schoolList;
    private List<BaseChoose> educationList;
    public List<ChooseGroup> specialtyList;
    private List<FilterGroup> filterList;
    //已购简历过滤条件：购买时间、意向职位、目前居住地、是否绑定档案或班级、性别、学校、面试邀请状态、是否过期、专业、学历
    private long stateFilter = -1;
    /**
     * Every long filter here uses -1 for no filter, and fetchResumes leaves out the matching key
     * while a field is -1.
     */
    private long timeTypeFilter = -1;
    /**
     * Both lists are filled from the more-filter menu; the intentions are joined with semicolons,
     * while only the first city is sent.
     */
    private ParamList<String> intensList = new ParamList<>();
    private ParamList<String> cityList = new ParamList<>();
    private long isOutFilter = -1;
    private long schoolId = -1;
    private long sexFilter = -1;
    private long specialtyId = -1;
    private long bindFilterId = -1;
    private long educationId = -1;
    /**
     * Created only when initViews finds no ready session; refresh resets it before reloading.
     */
    private LoginVerifyOverlay verifyOverlay;
    private CommonAdapter<BoughtResumeBean> adapter;
    /**
     * Holds the subscription from loadData so onDestroy can stop it.
     */
    private Disposable disposable;
    private RecyclerView recyclerView;
    /**
     * Saved by toggleSelectMode so onActivityResult can toggle back using the same menu.
     */
    private Menu menu;
    /**
     * Parts of the adapter's empty view, kept so that a later empty refresh can hide the button
     * and change the tip.
     */
    private Button emptyActionButton;
    private TextView emptyTipsView;

    @Inject
    public BoughtResumeFragment() {
    }

    @Override
    protected void onRefreshData() {
        // Refresh and load-more build the same request; the page number in it comes from
        // getCurrentPage.
        fetchResumes(false);
    }

    @Override
    protected void onLoadMoreData() {
        fetchResumes(false);
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // When the session is ready, the filters and list load now. Otherwise only the LoginVerifyOverlay
        // is created and no list request starts from here.
        if (UserSession.isReady()) {
            loadData();
        } else {
            verifyOverlay = new LoginVerifyOverlay(getActivity(), dropDownMenu);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the filter-loading stream so that its callbacks do not touch the views of a
        // destroyed fragment.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Non-null only when initViews found no ready session.
        if (verifyOverlay != null) {
            verifyOverlay.reset();
        }
        // Reloads the filter data and rebuilds the menus and the list view, so showResumes later
        // finds a new RecyclerView to attach the adapter to.
        loadData();
    }

    /**
     * 加载筛选条件数据
     */
    private void loadData() {
        // The subscribe block reads the four lists and then emits a single true; the success
        // callback uses it to build the menus.
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> e) throws Exception {
                schoolList = ChooseDataSource.getSchools();
                specialtyList = ChooseDataSource.getSpecialties();
                educationList = ChooseDataSource.getEducations();
                filterList = ChooseDataSource.getFilterGroups(new FilterTypeEnum[]{
                        FilterTypeEnum.PostCategory,
                        FilterTypeEnum.buyTime,
                        FilterTypeEnum.GenderWithUnlimit,
                        FilterTypeEnum.currentLiveCity,
                        FilterTypeEnum.IsBindFile,
                        FilterTypeEnum.interviewState,
                        FilterTypeEnum.expiringState
                });
                // Index 3 is the fourth group in the returned list; in the order requested above,
                // that is currentLiveCity.
                filterList.get(3).setChooseMode(1);
                e.onNext(true);
            }
        }).compose(RxSchedulers.applySchedulers())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Disposable disposable)
                    throws Exception {
                    // Loading is shown on subscribe and hidden again in the success callback.
                    showLoading();
                }
            }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Boolean autoLoad)
                throws Exception {
                hideLoading();
                if(autoLoad) {
                    // Must run first, because setupFilterMenus is what assigns refreshLayout
                    // before initRefreshLayout receives it.
                    setupFilterMenus();
                    initRefreshLayout(refreshLayout);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                showError(e);
            }
        });
    }

    /**
     * 设置过滤菜单
     */
    private void setupFilterMenus() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ChooseDialogBuilder dialogBuilder = new ChooseDialogBuilder();
        // Takes the first chosen option's id, or -1 when nothing is chosen, then closes the menu
        // and refreshes. For example, a school with id 5 gives schoolId 5, so the next request
        // carries schoolId=5.
        ChooseMenu schoolMenu = dialogBuilder.createChooseMenu(getActivity(), schoolList, "请选择学校", 1, new OnListChooseListener() {
            @Override
            public void onChoose(List<BaseChoose> options) {
                dropDownMenu.closeMenu();
                if (options.size() > 0) {
                    BaseChoose option = options.get(0);
                    schoolId = option.getChooseId();
                } else {
                    schoolId = -1;
                }
                refreshLayout.autoRefresh();
            }
        });
        // Same pattern as the school menu: first option's id, or -1 when the choice is empty.
        ChooseMenu specialtyMenu = dialogBuilder.createChooseMenu(getActivity(), specialtyList, "请选择专业", 1, new OnListChooseListener() {
            @Override
            public void onChoose(List<BaseChoose> options) {
                dropDownMenu.closeMenu();
                if ((!options.isEmpty())) {
                    BaseChoose option = options.get(0);
                    specialtyId = option.getChooseId();
                } else {
                    specialtyId = -1;
                }
                refreshLayout.autoRefresh();
            }
        });
        // Education has no empty case here: once an option is chosen, this menu never sets
        // educationId back to -1.
        View educationMenu = dialogBuilder.createSingleChooseView(getActivity(), educationList, "请选择学历", new OnChooseListener() {
            @Override
            public void onChoose(int position, BaseChoose option) {
                dropDownMenu.closeMenu();
                educationId = option.getChooseId();
                refreshLayout.autoRefresh();
            }
        });
        // The confirm callback reads each group back by its title string, two as multi choices and
        // five as single choices.
        moreFilterMenu = dialogBuilder.createMoreMenu(getActivity(), filterList, "请选择更多条件", 0, 3, new DropDownMoreMenu.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dropDownMenu.closeMenu();
                Map<BaseChoose, List<BaseChoose>> intensMap = moreFilterMenu.getMultiChoices("意向职位");
                Map<BaseChoose, List<BaseChoose>> cityMap = moreFilterMenu.getMultiChoices("目前居住地");
                // fillIds copies the chosen ids into the two ParamLists that fetchResumes reads.
                ChooseUtils.fillIds(intensMap, intensList);
                ChooseUtils.fillIds(cityMap, cityList);
                BaseChoose timeTypeOption = moreFilterMenu.getSingleChoice("购买时间");
                BaseChoose sexOption = moreFilterMenu.getSingleChoice("性别");
                BaseChoose bindFilterOption = moreFilterMenu.getSingleChoice("绑定档案或班级");
                BaseChoose stateOption = moreFilterMenu.getSingleChoice("面试邀请状态");
                BaseChoose isOutOption = moreFilterMenu.getSingleChoice("是否已过期");
                // Each single choice is turned into an id through ChooseUtils.chooseIdOf, and
                // those ids replace the five stored filters together.
                timeTypeFilter = ChooseUtils.chooseIdOf(timeTypeOption);
                sexFilter = ChooseUtils.chooseIdOf(sexOption);
                bindFilterId = ChooseUtils.chooseIdOf(bindFilterOption);
                stateFilter = ChooseUtils.chooseIdOf(stateOption);
                isOutFilter = ChooseUtils.chooseIdOf(isOutOption);
                refreshLayout.autoRefresh();
            }
        });
        // Order is school, specialty, education, more; setDropDownMenu receives these four views
        // together with the titles from R.array.deliverListArray.
        List<View> filterViews = new ArrayList<>();
        filterViews.add(schoolMenu);
        filterViews.add(specialtyMenu);
        filterViews.add(educationMenu);
        filterViews.add(moreFilterMenu);
        // A new list layout is inflated on every call, so after a refresh both refreshLayout and
        // recyclerView point to new views.
        View contentView = inflater.inflate(R.layout.include_recyclerview, null);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        List<String> filterTitles = Arrays.asList(getResources().getStringArray(R.array.deliverListArray));
        dropDownMenu.setDropDownMenu(filterTitles, filterViews, contentView);
    }

    /**
     * 获取已购简历列表
     *
     * @param isRefresh true 刷新状态
     */
    private void fetchResumes(boolean isRefresh) {
        // The paging keys are always added, and each filter is added only when it is not -1.
        // Example: with only schoolId 5 and sexFilter 1 set, the map holds currentpage, pageSize,
        // intens, schoolId=5 and sex=1.
        Map<String, Object> filters = new HashMap<>();
        filters.put("currentpage", getCurrentPage());
        filters.put("pageSize", getPageSize());
        if (bindFilterId != -1) {
            filters.put("bind", bindFilterId);
        }
        if (educationId != -1) {
            filters.put("educationId", educationId);
        }
        // intens is always put in the map, whether or not any intention was chosen.
        filters.put("intens", ChooseUtils.join(intensList, ";"));
        if (isOutFilter != -1) {
            filters.put("isOut", isOutFilter);
        }
        if (schoolId != -1) {
            filters.put("schoolId", schoolId);
        }
        if (sexFilter != -1) {
            filters.put("sex", sexFilter);
        }
        if (specialtyId != -1) {
            filters.put("specialtyId", specialtyId);
        }
        if (stateFilter != -1) {
            filters.put("state", stateFilter);
        }
        if (timeTypeFilter != -1) {
            filters.put("timeType", timeTypeFilter);
        }
        // Only the first chosen city is sent, even when several are chosen.
        if (cityList != null && cityList.size() > 0) {
            filters.put("city", cityList.get(0));
        }
        // The presenter makes the request; showResumes is this view's entry point for the returned
        // list.
        presenter.loadResumes(filters, isRefresh);
    }

    /**
     * 是否处于多选模式
     */
    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * 切换多选模式
     *
     */
    public void toggleSelectMode(Menu menu) {
        // Does nothing until the first page has created the adapter, so the menu and the mode stay
        // as they are.
        if (adapter == null) {
            return;
        }
        this.menu = menu;
        ((ResumeCenterActivity) getActivity()).setArrangeVisible(selectMode);
        // Leaving select mode: restore the arrange title, then uncheck and forget every selected
        // resume.
        if (selectMode) {
            menu.getItem(0).setTitle(getString(R.string.resume_arrange_interview));
            if (selectedResumes != null) {
                for (BoughtResumeBean resume : selectedResumes) {
                    resume.setChecked(false);
                }
                selectedResumes.clear();
            }
        } else {
            // Entering select mode: the first menu item becomes cancel.
            menu.getItem(0).setTitle(getString(R.string.com_cancel));
        }
        // Rows are redrawn so that bindItem shows or hides the checkboxes; the mode flips last.
        adapter.notifyDataSetChanged();
        selectMode = !selectMode;
    }

    /**
     * 去安排面试
     */
    public void arrangeInterview() {
        // At least one resume must be selected; otherwise a toast is shown and nothing starts.
        if (selectedResumes == null || selectedResumes.isEmpty()) {
            ToastUtils.showLong("至少选择一项");
            return;
        }
        // Two parallel lists in selection order, with one purchase id and one student id for each
        // selected resume.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> student_ids = new ArrayList<>();
        for (BoughtResumeBean resume : selectedResumes) {
            ids.add(String.valueOf(resume.getId()));
            student_ids.add(String.valueOf(resume.getStudent_id()));
        }
        Intent intent = new Intent(getActivity(), ArrangeInterviewActivity.class);
        intent.putExtra("source_type", 1);
        intent.putExtra("buy_ids", ids);
        intent.putExtra("student_ids", student_ids);
        // The result comes back in onActivityResult under REQUEST_CODE_ARRANGE.
        startActivityForResult(intent, REQUEST_CODE_ARRANGE);
    }

    @Override
    public void showResumes(List<BoughtResumeBean> resumes) {
        finishLoad();
        // First page: create the adapter, the layout manager and the empty view just once.
        if (adapter == null) {
            adapter = new CommonAdapter<BoughtResumeBean>(R.layout.item_bought_resume, resumes) {
                @Override
                protected void convertItem(BaseViewHolder holder, final BoughtResumeBean item, final int position) {
                    bindItem(holder, item, position);
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The empty view's button opens SearchResumeActivity.
            View emptyView = createEmptyView(getString(R.string.empty_3), true, "搜索人才");
            ImageView ivEmptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            emptyActionButton = (Button) emptyView.findViewById(R.id.bt_action);
            emptyTipsView = (TextView) emptyView.findViewById(R.id.tv_tips);
            ivEmptyLogo.setImageResource(R.mipmap.ic_empty_resume);
            emptyActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), SearchResumeActivity.class));
                }
            });
            adapter.setEmptyView(emptyView);
        } else {
            // refresh rebuilds recyclerView in setupFilterMenus, so the existing adapter has to be
            // attached again to the new view.
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            adapter.refreshData(isRefresh, resumes);
            // For an empty refreshed page, the search button is hidden and the tip text is
            // swapped.
            if (isRefresh && resumes.isEmpty()) {
                emptyActionButton.setVisibility(View.GONE);
                emptyTipsView.setText(getString(R.string.empty_12));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ARRANGE) {
            // Leaves select mode after interviews were arranged, using the menu saved by the last
            // toggle.
            toggleSelectMode(menu);
        }
    }

    private void bindItem(BaseViewHolder holder, final BoughtResumeBean item, final int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        String headerUrl = ImageUrlBuilder.getAvatarUrl(item.getStudent_id());
        ImageLoader.loadAvatar(getActivity(), headerUrl, (ImageView) holder.getView(R.id.iv_user_logo));
        holder.setText(R.id.tv_username, item.getStudent_name());
        holder.setText(R.id.tv_school, StringUtils2.defaultIfEmpty(item.getSchool_name(), "未填写"));
        // The sex value is parsed as an integer and mapped to its display name through DTEnum.Sex.
        holder.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(item.getSex())).getDtName());
        String addr = StringUtils2.defaultIfEmpty(item.getAddr(), "未填写");
        // All dashes are removed; for example, a stored area of A-B shows as AB.
        holder.setText(R.id.tv_area, addr.contains("-") ? addr.replace("-", "") : addr);
        holder.setText(R.id.tv_education, StringUtils2.defaultIfEmpty(item.getEducation(), "未填写"));
        holder.setText(R.id.tv_profession, StringUtils2.defaultIfEmpty(item.getSpecialty_name(), "未填写"));
        DTEnum.InterviewState interviewState = DTEnum.InterviewState.valueOfId(item.getState());
        holder.setText(R.id.tv_is_invited, interviewState.getDtName());
        // Rows not yet invited use the theme color, and every other state uses grey.
        if (interviewState.getId() == DTEnum.InterviewState.notInvited.getId()) {
            holder.setTextColor(R.id.tv_is_invited, getResources().getColor(R.color.themeColor));
        } else {
            holder.setTextColor(R.id.tv_is_invited, getResources().getColor(R.color.color_bbb));
        }
        // Stays null for rows that are neither bound nor identified, which clears any icon a
        // recycled row still shows.
        Drawable bindDrawable = null;
        if (item.getIs_bind_clazz() == 1 || item.getIdentified() == 1) {
            bindDrawable = getResources().getDrawable(R.mipmap.ic_is_bind);
        }
        ((TextView) holder.getView(R.id.tv_username)).setCompoundDrawablesWithIntrinsicBounds(null
                , null, bindDrawable, null);
        holder.setImageResource(R.id.iv_checked, item.isChecked() ? R.mipmap.ic_checked : R.mipmap
                .ic_not_checked);
        // Checkboxes are visible only in select mode, but the checked image is set either way.
        holder.setVisible(R.id.iv_checked, selectMode);
        holder.setOnClickListener(R.id.iv_checked, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked(holder, item, position);
            }
        });
        // Outside select mode a row click opens the preview; inside it, the click is passed to the
        // checkbox so that toggleChecked handles it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectMode) {
                    PreviewResumeActivity.start(getActivity(), 1, item.getStudent_id(), item.getId());
                } else {
                    holder.getView(R.id.iv_checked).performClick();
                }
            }
        });
        RecyclerView rvIntent = (RecyclerView) holder.getView(R.id.rv_intent);
        String intension = item.getIntension();
        // An empty intention hides the tag row, so a recycled row does not show old tags.
        if (StringUtils2.isEmpty(intension)) {
            rvIntent.setVisibility(View.GONE);
        } else {
            rvIntent.setVisibility(View.VISIBLE);
            // Literal null text is removed before splitting on semicolons; for example,
            // Sales;Design gives two tags.
            String[] intensionArr = intension.replace("null", "").split(";");
            rvIntent.setAdapter(new CommonAdapter<String>(R.layout.item_intent_tag, Arrays.asList
                    (intensionArr)) {
                @Override
                protected void convertItem(BaseViewHolder holder, String item, int position) {
                    holder.setText(R.id.tv_intent, item);
                }
            });
            // Tags are laid out horizontally in a single row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            rvIntent.setLayoutManager(layoutManager);
        }
    }

    private void toggleChecked(BaseViewHolder holder, BoughtResumeBean item, int position) {
        // Expired resumes cannot be checked; a toast explains why and nothing changes.
        if (!item.isCanSee()) {
            showToast("已过期的简历不可勾选");
            return;
        }
        // Created on first use.
        if (selectedResumes == null) {
            selectedResumes = new ArrayList<>();
        }
        // The contains checks keep the list and the item's flag in step: an item is added once and
        // removed only if it is present.
        if (item.isChecked()) {
            if (selectedResumes.contains(item)) {
                selectedResumes.remove(item);
                item.setChecked(false);
                // Only this row's image is updated, without notifying the whole adapter.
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

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment's view.
        return R.layout.fragment_bought_resume;
    }

}
