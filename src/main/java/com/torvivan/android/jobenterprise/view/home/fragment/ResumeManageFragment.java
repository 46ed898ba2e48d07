/*
 * A home-screen fragment that shows an employer's resume statistics as counters, plus a line chart
 * of resume deliveries for one of three tabs. Choosing a radio button calls loadChart, which
 * either draws that tab's cached list or asks the presenter for it. The reply arrives through the
 * contract callback showChart, which drops replies for any tab other than currentTab, caches the
 * first non-empty list for each tab and rebuilds the chart. setupChart has to run before
 * showChart, because it assigns xAxis. Clicks on three of the counters notify an optional
 * listener, hide the update hint and open the system message list.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;
import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.view.home.chart.ChartValueFormatter;
import com.torvivan.android.jobenterprise.view.home.chart.ChartXAxisFormatter;
import com.torvivan.android.jobenterprise.view.home.contract.ResumeManageContract;
import com.torvivan.android.jobenterprise.view.home.presenter.ResumeManagePresenter;
import com.torvivan.android.jobenterprise.view.message.MessageListActivity;
import com.torvivan.android.jobenterprise.view.resume.ResumeCenterActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ResumeManageFragment extends BaseFragment2<ResumeManagePresenter> implements ResumeManageContract.View {

    public interface OnActionListener {
        void onAction();
    }

    /**
     * These are the tab ids that loadChart and showChart compare against; the radio listener uses
     * the matching literals 1, 2 and 3.
     */
    public static final int TAB_FIRST = 1,
            TAB_SECOND = 2, TAB_THIRD = 3;

    @BindView(R.id.tv_deliver_count_today) TextView tvDeliverCountToday;
    @BindView(R.id.tv_deliver_count)       TextView tvDeliverCount;
    @BindView(R.id.tv_update_resume)       TextView tvResumeUpdate;
    @BindView(R.id.tv_total_deliver)       TextView tvTotalDeliver; // 已投递简历数
    @BindView(R.id.tv_total_buy)           TextView tvTotalBuy; // 已购简历数
    @BindView(R.id.tv_total_favorite)      TextView tvTotalFavorite; // 已收藏数
    @BindView(R.id.tv_total_view)          TextView tvTotalView; // 本月浏览量

    @BindView(R.id.radio_1) RadioButton radio1;
    @BindView(R.id.radio_2) RadioButton radio2;
    @BindView(R.id.radio_3) RadioButton radio3;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;

    @BindView(R.id.line_chart) LineChart lineChart;

    @BindColor(R.color.themeColor) int themeColor;

    /**
     * Per-tab cache that stays null until showChart first receives a non-empty list for that tab.
     * It is never cleared, so returning to a tab reuses that first list without a new request.
     */
    private List<DeliverChartBean> tabOneData;
    private List<DeliverChartBean> tabTwoData;
    private List<DeliverChartBean> tabThreeData;
    /** Tab most recently selected; replies for other tabs are not drawn. */
    private int currentTab = TAB_FIRST;

    /**
     * Assigned by setupChart and read by showChart to install the label formatter, so showChart
     * depends on setupChart having run.
     */
    private XAxis xAxis;

    @Inject
    public ResumeManageFragment() {
    }

    /**
     * Optional; onClick skips it while it is null.
     */
    private OnActionListener clickListener;

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Order matters: xAxis must exist before any reply for tab 1 reaches showChart, and the
        // radio listener is attached before the first load.
        setupChart();
        setRadioListener();
        loadChart(TAB_FIRST);
    }

    private void setRadioListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any checked id other than radio_2 or radio_3, including radio_1, falls back to
                // tab 1.
                int tab = 1;
                switch (checkedId) {
                    case R.id.radio_2:
                        tab = 2;
                        break;
                    case R.id.radio_3:
                        tab = 3;
                        break;
                }
                loadChart(tab);
            }
        });
    }

    // 有缓存时直接显示，否则向服务端请求
    private void loadChart(int tab) {
        // currentTab is updated before any request is made. If the user picks tab 2 and then tab 3
        // before tab 2 answers, the late tab 2 reply is ignored.
        currentTab = tab;
        if (tab == TAB_FIRST && tabOneData != null) {
            showChart(tab, tabOneData);
        } else if (tab == TAB_SECOND && tabTwoData != null) {
            showChart(tab, tabTwoData);
        } else if (tab == TAB_THIRD && tabThreeData != null) {
            showChart(tab, tabThreeData);
        } else {
            // With no cache, the result is expected back through showChart carrying the same tab
            // number.
            presenter.getDeliverChart(tab);
        }
    }

    @OnClick(R.id.iv_view_more)
    public void viewMore() {
        ResumeCenterActivity.startWithFairId(getActivity(), -1);
    }

    private void setupChart() {
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(5f);
        l.setTextColor(getResources().getColor(R.color.color_666));
        l.setTextSize(10f);
        l.setYOffset(10f);
        l.setXOffset(-12f);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        // This text is shown before any data arrives, and again after showChart clears the chart
        // for an empty list.
        lineChart.setNoDataText(getString(R.string.com_noting));

        //基本配置
        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.color_eee));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(getResources().getColor(R.color.color_bbb));
        xAxis.setAxisLineColor(getResources().getColor(R.color.color_eee));
        xAxis.setGranularity(1f);

        //左侧Y轴基本配置
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setTextSize(8f);
        yAxis.setTextColor(getResources().getColor(R.color.color_bbb));
        yAxis.setAxisLineColor(getResources().getColor(R.color.white));
        // The axis starts at zero and labels step by whole units, because the plotted y values are
        // delivery counts.
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);
        yAxis.setXOffset(20f);

        //右侧Y轴
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setXOffset(350f);
        yAxisRight.setYOffset(350f);

        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false); //属性右侧Y轴显示/隐藏
        lineChart.animateY(800, Easing.EasingOption.EaseOutCirc); //动画
        // Dragging and scaling are disabled, so the whole series stays in view.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.invalidate();
    }

    public void showStatistics(EmployStatisticsBean employStatisticsBean) {
        tvTotalDeliver.setText(String.valueOf(employStatisticsBean.getResume_delivers()));
        tvDeliverCountToday.setText(String.valueOf(employStatisticsBean.getToday_delivers()));
        tvTotalBuy.setText(String.valueOf(employStatisticsBean.getCv_buys()));
        tvTotalFavorite.setText(String.valueOf(employStatisticsBean.getReserve_count()));
        tvTotalView.setText(String.valueOf(employStatisticsBean.getMonthBrowseCount()));

        int browseUpdateCount = employStatisticsBean.getBrowseUpdateCount();
        // The hint is made visible only for a positive count; a count of zero or less leaves its
        // current visibility unchanged.
        if (browseUpdateCount > 0) {
            tvResumeUpdate.setVisibility(View.VISIBLE);
            tvResumeUpdate.setText(getString(R.string.resume_update_count, browseUpdateCount));
        }
    }

    @Override
    public void showChart(int tab, List<DeliverChartBean> data) {
        // A reply for a tab the user has left is dropped before caching, so that tab is requested
        // again when it is reselected.
        if (tab != currentTab) return;
        // On null or empty data the chart is cleared, so it shows the no-data text instead of
        // another tab's line.
        if (data == null || data.isEmpty()) {
            lineChart.clear();
            return;
        }
        // 做缓存处理
        if (tab == TAB_FIRST && tabOneData == null) tabOneData = data;
        if (tab == TAB_SECOND && tabTwoData == null) tabTwoData = data;
        if (tab == TAB_THIRD && tabThreeData == null) tabThreeData = data;

        // Labels are built from the same list and tab, so label i describes the entry at index i.
        xAxis.setValueFormatter(new ChartXAxisFormatter(data, tab));

        List<Entry> values = new ArrayList<>(); //保存折线点数据
        DeliverChartBean map;
        // Each item becomes a point whose x is its list index. For example, three items give x =
        // 0, 1 and 2, with y taken from getResume_delivers.
        for (int i = 0; i < data.size(); i++) {
            map = data.get(i);
            values.add(new Entry(i, map.getResume_delivers()));
        }

        LineDataSet lineDataSet = new LineDataSet(values, "用户投递简历");
        lineDataSet.setColor(getResources().getColor(R.color.themeColor));
        lineDataSet.setValueTextColor(getResources().getColor(R.color.color_666));
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueFormatter(new ChartValueFormatter());
        lineDataSet.setCircleColor(getResources().getColor(R.color.themeColor));
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(2.5f);
        lineDataSet.setLineWidth(2f);

        // Setting new data replaces the previous tab's line; invalidate then redraws it.
        lineChart.setData(new LineData(lineDataSet));
        lineChart.invalidate();
    }

    public void setClickListener(OnActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * One handler serves three views; the binding class attaches it to each of them.
     */
    @OnClick({R.id.tv_total_view, R.id.tv_update_resume, R.id.tv_resume_count})
    public void onClick() {
        if (clickListener != null) {
            clickListener.onAction();
        }
        // The hint is hidden on a click on any of the three views, not only on the hint itself.
        tvResumeUpdate.setVisibility(View.GONE);
        Intent intent = new Intent(getActivity(), MessageListActivity.class);
        intent.putExtra("msg_type", MessageListActivity.SYSTEM_MSG_TYPE);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_manage;
    }
}
