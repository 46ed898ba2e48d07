/*
 * Shows the company's job fairs as a paged, searchable list inside a pull-to-refresh layout.
 * Refresh and load-more both go through requestList, which builds the query from the search text,
 * paging values and the optional isOver filter, then hands it to the presenter; the presenter
 * answers through showFairList. The first answer creates the adapter, layout manager and empty
 * view, and later answers are passed to refreshData with the inherited isRefresh flag. Each row is
 * filled by bindItem, whose fold state lives on the bean so it survives view recycling. Clearing
 * the search field, the keyboard search action or the menu search item each start a refresh.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.util.AnalyticsUtils;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.MyFairListContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairListPresenter;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的招聘会列表
 */

public class MyFairListActivity extends BaseMvpActivity<FairListPresenter> implements MyFairListContract.View2 {

    /**
     * Filter sent to the server; -1 means no filter and keeps the key out of the request.
     */
    private int isOver = -1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    private CommonAdapter<FairListBean> listAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyFairListActivity.class);
        context.startActivity(starter);
    }

    /**
     * Only this launcher sets the extra, so start() leaves isOver at -1 through the default in
     * initView.
     */
    public static void startWithIsOver(Context context, int isOver) {
        Intent starter = new Intent(context, MyFairListActivity.class);
        starter.putExtra("isOver", isOver);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fair_list;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, "");
        etSearch.setHint(R.string.fair_search_hint);
        // Read from the launching intent; without the extra it stays -1 and requestList adds no
        // isOver key.
        isOver = getIntent().getIntExtra("isOver", -1);
        initRefreshLayout(refreshLayout);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The empty-keyword check runs before the item id is looked at, so with an empty field any
        // menu item only shows the toast. True is returned in every case, so no selection reaches
        // the default handling.
        String keyword = etSearch.getText().toString();
        if (StringUtils2.isEmpty(keyword)) {
            ToastUtils.showLong("请输入关键字");
            return true;
        }

        if (item.getItemId() == R.id.menu_search) {
            refreshLayout.autoRefresh();
        }
        return true;
    }

    /**
     * Refresh and load-more send the same request; the only difference between them comes from
     * getCurrentPage() and isRefresh in the base class.
     */
    @Override
    protected void onRefresh() {
        requestList();
    }

    @Override
    protected void onLoadMore() {
        requestList();
    }

    @Override
    protected void initPresenter() {
        // 注入
        getActivityComponent().inject(this);
    }

    /**
     * The first call builds the adapter from this list; every later call lets refreshData replace
     * or append depending on isRefresh.
     */
    @Override
    public void showFairList(List<FairListBean> list) {
        hideLoading();
        if (listAdapter == null) {
            listAdapter = new CommonAdapter<FairListBean>(R.layout.item_fair_list, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, final FairListBean item, final int position) {
                    MyFairListActivity.this.bindItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(listAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // The adapter shows this view whenever its data is empty, with the search icon in
            // place of the default logo.
            View view = createEmptyView(getString(R.string.empty_18));
            ImageView iv_empty_logo = view.findViewById(R.id.iv_empty_logo);
            iv_empty_logo.setImageResource(R.mipmap.ic_empty_search);
            listAdapter.setEmptyView(view);
        } else {
            listAdapter.refreshData(isRefresh, list);
        }

    }

    /**
     * Fills one row from the bean. Missing strings become empty text, and every optional part is
     * either set or hidden in both branches, so a recycled row does not keep values from another
     * fair.
     */
    private void bindItem(BaseViewHolder helper, final FairListBean item, final int position) {
        ImageView logo = helper.getView(R.id.iv_logo);
        String logo_url = StringUtils2.nullToDefault(item.getLogo_url(), "");
        ImageLoader.load(this, logo_url, logo);
        helper.setText(R.id.tv_title, StringUtils2.nullToDefault(item.getName(), ""));
        helper.setText(R.id.tv_unit, "举办单位：" + StringUtils2.nullToDefault(item.getSponsor(), ""));
        helper.setText(R.id.tv_school, "举办学校：" + StringUtils2.nullToDefault(item.getCreate_user(), ""));
        helper.setText(R.id.tv_industry, "面向行业：" + StringUtils2.nullToDefault(joinIndustries(item.getIndustries()), ""));
        // Type 2 fairs take the badge date from the network start time; every other type takes it
        // from the on-site start time.
        helper.setText(R.id.tv_mark_date, item.getType() != 2 ? DateUtils.format(Long.valueOf(item.getOnsite_strat_time()), "MM/dd") : DateUtils.format(Long.valueOf(item.getStart_time()), "MM/dd"));

        // 报名状态初始化
        FairListBean.SignBean sign = item.getSign();
        final TextView tvSignState = (TextView) helper.getView(R.id.tvSignState);
        // No sign record gives 未报名 on gray. Verify state 0 gives 审核中 on orange, 1 gives 已报名 on
        // green and 2 gives 已拒绝 on gray. Any other value leaves the badge as it is.
        if (sign == null) {
            helper.setText(R.id.tvSignState, "未报名");
            tvSignState.setBackgroundResource(R.drawable.shape_gray_gradient);
        } else {
            int verifyState = sign.getVerify_state();
            if (verifyState == 0) {
                tvSignState.setBackgroundResource(R.drawable.shape_orange_gradient);
                helper.setText(R.id.tvSignState, "审核中");
            } else if (verifyState == 1) {
                helper.setText(R.id.tvSignState, "已报名");
                tvSignState.setBackgroundResource(R.drawable.shape_green_gradient);
            } else if (verifyState == 2) {
                helper.setText(R.id.tvSignState, "已拒绝");
                tvSignState.setBackgroundResource(R.drawable.shape_gray_gradient);
            }
        }

        Long ent_sign_stime = item.getEnt_sign_stime();
        Long ent_sign_etime = item.getEnt_sign_etime();
        // The registration window is shown only when both boxed times are present; the else branch
        // hides it so a recycled row does not show another fair's window.
        if (ent_sign_stime != null && ent_sign_etime != null) {
            helper.setVisible(R.id.tv_sign_time, true);
            helper.setText(R.id.tv_sign_time, String.format("报名时间：%s - %s", DateUtils.format(ent_sign_stime, "MM/dd HH:mm"), DateUtils.format(ent_sign_etime, "MM/dd HH:mm")));
        } else {
            helper.setVisible(R.id.tv_sign_time, false);
        }

        String onsiteStart = DateUtils.format(Long.valueOf(item.getOnsite_strat_time()), "MM/dd HH:mm");
        String onsiteEnd = DateUtils.format(Long.valueOf(item.getOnsite_end_time()), "HH:mm");
        String networkStart = DateUtils.format(Long.valueOf(item.getStart_time()), "MM/dd HH:mm");
        String networkEnd = DateUtils.format(Long.valueOf(item.getEnd_time()), "MM/dd HH:mm");

        // An end time not after the start time, for example both 0, shows the pending text instead
        // of a range.
        if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
            helper.setText(R.id.tv_time, "现场时间：现场时间待定");
        } else {
            String onSiteTime = String.format("现场时间：%s - %s", onsiteStart, onsiteEnd);
            TextView tvOnsite = helper.<TextView>getView(R.id.tv_time);
            // The span covers characters 5 to 10, just after the five-character prefix. In
            // "现场时间：03/15 09:00 - 12:00" it colors "03/15", the MM/dd part of the on-site start.
            SpannableString text1 = new SpannableString(onSiteTime);
            // 为字符串部分着色
            text1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)), 5, 5 + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvOnsite.setText(text1);
        }

        helper.setText(R.id.tv_network_time, String.format("网络时间：%s - %s", networkStart, networkEnd));

        // Month and day tiles always use the network start time, whatever the fair type.
        long startTime = item.getStart_time();
        helper.setText(R.id.tv_month, DateUtils.month(startTime));
        helper.setText(R.id.tv_day, DateUtils.day(startTime));

        // 标签初始化

        TextView tvState = (TextView) helper.getView(R.id.tvState);
        TextView tvNetWorkState = (TextView) helper.getView(R.id.tvNetWorkState);
        // 当前系统时间
        Date currentTime = new Date();
        // Date.after and Date.before are strict, so a start or end equal to the current time falls
        // into the 进行中 branch.
        Date start_time = new Date(item.getStart_time());
        Date end_time = new Date(item.getEnd_time());
        if (start_time.after(currentTime)) {
            tvNetWorkState.setText("未开始");
            tvNetWorkState.setTextColor(getResources().getColor(R.color.orange));
            tvNetWorkState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
        } else if (end_time.before(currentTime)) {
            tvNetWorkState.setText("已结束");
            tvNetWorkState.setTextColor(getResources().getColor(R.color.color_999));
            tvNetWorkState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
        } else {
            tvNetWorkState.setText("进行中");
            tvNetWorkState.setTextColor(getResources().getColor(R.color.themeColor));
            tvNetWorkState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
        }

        // Applies the same three-way rule to the on-site times. If anything inside throws, the
        // exception is printed and the badge keeps whatever it showed before.
        try {
            Date onSiteName_start_time = new Date(item.getOnsite_strat_time());
            Date onSiteName_end_time = new Date(item.getOnsite_end_time());
            if (onSiteName_start_time.after(currentTime)) {
                tvState.setText("未开始");
                tvState.setTextColor(getResources().getColor(R.color.orange));
                tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
            } else if (onSiteName_end_time.before(currentTime)) {
                tvState.setText("已结束");
                tvState.setTextColor(getResources().getColor(R.color.color_999));
                tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
            } else {
                tvState.setText("进行中");
                tvState.setTextColor(getResources().getColor(R.color.themeColor));
                tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化折叠状态
        updateFoldState(helper, item);
        // The fold flag is flipped on the bean, not on the view, and updateFoldState runs again on
        // every bind. This way the state follows the fair when rows are recycled, and the listener
        // is replaced on each bind.
        helper.getView(R.id.rl_fold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setUnfold(!item.isUnfold());
                updateFoldState(helper, item);
            }
        });
        // Rows with an approved sign record (verify state 1) open the fair's inner page, looked up
        // through the adapter data at the bound position. All other rows open the fair detail page
        // by the item's id.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent(MyFairListActivity.this, "fair_cell_event");
                // 如果审核通过，就显示招聘会内页
                if (item.getSign() != null && item.getSign().getVerify_state() == 1) {
                    JobFairSiteActivity.launch(MyFairListActivity.this, listAdapter.getData().get(position).getId(), 1);
                } else {
                    FairDetailActivity.startWithFairId(MyFairListActivity.this, item.getId());
                }
            }
        });
    }


    // 更新折叠状态
    private void updateFoldState(BaseViewHolder helper, FairListBean item) {
        // Expanded rows show every field, with the on-site time row hidden for type 2. Collapsed
        // rows keep only the school and exactly one time row: the network time for type 2 and the
        // on-site time otherwise. The arrow icon shows the state.
        if (item.isUnfold()) {
            helper.setVisible(R.id.tv_title, true);
            helper.setVisible(R.id.tv_unit, true);
            helper.setVisible(R.id.tv_school, true);
            helper.setVisible(R.id.ll_time, item.getType() == 2 ? false : true);
            helper.setVisible(R.id.ll_networktime, true);
            helper.setVisible(R.id.tv_industry, true);
            helper.setImageDrawable(R.id.iv_fold, getResources().getDrawable(R.drawable.arrows_up));
        } else {
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.tv_unit, false);
            helper.setVisible(R.id.tv_school, true);
            if (item.getType() == 2) {
                helper.setVisible(R.id.ll_networktime, true);
                helper.setVisible(R.id.ll_time, false);
            } else {
                helper.setVisible(R.id.ll_networktime, false);
                helper.setVisible(R.id.ll_time, true);
            }
            helper.setVisible(R.id.tv_industry, false);
            helper.setImageDrawable(R.id.iv_fold, getResources().getDrawable(R.drawable.arrows_down));
        }
    }

    /**
     * 拼接行业字符串
     */
    private String joinIndustries(List<FairListBean.IndustriesBean> industries) {
        // A null or empty list gives "不限", so the caller never gets null from here. Otherwise the
        // names are joined with " , ", for example [A, B] gives "A , B". A null name is appended
        // as the text "null" by StringBuffer.
        if (industries == null || industries.size() == 0) {
            return "不限";
        } else {
            StringBuffer targetIndustryBuffer = new StringBuffer();
            for (FairListBean.IndustriesBean industry : industries) {
                if (targetIndustryBuffer.length() > 0) {
                    targetIndustryBuffer.append(" , ");
                }
                targetIndustryBuffer.append(industry.getIndustryname());
            }
            return targetIndustryBuffer.toString();
        }

    }

    /**
     * Builds a new map on each call. signState is always 1, keyName is added only for non-empty
     * search text and isOver only when it is not -1. An empty field therefore requests the
     * unfiltered list.
     */
    private void requestList() {
        String searchValue = etSearch.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        params.put("signState", 1);
        if (!StringUtils2.isEmpty(searchValue)) {
            params.put("keyName", searchValue);
        }
        if (isOver != -1) {
            params.put("isOver", isOver);
        }
        presenter.loadFairList(params);
    }

    /**
     * Because requestList leaves out keyName for empty text, clearing the field reloads the full
     * list.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        // Only a fully cleared field calls autoRefresh(); typing text does not.
        if (etSearch.getText().toString().length() == 0) {
            refreshLayout.autoRefresh();
        }
    }

    @OnEditorAction(R.id.et_search)
    public boolean onSearchResume(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action hides the keyboard and calls autoRefresh(). Returning
        // true for every action means none reach the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            refreshLayout.autoRefresh();
        }
        return true;
    }


}
