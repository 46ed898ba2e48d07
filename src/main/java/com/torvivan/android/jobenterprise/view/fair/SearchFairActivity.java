/*
 * Lets the user search and filter a list of fairs, or talks when the data type is 4, using a
 * keyword box, a slide-in filter menu and paged pull-to-refresh. initView reads the "data_type"
 * extra and asks the presenter for filter choices. setFilterData then builds the filter menu,
 * whose tag groups, date picker and city picker write into keyName, startTime, provinceId,
 * isOverId and signStateId. Every search trigger (menu search, keyboard search, cleared text,
 * filter confirm, refresh, load-more) goes through loadFairs, which turns those fields into
 * request params. Results return through showFairs, which builds the adapter once and afterwards
 * refreshes it using the inherited isRefresh flag; bindFairItem fills each row by dataType.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.FairContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairPresenter;
import com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.menu.FilterMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchFairActivity extends BaseMvpActivity<FairPresenter> implements FairContract.View {

    /**
     * Passes the data type under "data_type". readDataType reads it back with 1 as the default.
     * Any value other than 1 to 4 gets the item_fair_new layout and no binding in bindFairItem.
     */
    public static void start(Context context, int dataType) {
        Intent intent = new Intent(context, SearchFairActivity.class);
        intent.putExtra("data_type", dataType);
        context.startActivity(intent);
    }

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.filterMenu)
    FilterMenu filterMenu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 数据类别
    private int dataType;

    // 招聘会
    // 时间
    private TextView timeText;
    // 地点
    private TextView addrText;
    // 进行中的
    private TagFlowLayout holdStateLayout;
    // 报名状态
    private TagFlowLayout signStateLayout;

    /**
     * Kept as fields so the select listeners can map positions back to items and resetFilter can
     * re-select the first tag.
     */
    private TagAdapter<BaseChoose> holdStateAdapter;
    private TagAdapter<BaseChoose> signStateAdapter;

    /**
     * Matched in onActivityResult to recognise the city picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 100;

    /**
     * Stays null until the first showFairs call. That call creates it from the first batch; later
     * calls only refresh it.
     */
    private CommonAdapter<FairListBean> adapter;

    // 关键字
    private String keyName = null;

    // 开始时间
    private String startTime = null;

    // 省ID
    private long provinceId = -1;

    // 进行中的
    private long isOverId = -1;

    // 报名状态
    private long signStateId = -1;

    private MenuItem menuItem;

    /**
     * Passes true so fetchFairs is told this is a refresh; onLoadMore below passes false.
     */
    @Override
    protected void onRefresh() {
        loadFairs(true);
    }

    @Override
    protected void onLoadMore() {
        loadFairs(false);
    }

    @Override
    protected void initView() {

        // Must run first: initFilterMenu, loadFairs, showFairs and bindFairItem all branch on
        // dataType.
        readDataType();

        setupToolbar(toolbar, "");

        etSearch.setHint("请输入举办学校或招聘会名称");

        setupRefreshLayout(refreshLayout);
        // The filter menu is built only when the presenter answers through setFilterData. Until
        // then timeText, addrText and both tag adapters are null, so resetFilter, the date picker
        // and onActivityResult depend on that call having happened.
        presenter.loadFilterData();
    }

    private void readDataType() {
        dataType = getIntent().getIntExtra("data_type", 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_txt_and_filter, menu);
        return true;
    }

    /**
     * Setting isRefresh before the search makes the next showFairs replace the list instead of
     * appending to it. Returns true for every item, so all selections count as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuItem = item;
        if (item.getItemId() == R.id.menu_search) {
            isRefresh = true;
            loadFairs(false);
        } else if (item.getItemId() == R.id.menu_filter) {
            filterMenu.toggle();
        }
        return true;
    }

    /**
     * 初始化过滤菜单
     *
     * @param holdingState 进行中的状态
     * @param signState    报名状态
     */
    private void initFilterMenu(List<BaseChoose> holdingState, List<BaseChoose> signState) {
        // Inflated without a parent because the view is handed to filterMenu.setup at the end of
        // this method.
        View menuView = LayoutInflater.from(this).inflate(R.layout.item_search_fair_menu, null);

        // 确认
        Button confirm = menuView.findViewById(R.id.bt_confirm);
        // 重置
        Button reset = menuView.findViewById(R.id.bt_reset);
        // 进行中的
        holdStateLayout = menuView.findViewById(R.id.fl_hold_state);
        // 报名状态
        signStateLayout = menuView.findViewById(R.id.fl_sign_state);

        View holding_label = menuView.findViewById(R.id.tv_holding_label);
        View sign_label = menuView.findViewById(R.id.tv_sign_label);

        // For talks (type 4), the holding-state and sign-state groups are hidden together with
        // their labels and dividers. Their adapters are still created and bound below.
        if (dataType == 4) {
            holding_label.setVisibility(View.GONE);
            sign_label.setVisibility(View.GONE);

            holdStateLayout.setVisibility(View.GONE);
            signStateLayout.setVisibility(View.GONE);

            menuView.findViewById(R.id.divider_holding).setVisibility(View.GONE);
            menuView.findViewById(R.id.divider_sign).setVisibility(View.GONE);
        }

        // 地址
        addrText = menuView.findViewById(R.id.tv_addr);
        // 时间
        timeText = menuView.findViewById(R.id.tv_time);
        // 选择时间的区域
        View time = menuView.findViewById(R.id.ll_time);
        // 选择地址的区域
        View addr = menuView.findViewById(R.id.ll_addr);

        // Reset only clears the fields and widgets; the list is not reloaded until confirm is
        // pressed.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFilter();
            }
        });

        // 选择时间
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        // 选择地址
        addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked region comes back in onActivityResult under REQUEST_CODE_CHOOSE_CITY.
                Intent intent = ChooseCityActivity.getStartIntent(SearchFairActivity.this, 1);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_CITY);
            }
        });

        // 确认
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭过滤菜单
                filterMenu.toggle();
                // Forces the next result to replace the list, because filtered results start a new
                // list rather than another page.
                isRefresh = true;

                // 调用过滤接口
                loadFairs(false);
            }
        });

        // Each tag shows the choice's name; its chooseId becomes the isOver request value through
        // the select listener below.
        holdStateAdapter = new TagAdapter<BaseChoose>(holdingState) {

            @Override
            public View getView(FlowLayout parent, int position, BaseChoose choose) {
                TextView tv = (TextView) LayoutInflater.from(SearchFairActivity.this).inflate(R.layout.item_draw_education, parent, false);
                tv.setText(choose.getChooseName());
                return tv;
            }
        };

        holdStateLayout.setAdapter(holdStateAdapter);
        // 默认选中第一个
        holdStateAdapter.setSelectedList(new int[]{0});
        holdStateLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selected) {
                // If more than one index is reported, the last one iterated wins. An empty
                // selection sets isOverId back to -1.
                isOverId = -1;
                for (Integer position : selected) {
                    BaseChoose choose = holdStateAdapter.getItem(position);
                    isOverId = choose.getChooseId();
                }
            }
        });

        // Built the same way as the holding-state group; here the chosen id feeds signStateId and
        // the signState param.
        signStateAdapter = new TagAdapter<BaseChoose>(signState) {

            @Override
            public View getView(FlowLayout parent, int position, BaseChoose choose) {
                TextView tv = (TextView) LayoutInflater.from(SearchFairActivity.this).inflate(R.layout.item_draw_education, parent, false);
                tv.setText(choose.getChooseName());
                return tv;
            }
        };

        signStateLayout.setAdapter(signStateAdapter);
        // Preselects the first sign-state tag for display, matching the holding-state group.
        signStateAdapter.setSelectedList(new int[]{0});
        signStateLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selected) {
                // If more than one index is reported, the last one iterated wins. An empty
                // selection sets signStateId back to -1.
                signStateId = -1;
                for (Integer position : selected) {
                    BaseChoose choose = signStateAdapter.getItem(position);
                    signStateId = choose.getChooseId();
                }
            }
        });

        filterMenu.setup(toolbar, menuView, false);
        // Closing the menu any other way does nothing, so filter changes take effect only through
        // confirm.
        filterMenu.setIFilterMenuListener(new FilterMenu.OnFilterMenuListener() {
            @Override
            public void onFilterMenuClosed() {

            }
        });
    }

    /**
     * 选择日期
     */
    private void showDatePicker() {
        // The dialog always opens on today's date, not on a previously chosen startTime.
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // DatePicker months are 0-based, hence m + 1. Nothing is zero-padded, so a
                // single-digit month or day appears as one digit between the dashes.
                startTime = y + "-" + (m + 1) + "-" + d;
                timeText.setText(startTime);
            }
        }, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 重置过滤
     */
    private void resetFilter() {
        // keyName is cleared here, but loadFairs re-reads it from etSearch, so a keyword still in
        // the box applies again on the next search.
        keyName = null;
        startTime = null;
        provinceId = -1;
        isOverId = -1;
        signStateId = -1;

        // The hint replaces the blank text so the rows look unselected again.
        timeText.setText("");
        timeText.setHint("请选择");
        addrText.setText("");
        addrText.setHint("请选择");

        // Re-selects the first tag on screen only. The ids were already set back to -1 above, so
        // the state params are left out until a tag is picked again.
        holdStateAdapter.setSelectedList(new int[]{0});
        signStateAdapter.setSelectedList(new int[]{0});

    }

    @Override
    protected void initInjector() {
        // Fills the injected members from the activity component; presenter is used from initView
        // onward.
        getActivityComponent().inject(this);
    }

    /**
     * 按键监听
     */
    @OnEditorAction(R.id.et_search)
    public boolean onSearchResume(TextView t, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query. Returning true for every action means
        // other editor actions are consumed as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            isRefresh = true;
            loadFairs(false);
        }
        return true;
    }

    /**
     * Runs on every edit but reloads only when the box becomes empty, for example after the clear
     * button. The remaining filters still apply to that reload.
     */
    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            isRefresh = true;
            loadFairs(false);
        }
    }

    /**
     * 查询招聘会
     */
    private void loadFairs(boolean refresh) {
        // Paging values come from the base activity. kind always carries dataType, so the server
        // can tell the list types apart.
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        params.put("kind", dataType);

        // 关键字
        keyName = etSearch.getText().toString().trim();
        // Because of the trim above, a box holding only spaces sends no keyName at all.
        if (!TextUtils.isEmpty(keyName)) {
            params.put("keyName", keyName);
        }

        // 开始时间
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }

        // 省ID
        if (provinceId != -1) {
            params.put("provinceId", provinceId);
        }

        // 是否进行中
        if (isOverId != -1) {
            params.put("isOver", isOverId);
        }

        // 报名状态
        if (signStateId != -1) {
            params.put("signState", signStateId);
        }

        // Talks use a separate presenter call that does not receive the refresh flag. All other
        // types go through fetchFairs with it.
        if (dataType == 4) {
            presenter.fetchTalks(params);
        } else {
            presenter.fetchFairs(params, refresh);
        }
    }

    @Override
    public void showFairs(List<FairListBean> data) {
        // The layout is fixed by dataType when the adapter is first created. Types 1 and any
        // unmatched value keep item_fair_new.
        hideLoading();
        if (adapter == null) {
            int layoutId = R.layout.item_fair_new;
            switch (dataType) {
                case 2:
                    layoutId = R.layout.item_secondary;
                    break;
                // 名企
                case 3:
                    layoutId = R.layout.item_famous_ent;
                    break;
                // 专场宣讲会
                case 4:
                    layoutId = R.layout.item_talk;
                    break;
            }
            // The first batch is passed to the adapter directly, whatever isRefresh is; only later
            // batches go through refreshData.
            adapter = new CommonAdapter<FairListBean>(layoutId, data) {
                @Override
                protected void convertItem(BaseViewHolder helper, FairListBean item, int position) {
                    bindFairItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // Shown by the adapter whenever its data list is empty, including after a filtered
            // search returns nothing.
            adapter.setEmptyView(createEmptyView("暂无招聘会"));

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the activity's adapter field, which the listener parameter of the
                    // same name shadows. It passes the item id and the current dataType so the
                    // detail screen opens in the matching mode.
                    FairListBean fairListBean = SearchFairActivity.this.adapter.getData().get(position);
                    FairDetailActivity.startWithDataType(SearchFairActivity.this, fairListBean.getId(), dataType);
                }
            });
        } else {
            // With isRefresh true the data replaces the list; otherwise it is handed over as the
            // next page.
            adapter.refreshData(isRefresh, data);
        }
    }

    @Override
    public void setFilterData(Object... data) {
        // Expects exactly two lists in this order: holding states, then sign states. A different
        // shape fails here with a cast or index exception.
        initFilterMenu((List<BaseChoose>) data[0], (List<BaseChoose>) data[1]);
    }

    /**
     * Fills one row according to dataType. Only the type 1 branch is wrapped in try/catch; there,
     * failures are printed and the row is left partly bound. The other branches let exceptions
     * escape.
     */
    private void bindFairItem(BaseViewHolder helper, FairListBean item, int position) {
        if (dataType == 1) {
            try {
                // A null logo shows the bundled default fair image instead of loading a URL.
                if (item.getLogo_url() == null) {
                    ImageLoader.load(SearchFairActivity.this, R.mipmap.ic_default_fair, (ImageView) helper.getView(R.id.iv_logo));
                } else {
                    ImageLoader.load(SearchFairActivity.this, StringUtils2.safeString(item.getLogo_url()), (ImageView) helper.getView(R.id.iv_logo));
                }

                helper.setText(R.id.tv_school, String.format("举办学校：%s", StringUtils2.safeString(item.getCreate_user())));

                Date now = new Date();
                TextView tvState = (TextView) helper.getView(R.id.tvState);

                // 网络招聘会
                if (item.getType() == 2) {
                    helper.setText(R.id.tv_time, String.format("网络时间：%s - %s",
                            DateUtils.format(item.getStart_time(), "yyyy/MM/dd HH:mm"),
                            DateUtils.format(item.getEnd_time(), "MM/dd HH:mm")));

                    Date startTime = new Date(item.getStart_time());
                    Date endTime = new Date(item.getEnd_time());
                    // The status check is: start after now means not started; otherwise end before
                    // now means ended; otherwise in progress. A start exactly equal to now is not
                    // "after", so it counts as in progress while the end is still ahead.
                    if (startTime.after(now)) {
                        //未开始
                        tvState.setText("未开始");
                        tvState.setTextColor(getResources().getColor(R.color.orange));
                        tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
                    } else {
                        if (endTime.before(now)) {
                            //已结束
                            tvState.setText("已结束");
                            tvState.setTextColor(getResources().getColor(R.color.color_999));
                            tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
                        } else {
                            //进行中
                            tvState.setText("进行中");
                            tvState.setTextColor(getResources().getColor(R.color.themeColor));
                            tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
                        }
                    }
                } else {
                    // 现场招聘会
                    String startTimeStr = DateUtils.format(item.getOnsite_strat_time(), "yyyy/MM/dd HH:mm");

                    String endTimeStr = DateUtils.format(item.getOnsite_end_time(), "HH:mm");

                    // An end at or before the start, including both being 0, shows the
                    // time-pending text instead of a range. The status below is still worked out
                    // from the raw values.
                    if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
                        helper.setText(R.id.tv_time, "现场时间：现场时间待定");
                    } else {
                        // 时间高亮
                        String highLightStartTime = startTimeStr;

                        // 不同一天
                        if (!DateUtils.format(item.getOnsite_strat_time(), "yyyy-MM-dd")
                                .equals(DateUtils.format(item.getOnsite_end_time(), "yyyy-MM-dd"))) {
                            endTimeStr = DateUtils.format(item.getOnsite_end_time(), "yyyy/MM/dd HH:mm");
                        }

                        TextView tvTime = helper.getView(R.id.tv_time);
                        SpannableString ss = new SpannableString(String.format("现场时间：%s - %s", highLightStartTime, endTimeStr));
                        // The label prefix is 5 characters and "yyyy/MM/dd" is 10, so span 5 to 15
                        // colours only the start date and leaves its time and the end uncoloured.
                        // It depends on that prefix and date pattern staying the same length.
                        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)), 5, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvTime.setText(ss);
                    }

                    // These Date objects shadow the startTime filter field within this block only.
                    Date startTime = new Date(item.getOnsite_strat_time());
                    Date endTime = new Date(item.getOnsite_end_time());
                    if (startTime.after(now)) {
                        //未开始
                        tvState.setText("未开始");
                        tvState.setTextColor(getResources().getColor(R.color.orange));
                        tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
                    } else {
                        if (endTime.before(now)) {
                            //已结束
                            tvState.setText("已结束");
                            tvState.setTextColor(getResources().getColor(R.color.color_999));
                            tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
                        } else {
                            //进行中
                            tvState.setText("进行中");
                            tvState.setTextColor(getResources().getColor(R.color.themeColor));
                            tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataType == 3) {
            // 名企
            helper.setText(R.id.tv_title, StringUtils2.safeString(item.getName()).trim());
            // Famous-company rows show the organiser under a location label and show status as
            // text only, with no colour or border.
            helper.setText(R.id.tv_school, String.format("举办地点：%s", StringUtils2.safeString(item.getCreate_user())));

            // The listing range shows dates only; the interview range below uses the onsite times
            // with the same pending and cross-day rules.
            helper.setText(R.id.tv_network_time, String.format("%s - %s",
                    DateUtils.format(item.getStart_time(), "yyyy/MM/dd"),
                    DateUtils.format(item.getEnd_time(), "MM/dd")));


            String startTimeStr = DateUtils.format(item.getOnsite_strat_time(), "yyyy/MM/dd HH:mm");

            String endTimeStr = DateUtils.format(item.getOnsite_end_time(), "HH:mm");

            // 面试时间分为两部分
            if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
                helper.setText(R.id.tv_time, "面试时间：现场时间待定");
            } else {
                if (!DateUtils.format(item.getOnsite_strat_time(), "yyyy-MM-dd")
                        .equals(DateUtils.format(item.getOnsite_end_time(), "yyyy-MM-dd"))) {
                    endTimeStr = DateUtils.format(item.getOnsite_end_time(), "yyyy/MM/dd HH:mm");
                }

                helper.setText(R.id.tv_time, String.format("面试时间：%s - %s", startTimeStr, endTimeStr));
            }

            TextView tvState = (TextView) helper.getView(R.id.tvState);

            Date now = new Date();
            Date startTime = new Date(item.getOnsite_strat_time());
            Date endTime = new Date(item.getOnsite_end_time());
            if (startTime.after(now)) {
                //未开始
                tvState.setText("未开始");
            } else {
                if (endTime.before(now)) {
                    //已结束
                    tvState.setText("已结束");
                } else {
                    //进行中
                    tvState.setText("进行中");
                }
            }

            ImageView ivLogo = helper.getView(R.id.iv_logo);

            // The default gradient is applied first, so a recycled row never keeps the previous
            // item's custom colours when this item has none.
            helper.getView(R.id.ll_bg).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_army_green_gradient_no_radius));
            if (item.getExt_famous() != null) {
                // color_start and color_end are hex strings without '#', which is added here.
                // Color.parseColor throws IllegalArgumentException on a malformed value, and this
                // branch has no catch.
                int[] colors = {Color.parseColor(String.format("#%s", item.getExt_famous().getColor_start())),
                        Color.parseColor(String.format("#%s", item.getExt_famous().getColor_end()))};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                helper.getView(R.id.ll_bg).setBackgroundDrawable(gd);
                // Loads the school image as a circle into the same view as ivLogo, with a circular
                // placeholder.
                ImageLoader.loadCircle(SearchFairActivity.this, item.getExt_famous().getSchool_url(), (ImageView) helper.getView(R.id.iv_logo), R.mipmap.ic_default_circle);

            } else {
                ivLogo.setImageResource(R.mipmap.ic_talk_default);
            }

        } else if (dataType == 4) {
            // 专场宣讲会
            helper.setText(R.id.tv_title, StringUtils2.safeString(item.getName()));
            helper.setText(R.id.tv_school, StringUtils2.safeString(item.getSponsor()));
            helper.setText(R.id.tv_onsite_addr, String.format("举办地点：%s", StringUtils2.safeString(item.getAddr(), "暂未确定")));
            // Loads logo_url first. If ext_com is present, the load further down replaces it with
            // com_url in the same view.
            ImageLoader.load(SearchFairActivity.this, StringUtils2.safeString(item.getLogo_url()), (ImageView) helper.getView(R.id.iv_logo), R.mipmap.ic_talk_default);

            String startTimeStr = DateUtils.format(item.getOnsite_strat_time(), "yyyy/MM/dd HH:mm");

            String endTimeStr = DateUtils.format(item.getOnsite_end_time(), "HH:mm");

            // 现场时间
            if (item.getOnsite_end_time() <= item.getOnsite_strat_time()) {
                helper.setText(R.id.tv_time, "现场时间：现场时间待定");
            } else {
                // 时间高亮
                String highLightStartTime = startTimeStr;

                // 不同一天
                if (!DateUtils.format(item.getOnsite_strat_time(), "yyyy-MM-dd")
                        .equals(DateUtils.format(item.getOnsite_end_time(), "yyyy-MM-dd"))) {
                    endTimeStr = DateUtils.format(item.getOnsite_end_time(), "yyyy/MM/dd HH:mm");
                }

                TextView tvTime = helper.getView(R.id.tv_time);
                SpannableString ss = new SpannableString(String.format("现场时间：%s - %s", highLightStartTime, endTimeStr));
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fe6c00)), 5, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTime.setText(ss);
            }

            ImageView ivLogo = helper.getView(R.id.iv_logo);

            if (item.getExt_com() != null) {
                ImageLoader.load(SearchFairActivity.this, item.getExt_com().getCom_url(), ivLogo);
            }

            TextView tvState = (TextView) helper.getView(R.id.tvState);

            Date now = new Date();
            Date startTime = new Date(item.getOnsite_strat_time());
            Date endTime = new Date(item.getOnsite_end_time());
            // Status is worked out and styled exactly as in the type 1 branch, from the onsite
            // times.
            if (startTime.after(now)) {
                //未开始
                tvState.setText("未开始");
                tvState.setTextColor(getResources().getColor(R.color.orange));
                tvState.setBackgroundResource(R.drawable.shape_orange_border_raidus_10dp);
            } else {
                if (endTime.before(now)) {
                    //已结束
                    tvState.setText("已结束");
                    tvState.setTextColor(getResources().getColor(R.color.color_999));
                    tvState.setBackgroundResource(R.drawable.shape_grey_border_raidus_10dp);
                } else {
                    //进行中
                    tvState.setText("进行中");
                    tvState.setTextColor(getResources().getColor(R.color.themeColor));
                    tvState.setBackgroundResource(R.drawable.shape_green_border_radius_10dp);
                }
            }
        } else if (dataType == 2) {
            // Secondary rows set only the title and logo; the other views keep whatever the
            // inflated layout shows.
            helper.setText(R.id.tv_title, StringUtils2.safeString(item.getName()));

            ImageView ivLogo = helper.getView(R.id.iv_logo);

            // Uses the school image when ext_rpo exists; otherwise the default talk image, which
            // also clears any image a recycled row held.
            if (item.getExt_rpo() != null) {
                ImageLoader.load(SearchFairActivity.this, item.getExt_rpo().getSchool_url(), ivLogo, R.mipmap.ic_talk_default);
            } else {
                ivLogo.setImageResource(R.mipmap.ic_talk_default);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_fair;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the city picker is handled; the first region in the list
        // is taken and any others are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_CITY) {
                List<RegionTab> choices = (List<RegionTab>) data.getSerializableExtra("selected_result");
                if (choices != null && !choices.isEmpty()) {
                    RegionTab regionTab = choices.get(0);
                    // Updates the label and provinceId only; the search reruns when confirm is
                    // pressed.
                    addrText.setText(regionTab.getChooseName());
                    provinceId = regionTab.getChooseId();
                }
            }
        }
    }
}
