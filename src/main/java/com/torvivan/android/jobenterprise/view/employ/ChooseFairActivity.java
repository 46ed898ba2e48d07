/*
 * Lets the user pick a job fair from a paged, searchable list and hands the chosen fair back to
 * the caller through setResult. Pull-to-refresh, load-more, the search menu item, the keyboard
 * search action and clearing the search box all go through loadFairs. loadFairs sends the paging
 * values and the trimmed keyword to the presenter, which answers through showFairs. The first
 * answer builds the adapter and its click handler, later answers go through refreshData, and each
 * row gets a status tag worked out from the fair's start and end times.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.view.employ.contract.ChooseFairContract;
import com.torvivan.android.jobenterprise.view.employ.presenter.ChooseFairPresenter;
import com.torvivan.android.jobenterprise.wiget.decoration.DividerDecoration;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseFairActivity extends BaseMvpActivity<ChooseFairPresenter> implements
        ChooseFairContract.ChooseFairView {

    /**
     * Extra key under which the caller finds the chosen FairListBean in the result intent.
     */
    public static final String SELECTED_RESULT_KEY = "selected_result";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onTextChange and again in loadFairs; loadFairs always re-reads the box, so the query
     * never depends on the earlier value.
     */
    private String keyword;

    /**
     * The choice comes back only through setResult, so the caller must start this screen for a
     * result.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ChooseFairActivity.class);
    }

    private CommonAdapter<FairListBean> fairAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_fair;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onRefresh() {
        // Refresh and load-more both build the same request; the page number comes from the base
        // class's getCurrentPage.
        loadFairs();
    }

    @Override
    protected void onLoadMore() {
        loadFairs();
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, "");
        initRefreshLayout(refreshLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // Searches with whatever the box holds now.
            loadFairs();
        }
        return true;
    }

    @OnEditorAction(R.id.et_search)
    public boolean onSearchResume(TextView et_search, int actionId, KeyEvent event) {
        // Only the IME search action hides the keyboard and searches, but every action returns
        // true, so all of them count as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(ChooseFairActivity.this);
            loadFairs();
        }
        return true;
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        keyword = s.toString();
        // Typing alone never searches; only emptying the box does, for example deleting the last
        // character "a" reloads the list without a keyword.
        if (etSearch.getText()
                    .toString()
                    .length() == 0) {
            loadFairs();
        }
    }

    private void loadFairs() {
        Map<String, Object> param = new HashMap<>();
        param.put("currentpage", getCurrentPage());
        param.put("pageSize", getPageSize());
        // Trimming means input of only spaces, such as "  ", becomes empty and sends no keyword
        // parameter.
        keyword = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            param.put("keyword", keyword);
        }
        presenter.getFairList(param);
    }

    @Override
    public void showFairs(List<FairListBean> fairs) {
        // Stops the refresh or load-more indicator before the list is updated.
        finishLoading();
        if (fairAdapter == null) {
            // The first response becomes the adapter's data, and the empty view and click handler
            // are set up only once, here.
            fairAdapter = new CommonAdapter<FairListBean>(R.layout.item_choose_fair, fairs) {
                @Override
                protected void convertItem(BaseViewHolder helper, final FairListBean fairListBean,
                                       int position) {
                    convertFairItem(helper, fairListBean, position);
                }
            };
            recyclerview.setAdapter(fairAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(ChooseFairActivity.this));
            recyclerview.addItemDecoration(new DividerDecoration(ChooseFairActivity.this));

            //设置空view
            View emptyView = createEmptyView(getString(R.string.empty_18));
            // The empty view's logo is swapped for the resume image.
            ImageView iv_empty_logo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            iv_empty_logo.setImageResource(R.mipmap.ic_empty_resume);
            fairAdapter.setEmptyView(emptyView);
            fairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position indexes the adapter's current data; the fair is
                    // returned with RESULT_OK and the screen closes.
                    FairListBean fairListBean =
                            ChooseFairActivity.this.fairAdapter.getData().get(position);
                    Intent result = new Intent();
                    result.putExtra(SELECTED_RESULT_KEY, fairListBean);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            });
        } else {
            // Later responses go to refreshData together with the base class's isRefresh flag.
            fairAdapter.refreshData(isRefresh, fairs);
        }

    }

    private void convertFairItem(BaseViewHolder helper, FairListBean item, int position) {
        helper.setText(R.id.tv_fair_title, item.getName());
        helper.setText(R.id.tv_fair_addr, item.getAddr());
        // The shown date comes from onsite_strat_time as month and day, while the status tag below
        // uses start_time and end_time.
        String fairTime = DateUtils.format(item.getOnsite_strat_time(), "MM月dd日");
        helper.setText(R.id.tv_fair_time, fairTime);

        //状态标签
        TextView fairTitle = (TextView) helper.getView(R.id.tv_fair_title);
        //当前时间
        Date currentDate = new Date();
        //开始时间
        Date statrDate = new Date(item.getStart_time());
        //结束时间
        Date endDate = new Date(item.getEnd_time());
        Drawable tagTopDrawable = null;
        // Before the start time the tag is "not started", or "today" if the start falls on the
        // current calendar day (equal yyyyMMdd strings). A start two hours from now therefore
        // shows "today". At or after the start the tag is "ongoing", and after the end it is
        // "over"; a current time exactly equal to the start compares as 0 and counts as ongoing.
        if (currentDate.compareTo(statrDate) < 0) {
            //未开始
            tagTopDrawable = getResources().getDrawable(R.mipmap.ic_not_start);

            if (DateUtils.format(System.currentTimeMillis(), "yyyyMMdd").equals(
                    DateUtils.format(item.getStart_time(), "yyyyMMdd"))) {
                tagTopDrawable = getResources().getDrawable(R.mipmap.ic_today);
            }
        } else {
            tagTopDrawable = getResources().getDrawable(R.mipmap.ic_fairing);
            if (currentDate.compareTo(endDate) > 0) {
                tagTopDrawable = getResources().getDrawable(R.mipmap.ic_over);
            }
        }
        // The tag is drawn on the end side of the title text.
        fairTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, tagTopDrawable, null);

    }
}
