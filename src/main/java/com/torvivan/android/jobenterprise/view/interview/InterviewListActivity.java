/*
 * Shows a fair's interviews as a list of day rows, each holding an expandable child list, with
 * search, filtering and paged refresh. After the user passes verification, the date and state
 * choice lists are built and the refresh layout starts. Every refresh or load-more then sends the
 * current page, the search text, the filter ids and the fair id to the presenter. The presenter
 * answers through showInterviewList, which fills or refreshes the adapter. Expanding a day row
 * sends a separate child request tagged with a request number; showChildLists matches the answer
 * to the row that asked for it.
 */
package com.torvivan.android.jobenterprise.view.interview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.interview.InterviewListBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.interview.adapter.InterviewChildAdapter;
import com.torvivan.android.jobenterprise.view.interview.contract.InterviewListContract;
import com.torvivan.android.jobenterprise.view.interview.presenter.InterviewListPresenter;
import com.torvivan.android.jobenterprise.wiget.ExpandedListView;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.listener.OnFilterSelectedListener;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.menu.FilterMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 面试管理
 */
public class InterviewListActivity extends BaseMvpActivity<InterviewListPresenter> implements InterviewListContract.View {

    /**
     * Returns true for every editor action, so the key is always consumed. Only the search action
     * hides the keyboard and reloads the list.
     */
    @OnEditorAction(R.id.et_search) public boolean onSearchInterview(TextView textView, int action, KeyEvent keyEvent) {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            // autoRefresh leads to onRefreshData, which calls requestList and picks up the current
            // search text.
            smartRefreshLayout.autoRefresh();
        }
        return true;
    }

    @OnTextChanged(R.id.et_search) public void onTextChange(CharSequence s, int start, int before, int count) {
        // When the field becomes empty, by typing or by the cancel action clearing it, the list
        // reloads without the search term.
        if (etSearch.getText().toString().isEmpty()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @OnClick(R.id.iv_description)
    public void viewDescription() {
        // The dialog is captured by the close listener below, which dismisses the same instance.
        CustomDialog dialog = new CustomDialog(InterviewListActivity.this, R.layout.dialog_icon_description);
        dialog.show();
        dialog.setViewClickListener(R.id.bt_close, new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Refresh and load-more both build their request in requestList. The page they differ in comes
     * from getCurrentPage.
     */
    @Override protected void onRefreshData() {
        requestList();
    }

    @Override protected void onLoadMoreData() {
        requestList();
    }

    /**
     * The intent extra key shared by start and parseIntent.
     */
    private static final String EXTRA_FAIR_ID = "fairId";
    @BindView(R.id.et_search) ClearEditText etSearch;
    @BindView(R.id.fl_content) FrameLayout flContent;
    /**
     * Column order is fixed by loadChooseData: index 0 holds the date choices and index 1 the
     * state choices. The filter callback reads data[0] and data[1] in that same order.
     */
    private List<List<BaseChoose>> chooseLists;
    private List<BaseChoose> dateChooses, stateChooses;
    @BindView(R.id.tv_title) TextView tvTitle;
    private Menu optionsMenu;
    /**
     * 是否搜索模式
     */
    private boolean inSearchMode;
    private Disposable disposable;
    private LoginVerifyOverlay verifyOverlay;
    @BindView(R.id.iv_description)
    ImageView ivDescription;
    /**
     * -1 means no filter, and requestList then leaves the parameter out. A picked choice id
     * replaces it, for example a date choice with id 3 sends dateType=3.
     */
    private long dateTypeId = -1, newStateId = -1;//筛选条件
    // 筛选菜单
    @BindView(R.id.fl_select) FilterMenu mFilterMenu;
    /**
     * Built once, on the first filter toggle, and reused afterwards, so earlier selections remain
     * in the dropdown.
     */
    private View filterDropDown;
    private CommonAdapter<InterviewListBean> adapter;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.refreshLayout) SmartRefreshLayout smartRefreshLayout;
    private TextView emptyTipView;
    /**
     * Rows waiting for their children, keyed by the request number sent with each child request.
     */
    private final Map<Integer, InterviewListBean> pendingChildRows = new HashMap<>();
    /**
     * A counter that gives each child request a new key in pendingChildRows. The first request
     * gets 0, the next 1, and so on.
     */
    private int nextChildRequest;

    /**
     * -1 when the activity was started without the extra; no fairId parameter is sent in that
     * case.
     */
    private int fairId;

    @Override protected int getLayoutId() {
        return R.layout.activity_interview_list;
    }

    @Override protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Unverified users get the LoginVerifyOverlay instead, and no list is requested until
     * verification returns.
     */
    @Override protected void initView() {
        // The title shown comes from the activity's label.
        initToolbar(toolbar, getTitle().toString());

        parseIntent();

        if (UserSession.isVerifyPassed()) {
            loadChooseData();
        } else {
            // The overlay is kept so that onActivityResult can remove it once verification
            // succeeds.
            verifyOverlay = new LoginVerifyOverlay(this, flContent);
        }
    }

    public static void start(Context context, int fairId) {
        Intent intent = new Intent(context, InterviewListActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        fairId = intent.getIntExtra(EXTRA_FAIR_ID, -1);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when verification succeeded. It then does the same loading that a verified
        // user gets straight away in initView.
        if (resultCode == RESULT_OK && requestCode == LoginVerifyOverlay.REQUEST_VERIFY) {
            verifyOverlay.remove();
            loadChooseData();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the choice-loading callbacks from touching views after the activity is
        // gone.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    private void loadChooseData() {
        // Fills both choice lists and chooseLists, then emits true once. initRefresh runs only
        // after that, so no list request is sent before the filter data exists.
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                dateChooses = ChooseDataSource.getDateChooses();// 日期筛选
                stateChooses = ChooseDataSource.getInterviewStateChooses();// 面试状态
                chooseLists = new ArrayList<>();
                chooseLists.add(dateChooses);
                chooseLists.add(stateChooses);
                emitter.onNext(true);
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Loading is shown on subscribe and hidden in the success path. On error,
                    // showError handles it instead.
                    @Override public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override public void accept(Boolean aBoolean) throws Exception {
                        hideLoading();
                        if (aBoolean) {
                            initRefresh(smartRefreshLayout);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        showError(throwable);
                    }
                });
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so that showSearchBar and the cancel action can rebuild it by calling
        // this method directly.
        optionsMenu = menu;
        // Clearing first stops the items from piling up when this method is called again for the
        // same menu.
        menu.clear();
        if (inSearchMode) {
            getMenuInflater().inflate(R.menu.menu_cancel, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_search_and_filter, menu);
        }
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Unverified users only get a toast, and the action is consumed without doing anything
        // else.
        if (!UserSession.isVerifyPassed()) {
            ToastUtils.showLong(getString(R.string.verify_pass_first));
            return true;
        }
        switch (item.getItemId()) {
            case R.id.menu_search:
                showSearchBar();
                break;
            case R.id.menu_filter:
                toggleFilterMenu(item);
                break;
            case R.id.menu_cancel:
                // Clearing the text fires onTextChange with an empty field, which reloads the list
                // without the search term.
                etSearch.getText().clear();
                inSearchMode = false;
                etSearch.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                // inSearchMode is reset above, so this rebuild inflates the search-and-filter menu
                // again.
                onCreateOptionsMenu(optionsMenu);
                break;
        }
        return true;
    }

    private void toggleFilterMenu(final MenuItem menuItem) {
        if (filterDropDown == null) {
            String[] array = getResources().getStringArray(R.array.interviewListFilterArray);
            // Each column reports its selected choices; only the first choice of each column is
            // used.
            filterDropDown = new ChooseDialogBuilder().buildFilterView(this, chooseLists, array, new OnFilterSelectedListener() {
                @Override public void onSelected(List<BaseChoose>[] data) {
                    // The menu is closed before the filter ids change, and the refresh then uses
                    // the new ids.
                    mFilterMenu.toggle();
                    // 筛选
                    if (data[0] == null || data[0].isEmpty()) {
                        dateTypeId = -1;
                    } else {
                        dateTypeId = data[0].get(0).getChooseId();
                    }
                    if (data[1] == null || data[1].isEmpty()) {
                        newStateId = -1;
                    } else {
                        newStateId = data[1].get(0).getChooseId();
                    }
                    smartRefreshLayout.autoRefresh();
                }
            });
            mFilterMenu.init(toolbar, filterDropDown, false);
        }
        // The listener is set again on every toggle so that onDismiss changes the icon of the item
        // that was just tapped.
        mFilterMenu.setIFilterMenuListener(new FilterMenu.OnFilterMenuListener() {
            @Override public void onDismiss() {
                menuItem.setIcon(R.mipmap.ic_filter_icon);
            }
        });
        mFilterMenu.toggle();
        // The icon shows close while the dropdown is open, and the onDismiss listener above puts
        // the filter icon back.
        menuItem.setIcon(R.mipmap.ic_close_icon);
    }

    private void showSearchBar() {
        inSearchMode = true;
        etSearch.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // inSearchMode is now true, so the rebuild shows the cancel menu in place of search and
        // filter.
        onCreateOptionsMenu(optionsMenu);
    }

    private void requestList() {
        try {
            setPageSize(10);
            Map<String, Object> params = new HashMap<>();
            params.put("currentpage", getCurrentPage());
            params.put("currentpage", getCurrentPage());
            if (etSearch != null) {
                // Sent whenever the field is bound, even as an empty string, so a cleared search
                // still sends jobName.
                params.put("jobName", etSearch.getText().toString()
                        .trim());
            }
            if (newStateId != -1) {
                // The choice ids are held as long but sent as int.
                params.put("newState", (int) newStateId);
            }
            if (dateTypeId != -1) {
                params.put("dateType", (int) dateTypeId);
            }
            if (fairId != -1) {
                params.put("fairId", fairId);
            }
            mPresenter.getInterviewList(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void showInterviewList(List<InterviewListBean> data) {
        finishLoading();
        if (adapter == null) {
            // The first response creates the adapter, layout manager and empty view. Later
            // responses only refresh the data.
            adapter = new CommonAdapter<InterviewListBean>(R.layout.item_interview_list, data) {
                @Override protected void convertItem(BaseViewHolder helper, InterviewListBean item, int position) {
                    bindItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            View emptyView = getEmptyView(getString(R.string.empty_5));
            ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            emptyTipView = (TextView) emptyView.findViewById(R.id.tv_tips);
            ivEmpty.setImageResource(R.mipmap.ic_empty_interview);
            adapter.setEmptyView(emptyView);
        } else {
            // This check runs before refreshData, so getData still holds the old rows. A refresh
            // that empties a list that had rows changes the empty text to the empty_12 string.
            if (!adapter.getData().isEmpty() && data.isEmpty() && isRefresh) {
                emptyTipView.setText(getString(R.string.empty_12));
            }
            adapter.refreshData(isRefresh, data);
        }
        // The description icon is hidden whenever the list has no rows.
        if (adapter.getData().isEmpty()) {
            ivDescription.setVisibility(View.GONE);
        } else {
            ivDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position is the request number sent with the child request. The row that asked is looked up
     * again in the adapter data, and the children are dropped if it is no longer there.
     */
    @Override public void showChildLists(List<InterviewListBean.ChildListsBean> data, int position) {
        // remove means each request number is used only once. A repeated or unknown number finds
        // no row and nothing is changed.
        InterviewListBean row = pendingChildRows.remove(position);
        int index = (row == null || adapter == null) ? -1 : adapter.getData().indexOf(row);
        if (index < 0) {
            return;
        }
        row.setChildLists(data);
        // Only the row that asked is redrawn, at its current index, which may differ from its
        // index when the request was sent.
        adapter.notifyItemChanged(index);
    }

    private void bindItem(BaseViewHolder helper, final InterviewListBean item, final int position) {
        // The divider is hidden on the first row only.
        helper.getView(R.id.divider).setVisibility((position == 0) ? View.INVISIBLE : View.VISIBLE);
        helper.setText(R.id.tv_time, item.getDays());
        ExpandedListView listView = (ExpandedListView) helper.getView(R.id.lv_child);
        // A new child adapter is built on every bind, holding this row's item and position.
        InterviewChildAdapter childAdapter = new InterviewChildAdapter(item, this, position);
        childAdapter.setOnLoadChildListener(new InterviewChildAdapter.OnLoadChildListener() {
            // The argument p is not used. The request is identified by the row's day and by a
            // fresh request number.
            @Override public void onLoadChild(int p) {
                Map<String, Object> params = new HashMap<>();
                params.put("dateStr", item.getDays());
                if (fairId != -1) {
                    params.put("fairId", fairId);
                }
                int request = nextChildRequest++;
                // The row is recorded before the request is sent, so showChildLists can always
                // find it for this number unless a duplicate answer arrives.
                pendingChildRows.put(request, item);
                mPresenter.getChildLists(params, request);
            }

        });
        listView.setAdapter(childAdapter);
    }
}
