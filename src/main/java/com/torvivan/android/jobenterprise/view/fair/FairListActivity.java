/*
 * Shows the enterprise's job-fair list. initView asks the presenter for the filter options, and
 * the presenter answers through setData with the city groups, fair statuses and sign-up statuses.
 * setData builds the drop-down panels, creates the refresh layout and list inside them, and hooks
 * up refreshing. Each refresh or load-more goes through requestData to presenter.loadFairList, and
 * results return through showList, which creates the adapter on the first call and hands later
 * pages to updateData. bindItem draws each card, and the unfold flag kept on each bean decides
 * whether the card is drawn expanded or collapsed whenever it is bound again.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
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
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.util.AnalyticsUtils;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.view.fair.contract.FairListContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairListPresenter2;
import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;
import com.torvivan.android.jobenterprise.wiget.calendar.view.MonthSwitchView;
import com.torvivan.android.jobenterprise.wiget.calendar.view.listener.OnCalendarDayClickListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists job fairs under a drop-down filter bar with date, city, fair status and sign-up status
 * menus, plus a keyword box. Each filter change stores its value in a field and calls
 * refreshLayout.autoRefresh(). requestData() then builds the query from all fields at once, so
 * the filters combine.
 */
public class FairListActivity extends BaseMvpActivity<FairListPresenter2> implements FairListContract.FairListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_sign_tips)
    TextView tvSignTips;

    /**
     * Both are taken from a separately inflated layout in initFilterMenu, not bound from the
     * activity layout, so they stay null until setData has run.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created on the first showList call and reused for every later page.
     */
    private CommonAdapter<FairListBean> adapter;
    /**
     * Filter state read by requestData: null strings and the value -1 mean the filter is left out
     * of the query; startDate holds a yyyy-MM-dd string from the calendar panel and cityIds the
     * joined ids from the city panel.
     */
    private String startDate;
    private String cityIds;
    private long statusId = -1;//招聘会状态
    private long signStateId = -1;//招聘会报名状态

    /**
     * No extras are needed because every filter starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FairListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fair_list;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        etSearch.setHint("请输入举办单位或招聘会主题");
        // No list request is made here; fair loading starts only once setData has built the
        // refresh layout.
        presenter.loadChooseData();
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
    }

    /**
     * Expects exactly three lists in the fixed order city groups, fair statuses, sign-up statuses;
     * the unchecked casts fail at run time if the presenter passes them in another order or type.
     */
    @Override
    public void setData(Object... data) {
        //城市列表
        cityList = (List<ChooseGroup>) data[0];
        //招聘会状态列表
        chooseStatusList = (List<BaseChoose>) data[1];
        //招聘会报名状态列表
        signStateList = (List<BaseChoose>) data[2];
        //初始化筛选菜单
        initFilterMenu();
        // Must follow initFilterMenu, which is where refreshLayout is assigned; swapping the two
        // calls would pass null.
        initRefreshLayout(refreshLayout);
    }

    /**
     * Kept only so initFilterMenu can read the options after setData assigns them.
     */
    private List<ChooseGroup> cityList;
    private List<BaseChoose> chooseStatusList;
    private List<BaseChoose> signStateList;

    /**
     * Builds one panel per filter tab plus the shared content area; titleList and popupViews are
     * handed over as parallel lists, so the order of titles in fairListArray must match calendar,
     * city, fair status, sign-up status.
     */
    private void initFilterMenu() {
        LayoutInflater inflater = LayoutInflater.from(this);

        ChooseDialogBuilder chooseDialogBuilder = new ChooseDialogBuilder();
        /**
         * cldContentView是装载日历的布局控件
         */
        View cldContentView = inflater.inflate(R.layout.item_calendar, null);
        MonthSwitchView msvMonth = cldContentView.findViewById(R.id.monthSwitchView);
        //设置日期点击事件
        msvMonth.setOnDayClickListener(new OnCalendarDayClickListener() {
            @Override
            public void onDayClick(CalendarDay calendarDay) {
                dropDownMenu.closeMenu();
                startDate = DateUtils.formatDate(calendarDay.getTimeInMillis(), "yyyy-MM-dd");
                refreshLayout.autoRefresh();
            }
        });
        // The chosen cities are joined with a comma into cityIds before refreshing; the other
        // filters keep their current values.
        ChooseMenu cityChooseMenu = chooseDialogBuilder.createGroupChooseMenu(this, cityList, "请选择举办地点", 3, new OnListChooseListener() {
            @Override
            public void onCitySelected(List<BaseChoose> cities) {
                dropDownMenu.closeMenu();
                cityIds = ChooseUtils.joinIds(cities, ",");
                refreshLayout.autoRefresh();
            }
        });
        // Both status panels store the chosen item's id and ignore the which index, so the id, not
        // the list position, reaches the query.
        View chooseStatusMenu = chooseDialogBuilder.createChooseView(this, chooseStatusList, "请选择举办状态", new OnChooseListener() {
            @Override
            public void onStatusSelected(int which, BaseChoose chooseStatus) {
                dropDownMenu.closeMenu();
                statusId = chooseStatus.getChooseId();
                refreshLayout.autoRefresh();
            }
        });
        View signStateMenu = chooseDialogBuilder.createChooseView(this, signStateList, "请选择报名状态", new OnChooseListener() {
            @Override
            public void onStatusSelected(int which, BaseChoose chooseStatus) {
                dropDownMenu.closeMenu();
                signStateId = chooseStatus.getChooseId();
                refreshLayout.autoRefresh();
            }
        });

        List<View> popupViews = new ArrayList<>();
        popupViews.add(cldContentView);
        popupViews.add(cityChooseMenu);
        popupViews.add(chooseStatusMenu);
        popupViews.add(signStateMenu);

        // The list lives in this separately inflated layout, which is handed to the drop-down menu
        // as its content view.
        View contentView = inflater.inflate(R.layout.include_recyclerview, null);
        //初始化刷新控件
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        //初始化RecyclerView
        recyclerView = contentView.findViewById(R.id.recyclerview);

        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.fairListArray));

        dropDownMenu.setDropDownMenu(titleList, popupViews, contentView);
    }


    /**
     * finishLoad runs first so the loading indicator is ended for every result. The first call
     * wraps dataList in a new adapter with an empty view; every later call passes the page and the
     * base class's isRefresh flag to updateData.
     */
    @Override
    public void showList(List<FairListBean> dataList) {
        finishLoad();
        if (adapter == null) {
            adapter = new CommonAdapter<FairListBean>(R.layout.item_fair_list, dataList) {
                @Override
                protected void convertItem(BaseViewHolder helper, FairListBean item, int position) {
                    bindItem(helper, item, position);
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Shown while the adapter holds no items, with the enterprise empty-state image put in
            // place of the default logo.
            View empty = createEmptyView(getString(R.string.empty_17));
            ImageView emptyIv = empty.findViewById(R.id.iv_empty_logo);
            emptyIv.setImageResource(R.mipmap.ic_empty_ent);
            adapter.setEmptyView(empty);
        } else {
            adapter.updateData(isRefresh, dataList);
        }
    }

    /**
     * Fills one card. Text fields fall back to empty strings through nullToDefault, and every view
     * is set on each bind because the holder may be reused for another fair.
     */
    private void bindItem(BaseViewHolder holder, FairListBean item, int position) {
        // 招聘会logo
        ImageView logo = (ImageView) holder.getView(R.id.iv_logo);
        ImageLoader.loadImage(this, StringUtils2.nullToDefault(item.getLogo_url(), ""), logo);
        holder.setText(R.id.tv_title, StringUtils2.nullToDefault(item.getName(), ""));
        //举办单位
        holder.setText(R.id.tv_unit, "举办单位：" + StringUtils2.nullToDefault(item.getSponsor(), ""));
        //举办学校
        holder.setText(R.id.tv_school, "举办学校：" + StringUtils2.nullToDefault(item.getCreate_user(), ""));
        //面向行业
        holder.setText(R.id.tv_industry, "面向行业：" + StringUtils2.nullToDefault(joinIndustries(item.getIndustries()), ""));
        //设置报名时间
        Long signTimeStart = item.getEnt_sign_stime();
        Long signTimeEnd = item.getEnt_sign_etime();
        // The sign-up window line appears only when both ends are present; otherwise it is hidden,
        // which also clears text left from a previous fair in a reused holder.
        if (signTimeStart != null && signTimeEnd != null) {
            holder.setVisible(R.id.tv_sign_time, true);
            holder.setText(R.id.tv_sign_time, String.format("报名时间：%s - %s",
                    DateUtils.formatDate(signTimeStart, "MM/dd HH:mm"),
                    DateUtils.formatDate(signTimeEnd, "MM/dd HH:mm")));
        } else {
            holder.setVisible(R.id.tv_sign_time, false);
        }
        // Type 2 fairs take the badge date from the network start time; every other type uses the
        // on-site start time.
        holder.setText(R.id.tv_mark_date, item.getType() != 2 ? DateUtils.formatDate(item.getOnsite_strat_time(), "MM/dd")
                : DateUtils.formatDate(item.getStart_time(), "MM/dd"));

        // A null sign means the fair has no sign-up record; otherwise verify_state chooses label
        // and background. A verify_state other than 0, 1 or 2 sets nothing, so the view keeps
        // whatever it showed last.
        FairListBean.SignBean signBean = item.getSign();
        TextView signState = (TextView) holder.getView(R.id.tvSignState);
        if (signBean == null) {
            holder.setText(R.id.tvSignState, "未报名");
            signState.setBackgroundResource(R.drawable.shape_gray_gradient);
        } else {
            //审核状态 0 : 待审核  1 : 审核通过    2 审核未通过
            int verifyState = signBean.getVerify_state();
            if (verifyState == 0) {
                signState.setBackgroundResource(R.drawable.shape_orange_gradient);
                holder.setText(R.id.tvSignState, "审核中");
            } else if (verifyState == 1) {
                holder.setText(R.id.tvSignState, "已报名");
                signState.setBackgroundResource(R.drawable.shape_green_gradient);
            } else if (verifyState == 2) {
                holder.setText(R.id.tvSignState, "已拒绝");
                signState.setBackgroundResource(R.drawable.shape_gray_gradient);
            }
        }
        //现场时间
        String onsiteStartTime = DateUtils.formatDate(item.getOnsite_strat_time(), "MM/dd HH:mm");
        String onsiteEndTime = DateUtils.formatDate(item.getOnsite_end_time(), "HH:mm");

        //网络时间
        String networkStartTime = DateUtils.formatDate(item.getStart_time(), "MM/dd HH:mm");
        String networkEndTime = DateUtils.formatDate(item.getEnd_time(), "MM/dd HH:mm");

        // An end at or before the start, for example both 0, shows the to-be-decided text.
        // Otherwise the text is the five-character label plus 'MM/dd HH:mm - HH:mm', so the span
        // from 5 to 10 colours exactly the MM/dd date right after the label.
        if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
            holder.setText(R.id.tv_time, "现场时间：现场时间待定");
        } else {
            String sF = String.format("现场时间：%s - %s", onsiteStartTime, onsiteEndTime);
            TextView onsiteTv = (TextView) holder.getView(R.id.tv_time);
            SpannableString spannableString = new SpannableString(sF);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)),
                    5, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            onsiteTv.setText(spannableString);
        }
        // The network line is always shown, with full month, day and time on both ends.
        holder.setText(R.id.tv_network_time, String.format("网络时间：%s - %s", networkStartTime, networkEndTime));

        // Month and day tiles always use the network start time, whatever the fair type.
        long stamp = item.getStart_time();
        holder.setText(R.id.tv_month, DateUtils.getMonth(stamp));
        holder.setText(R.id.tv_day, DateUtils.getDay(stamp));

        TextView onsiteState = holder.getView(R.id.tvState);
        TextView networkState = holder.getView(R.id.tvNetWorkState);
        // One 'now' is shared by both status checks. A start after now gives not started, an end
        // before now gives ended, and anything else, including a start exactly equal to now,
        // counts as in progress.
        Date currentDate = new Date();

        Date networkStartDate = new Date(item.getStart_time());
        Date networkEndDate = new Date(item.getEnd_time());

        if (networkStartDate.after(currentDate)) {
            networkState.setText("未开始");
            networkState.setTextColor(getResources().getColor(R.color.orange));
            networkState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
        } else if (networkEndDate.before(currentDate)) {
            networkState.setText("已结束");
            networkState.setTextColor(getResources().getColor(R.color.color_999));
            networkState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
        } else {
            networkState.setText("进行中");
            networkState.setTextColor(getResources().getColor(R.color.themeColor));
            networkState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
        }

        try {
            Date onsiteStartDate = new Date(item.getOnsite_strat_time());
            Date onsiteEndDate = new Date(item.getOnsite_end_time());

            if (onsiteStartDate.after(currentDate)) {
                onsiteState.setText("未开始");
                onsiteState.setTextColor(getResources().getColor(R.color.orange));
                onsiteState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
            } else if (onsiteEndDate.before(currentDate)) {
                onsiteState.setText("已结束");
                onsiteState.setTextColor(getResources().getColor(R.color.color_999));
                onsiteState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
            } else {
                onsiteState.setText("进行中");
                onsiteState.setTextColor(getResources().getColor(R.color.themeColor));
                onsiteState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored flag is applied before the toggle is attached; the toggle flips the flag on
        // the bean itself, so a card scrolled away and back keeps its state.
        updateFoldState(holder, item);
        holder.getView(R.id.rl_fold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setUnfold(!item.isUnfold());
                updateFoldState(holder, item);
            }
        });
        // Logs an analytics event, then opens the fair site screen only for an approved sign-up
        // (verify_state 1); pending, rejected or absent sign-ups open the detail screen by fair
        // id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent(FairListActivity.this, "fair_cell_event");
                if (item.getSign() != null && item.getSign().getVerify_state() == 1) {
                    Intent intent = new Intent(FairListActivity.this, JobFairSiteActivity.class);
                    intent.putExtra("fairId", adapter.getData().get(position).getId());
                    FairListActivity.this.startActivity(intent);
                } else {
                    FairDetailActivity.startWithFairId(FairListActivity.this, item.getId());
                }
            }
        });
    }

    /**
     * Joins industry names with ' , ', so names A and B give 'A , B'; a null or empty list returns
     * the '不限' placeholder, and the result is never null.
     */
    private String joinIndustries(List<FairListBean.IndustriesBean> industries) {
        if (industries == null || industries.size() == 0) {
            return "不限";
        }
        StringBuffer buffer = new StringBuffer();
        for (FairListBean.IndustriesBean industriesBean : industries) {
            if (buffer.length() > 0) {
                buffer.append(" , ");
            }
            buffer.append(industriesBean.getIndustryname());
        }
        return buffer.toString();
    }

    /**
     * Expanded shows title, unit, school, industry and network time, plus on-site time unless the
     * type is 2. Collapsed hides title, unit and industry and keeps one time row: network for type
     * 2, on-site otherwise. School stays visible in both states.
     */
    private void updateFoldState(BaseViewHolder holder, FairListBean item) {
        if (item.isUnfold()) {
            holder.setVisible(R.id.tv_title, true);
            holder.setVisible(R.id.tv_unit, true);
            holder.setVisible(R.id.tv_school, true);
            holder.setVisible(R.id.ll_time, item.getType() == 2 ? false : true);
            holder.setVisible(R.id.ll_networktime, true);
            holder.setVisible(R.id.tv_industry, true);
            holder.setImageDrawable(R.id.iv_fold, getResources().getDrawable(R.drawable.arrows_up));
        } else {
            holder.setVisible(R.id.tv_title, false);
            holder.setVisible(R.id.tv_unit, false);
            holder.setVisible(R.id.tv_school, true);
            if (item.getType() == 2) {
                holder.setVisible(R.id.ll_networktime, true);
                holder.setVisible(R.id.ll_time, false);
            } else {
                holder.setVisible(R.id.ll_networktime, false);
                holder.setVisible(R.id.ll_time, true);
            }
            holder.setVisible(R.id.tv_industry, false);
            holder.setImageDrawable(R.id.iv_fold, getResources().getDrawable(R.drawable.arrows_down));
        }
    }

    /**
     * Refresh and load-more build the same query; only getCurrentPage, supplied by the base class,
     * can tell them apart.
     */
    @Override
    protected void onRefresh() {
        requestData();
    }

    @Override
    protected void onLoadMore() {
        requestData();
    }

    /**
     * The keyword is read at request time, so text typed without pressing search is still sent
     * with the next refresh or page. pageSize and currentpage are always sent; each filter is
     * added only when set, so with nothing chosen the map holds just those two keys. The fair
     * status goes out under the key isOver.
     */
    private void requestData() {
        String searchText = etSearch.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", getPageSize());
        map.put("currentpage", getCurrentPage());
        if (!StringUtils2.isEmpty(cityIds)) {
            map.put("cityIds", cityIds);
        }
        if (statusId != -1) {
            map.put("isOver", statusId);
        }
        if (signStateId != -1) {
            map.put("signState", signStateId);
        }
        if (!StringUtils2.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!StringUtils2.isEmpty(searchText)) {
            map.put("keyName", searchText);
        }
        presenter.loadFairList(map);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyword is not read here; the refresh reaches requestData, which picks up the
        // current box text.
        if (item.getItemId() == R.id.menu_search) {
            KeyboardUtils.hideSoftInput(this);
            refreshLayout.autoRefresh();
        }
        return true;
    }

    /**
     * Only the keyboard's search action refreshes, but true is returned for every action, marking
     * all of them as handled.
     */
    @OnEditorAction(R.id.et_search)
    public boolean onSearchResume(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            refreshLayout.autoRefresh();
        }
        return true;
    }

    /**
     * Emptying the box refreshes at once so the unfiltered list comes back; non-empty edits wait
     * for an explicit search.
     */
    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        if (etSearch.getText().toString().length() == 0) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Only the view is hidden; no state is saved, so a new instance of the screen shows the tip
     * again.
     */
    @OnClick(R.id.tv_sign_tips)
    public void onClick() {
        tvSignTips.setVisibility(View.GONE);
    }
}
