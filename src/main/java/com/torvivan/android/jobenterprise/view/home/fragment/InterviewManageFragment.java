/*
 * Shows interview counters and a three-line chart for one of three types picked with a radio
 * group. Chart data is requested from the presenter once per type and cached in three lists, and
 * later selections of a cached type redraw straight from the cache. currentType holds the latest
 * selection. setChartData caches every non-empty reply but draws only the one matching
 * currentType, so a slow reply for an earlier selection cannot overwrite the chart.
 * updateStatistics is called from outside with an EmployStatisticsBean and only fills text views.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;
import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.view.home.chart.ChartXAxisFormatter;
import com.torvivan.android.jobenterprise.view.home.contract.interview.InterviewManageView;
import com.torvivan.android.jobenterprise.view.home.presenter.InterviewManagePresenter;
import com.torvivan.android.jobenterprise.view.interview.InterviewListActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InterviewManageFragment extends BaseFragment2<InterviewManagePresenter> implements InterviewManageView {

    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;

    @BindView(R.id.tv_interview_count)
    TextView tvInterviewCount;

    @BindView(R.id.tv_employ_count)
    TextView tvEmployCount;

    @BindView(R.id.tv_total_invite)
    TextView tvTotalInvite;

    @BindView(R.id.tv_total_interview)
    TextView tvTotalInterview;

    @BindView(R.id.tv_total_employ)
    TextView tvTotalEmploy;

    @BindView(R.id.iv_view_more)
    ImageView ivViewMore;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radio_1)
    RadioButton radio1;

    @BindView(R.id.radio_2)
    RadioButton radio2;

    @BindView(R.id.radio_3)
    RadioButton radio3;

    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Type codes go to the presenter and to ChartXAxisFormatter, and they also choose which cache
     * list is used.
     */
    public static final int TYPE_INVITE = 1;
    public static final int TYPE_INTERVIEWED = 2;
    public static final int TYPE_EMPLOY = 3;

    /**
     * Per-type cache; null means no non-empty reply has arrived yet for that type.
     */
    private List<DeliverChartBean> inviteChartData;
    private List<DeliverChartBean> interviewChartData;
    private List<DeliverChartBean> employChartData;
    /** Type most recently selected for display; replies for other types are cached but not drawn. */
    private int currentType = TYPE_INVITE;
    /**
     * Kept so that setChartData can install a new label formatter for each data set; initChart
     * assigns it.
     */
    private XAxis xAxis;

    @Inject
    public InterviewManageFragment() {}

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The order matters: initChart assigns xAxis, which setChartData needs, before the first
        // load can draw anything.
        initRadioGroup();
        initChart();
        // The invite chart loads first, which matches the initial value of currentType.
        loadChartData(TYPE_INVITE);
    }

    private void initChart() {
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(5.0f);
        legend.setTextColor(getResources().getColor(R.color.color_666));
        legend.setTextSize(10f);
        legend.setYOffset(10f);
        legend.setXOffset(-12f);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        // The chart shows this text while it has no data, including after setChartData clears it.
        lineChart.setNoDataText(getString(R.string.com_noting));

        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.color_eee));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(getResources().getColor(R.color.color_bbb));
        xAxis.setAxisLineColor(getResources().getColor(R.color.color_eee));
        // Granularity 1 keeps x labels on whole values, which are the entry indices used in
        // setChartData.
        xAxis.setGranularity(1.0f);

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setTextSize(8f);
        yAxis.setTextColor(getResources().getColor(R.color.color_bbb));
        yAxis.setAxisLineColor(getResources().getColor(R.color.white));
        // The y axis starts at zero and steps by whole numbers, which suits the count values.
        yAxis.setAxisMinimum(0.0f);
        yAxis.setGranularity(1.0f);
        yAxis.setXOffset(20.0f);

        YAxis axisRight = lineChart.getAxisRight();
        // Only the left axis is shown.
        axisRight.setEnabled(false);

        Description description=lineChart.getDescription();
        description.setEnabled(false);

        // The y-axis entry animation is started only here, during setup.
        lineChart.animateY(800, Easing.EasingOption.EaseOutCirc);
        lineChart.setDragEnabled(false);//设置是否可以拖拽
        lineChart.setScaleEnabled(false);//设置是否可以缩放

        lineChart.invalidate();
    }

    /**
     * The weekly figures fill the first three text views and the all-time figures fill the three
     * totals.
     */
    public void updateStatistics(EmployStatisticsBean statisticsBean) {
        EmployStatisticsBean.InterviewAllMapBean allMapBean = statisticsBean.getInterviewAllMap();
        EmployStatisticsBean.WeekInterviewMapBean weekMapBean = statisticsBean.getWeekInterviewMap();
        tvInviteCount.setText(String.valueOf(weekMapBean.getInvite_sums()));
        tvInterviewCount.setText(String.valueOf(weekMapBean.getInterviewed_counts()));
        tvEmployCount.setText(String.valueOf(weekMapBean.getInvite_employs()));
        tvTotalInvite.setText(String.valueOf(allMapBean.getInvite_sums()));
        tvTotalInterview.setText(String.valueOf(allMapBean.getInterviewed_counts()));
        tvTotalEmploy.setText(String.valueOf(allMapBean.getInvite_employs()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview_manage;
    }

    @Override
    protected void initView() {

    }

    protected boolean isLazyLoad() {
        return true;
    }

    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Radio ids map to type codes, and any other id falls back to invite; for example,
                // checking radio_3 loads TYPE_EMPLOY.
                int type;
                switch (checkedId) {
                    case R.id.radio_1:
                        type = TYPE_INVITE;
                        break;
                    case R.id.radio_2:
                        type = TYPE_INTERVIEWED;
                        break;
                    case R.id.radio_3:
                        type = TYPE_EMPLOY;
                        break;
                    default:
                        type = TYPE_INVITE;
                        break;
                }
                loadChartData(type);
            }
        });
    }

    @OnClick(R.id.iv_view_more)
    public void viewMore() {
        // Opens the full interview list screen.
        startActivity(new Intent(getActivity(), InterviewListActivity.class));
    }

    // Uses the cached chart data of the type if present, otherwise requests it
    private void loadChartData(int type) {
        // currentType is set before the cache check, so setChartData will ignore a reply that
        // arrives for an earlier request. For example, select radio_2 with no cache so a request
        // is sent, then radio_3 before the reply comes back; the type-2 reply is cached but not
        // drawn.
        currentType = type;
        if (type==TYPE_EMPLOY&& employChartData!=null) {
            setChartData(type, employChartData);
            return;
        }
        if (type==TYPE_INVITE&& inviteChartData!=null) {
            setChartData(type, inviteChartData);
            return;
        }
        if (type==TYPE_INTERVIEWED&& interviewChartData!=null) {
            setChartData(type, interviewChartData);
            return;
        }
        // Only uncached types reach the presenter, so each switch to an uncached type sends a new
        // request.
        mPresenter.loadChartData(type);
    }

    @Override
    public void setChartData(int type, List<DeliverChartBean> chartData) {
        // Null or empty data is not cached; for the selected type it clears the chart, so no other
        // type's lines stay on screen.
        if (chartData==null||chartData.isEmpty()) {
            if (type == currentType) lineChart.clear();
            return;
        }

        // The null checks keep the first non-empty list for each type; a later reply of the same
        // type is still drawn but does not replace the cached list.
        if (type==TYPE_INVITE && inviteChartData==null) {
            inviteChartData = chartData;
        }
        if (type==TYPE_INTERVIEWED && interviewChartData==null) {
            interviewChartData = chartData;
        }
        if (type==TYPE_EMPLOY && employChartData==null) {
            employChartData = chartData;
        }
        // A reply for a type the user has since moved away from stops here, after it has been
        // cached.
        if (type != currentType) return;
        // The formatter receives this list and type, so the x labels belong to the entries being
        // drawn.
        xAxis.setValueFormatter(new ChartXAxisFormatter(chartData, type));

        List<Entry> entries1 = new ArrayList<Entry>();
        List<Entry> entries2 = new ArrayList<Entry>();
        List<Entry> entries3 = new ArrayList<Entry>();

        // Each element becomes x equal to its index on all three lines; for example, five elements
        // give x values from 0 to 4.
        for (int i=0 ; i<chartData.size() ; i++) {
            DeliverChartBean data = chartData.get(i);
            entries1.add(new Entry(i, data.getInterview_counts()));
            entries2.add(new Entry(i, data.getAlready_interviews()));
            entries3.add(new Entry(i, data.getEmploy_counts()));
        }

        // Three series with fixed legend labels: the first uses the theme colour and the other two
        // use their own named colours.
        LineDataSet dataSet1 = new LineDataSet(entries1, "邀请面试");
        LineDataSet dataSet2 = new LineDataSet(entries2, "已面试");
        LineDataSet dataSet3 = new LineDataSet(entries3, "邀请入职");

        dataSet1.setColor(getResources().getColor(R.color.themeColor));
        dataSet1.setValueTextColor(getResources().getColor(R.color.color_666));
        dataSet1.setValueTextSize(10f);
        dataSet1.setCircleColor(getResources().getColor(R.color.themeColor));
        dataSet1.setDrawCircles(true);
        dataSet1.setCircleRadius(2.5f);
        dataSet1.setLineWidth(2f);

        dataSet2.setColor(getResources().getColor(R.color.color_f0ae58));
        dataSet2.setValueTextColor(getResources().getColor(R.color.color_666));
        dataSet2.setValueTextSize(10f);
        dataSet2.setCircleColor(getResources().getColor(R.color.color_f0ae58));
        dataSet2.setDrawCircles(true);
        dataSet2.setCircleRadius(2.5f);
        dataSet2.setLineWidth(2f);

        dataSet3.setColor(getResources().getColor(R.color.color_8193e0));
        dataSet3.setValueTextColor(getResources().getColor(R.color.color_666));
        dataSet3.setValueTextSize(10f);
        dataSet3.setCircleColor(getResources().getColor(R.color.color_8193e0));
        dataSet3.setDrawCircles(true);
        dataSet3.setCircleRadius(2.5f);
        dataSet3.setLineWidth(2f);

        // Value labels are turned off, so only the lines and circles are drawn.
        LineData dataSets = new LineData(dataSet1, dataSet2, dataSet3);
        dataSets.setDrawValues(false);
        lineChart.setData(dataSets);

        // Redraws the chart so that the new data set appears.
        lineChart.invalidate();
    }
}
