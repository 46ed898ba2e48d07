/*
 * Lists recommended graduates, filterable by school and specialty through a drop-down menu, and
 * opens a resume preview when a row is tapped. Setup runs in a fixed order: initView starts a
 * background load of the school and specialty choice lists. Only when that load succeeds are the
 * drop-down menu and its content view built and the refresh layout initialised. Each filter choice
 * stores an id, with -1 meaning no filter, and starts a refresh; loadData adds only the ids that
 * are set to the paging request, and the presenter answers in showStudents.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.outstandingstu.OutstandingStuContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.OutstandingPresenter;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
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
 * 优秀毕业生
 */
public class OutstandingStuActivity extends BaseMvpActivity<OutstandingPresenter> implements OutstandingStuContract {

    /**
     * Only these three fields are bound by OutstandingStuActivity_ViewBinding; the list and
     * refresh views live in a layout that is inflated later.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Filled by the background task in loadFilterData and read by initDropDownMenu, which runs
     * only after that task has emitted.
     */
    private List<ChooseGroup> schools;
    private List<ChooseGroup> specialties;

    /**
     * -1 means no filter, and loadData leaves the matching key out of the request while the value
     * is -1.
     */
    private long specialtyId = -1;
    private long schoolId = -1;
    private CommonAdapter<GraduateBean> adapter;
    private LayoutInflater inflater;

    /**
     * Null until initDropDownMenu inflates include_recyclerview, so nothing may touch these before
     * the filter data has loaded.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerview;
    /**
     * Kept so that onDestroy can stop the filter-data load if the activity goes away before it
     * finishes.
     */
    private Disposable disposable;
    /**
     * Message view inside the empty view, captured when the adapter is created so showStudents can
     * change its text later.
     */
    private TextView tvTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outstanding_stu;
    }

    @Override
    protected void onRefresh() {
        // Refresh and load-more both pass false, and the flag is handed on unchanged to the
        // presenter.
        loadData(false);
    }

    @Override
    protected void onLoadMore() {
        loadData(false);
    }

    @Override
    protected void initInjector() {
        getComponent().inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());
        // The toolbar is ready at once, but the refresh layout is set up only after the filter
        // data arrives.
        loadFilterData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing here drops a pending result so that the subscriber does not build menus on a
        // destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void loadFilterData() {
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                // Both choice lists are stored in fields rather than emitted, and the single value
                // sent is always true.
                schools = ChooseDataSource.getSchools();
                specialties = ChooseDataSource.getSpecialties();
                e.onNext(true);
            }

        }).compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // The loading indicator appears as soon as the subscription starts and is
                        // removed when the result arrives.
                        showLoading();
                    }
                }).subscribe(new Consumer<Boolean>() {

                            @Override
                            public void accept(Boolean data) throws Exception {
                                dismissLoading();
                                if (data) {
                                    // Order matters: initDropDownMenu assigns refreshLayout, so
                                    // initRefresh would receive null if it ran first.
                                    initDropDownMenu();
                                    initRefresh(refreshLayout);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // If reading the choice lists fails, the error is reported and the
                                // menu and list are never built.
                                showError(e);
                            }
                        }
                );
    }

    private void initDropDownMenu() {
        // Both menus follow one pattern. Each closes the drop-down, takes the first chosen item's
        // id or resets to -1 when the selection is empty, then calls autoRefresh so the list
        // reloads with the new filter.
        ChooseDialogBuilder builder = new ChooseDialogBuilder();
        //筛选列表
        ChooseMenu chooseMenu0 = builder.createMenu(this, schools, "请选择学校", 1, new OnListChooseListener() {
            @Override
            public void onChoose(List<BaseChoose> values) {
                dropDownMenu.close();
                if (values.isEmpty()) {
                    schoolId = -1;
                } else {
                    BaseChoose school = values.get(0);
                    schoolId = school.getChooseId();
                }
                refreshLayout.autoRefresh();
            }
        });

        //筛选列表
        ChooseMenu chooseMenu1 = builder.createMenu(this, specialties, "请选择专业", 1, new OnListChooseListener() {
            @Override
            public void onChoose(List<BaseChoose> values) {
                dropDownMenu.close();
                if (values.isEmpty()) {
                    specialtyId = -1;
                } else {
                    BaseChoose specialty = values.get(0);
                    specialtyId = specialty.getChooseId();
                }
                refreshLayout.autoRefresh();
            }
        });

        // The school menu is added first and the specialty menu second, and they are passed
        // together with the titles read from outstandingStudentListArray.
        List<View> popupViews = new ArrayList<>();
        popupViews.add(chooseMenu0);
        popupViews.add(chooseMenu1);

        List<String> menuTitles = Arrays.asList(getResources().getStringArray(R.array.outstandingStudentListArray));

        // The list and its refresh layout come from this separately inflated layout, which setup
        // places as the menu's content view. That is why these two fields are not bound by
        // ButterKnife.
        View recyc_cent = LayoutInflater.from(this).inflate(R.layout.include_recyclerview, null);
        recyclerview = recyc_cent.findViewById(R.id.recyclerview);
        refreshLayout = recyc_cent.findViewById(R.id.refreshLayout);
        dropDownMenu.setup(menuTitles, popupViews, recyc_cent);
    }

    private void loadData(boolean isPage) {
        // For example, schoolId 12 with specialtyId -1 sends currentpage, pageSize and
        // schoolId=12, but no specialtyId key.
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", getCurrentPage());
        map.put("pageSize", getPageSize());

        //根据筛选条件显示相应的页面数据
        if (schoolId != -1) {
            map.put("schoolId", schoolId);
        }
        if (specialtyId != -1) {
            map.put("specialtyId", specialtyId);
        }

        presenter.loadStudents(map, isPage);
    }

    @Override
    public void showStudents(List<GraduateBean> datas) {
        // Stops the refresh indicator whatever the page holds.
        finishRefresh();
        // The first answer creates the adapter, layout manager and empty view, and the tip view
        // inside the empty view is kept in tvTips.
        if (adapter == null) {
            adapter = new CommonAdapter<GraduateBean>(R.layout.item_fav_resume_list, datas) {
                @Override
                protected void convertItem(BaseViewHolder helper, GraduateBean item, int position) {
                    OutstandingStuActivity.this.convertItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            View view = createEmptyView("暂无优秀毕业生推荐！");
            tvTips = view.findViewById(R.id.tv_tips);
            adapter.setEmptyView(
                    view
            );
        } else {
            // The empty view's message switches to empty_12 only when rows were showing, the new
            // answer is empty and isRefresh is set. An example is picking a school with no
            // graduates after an unfiltered list had rows. The first answer never changes the
            // message.
            if (!adapter.getData().isEmpty() && datas.isEmpty() && isRefresh) {
                tvTips.setText(getString(R.string.empty_12));
            }
            adapter.refreshData(
                    isRefresh,
                    datas
            );
        }
    }

    private void convertItem(final BaseViewHolder helper, final GraduateBean item, int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        // The avatar URL is built from getStu_id, while the click opens the preview with
        // getStudent_id.
        ImageLoader.load(this, ImageUrlBuilder.build(item.getStu_id()), (ImageView) helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_username, StringUtils2.nullToDefault(item.getStudent_name(), "未填写"));
        helper.setText(R.id.tv_school, StringUtils2.nullToDefault(item.getSchool(), "未填写"));
        helper.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(item.getSex())).getDtName());
        helper.setText(R.id.tv_area, StringUtils2.nullToDefault(item.getAddr(), "未填写"));
        helper.setText(R.id.tv_education, StringUtils2.nullToDefault(item.getEducation(), "未填写"));
        helper.setText(R.id.tv_salary, StringUtils2.nullToDefault(item.getSalary(), "未填写"));
        helper.setText(R.id.tv_profession, StringUtils2.nullToDefault(item.getSpecialty_name(), "未填写"));

        // Setting null when neither flag is 1 clears a badge that a recycled row may still carry.
        Drawable isBind = null;
        if (item.getIdentified() == 1 || item.getIs_bind_clazz() == 1) {
            isBind = getResources().getDrawable(R.mipmap.ic_is_bind);
        }
        TextView tvName = helper.getView(R.id.tv_username);
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, isBind, null);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewResumeActivity.start(
                        OutstandingStuActivity.this, item.getStudent_id()
                );
            }
        });

        RecyclerView rvIntent = helper.getView(R.id.rv_intent);

        // When there is no intention text, the tag list is hidden and binding ends. Otherwise the
        // list is made visible again, since a recycled row may have been hidden.
        String intension = item.getIntension();
        if (StringUtils2.isEmpty(intension)) {
            rvIntent.setVisibility(View.GONE);
            return;
        } else {
            rvIntent.setVisibility(View.VISIBLE);
        }
        // "A;B" becomes two horizontal tags, and trailing empty parts are dropped by split.
        String[] intent = intension.split(";");
        rvIntent.setAdapter(new CommonAdapter<String>(R.layout.item_intent_tag, Arrays.asList(intent)) {
            @Override
            protected void convertItem(BaseViewHolder helper, String item, int position) {
                helper.setText(R.id.tv_intent, item);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIntent.setLayoutManager(linearLayoutManager);
    }
}
