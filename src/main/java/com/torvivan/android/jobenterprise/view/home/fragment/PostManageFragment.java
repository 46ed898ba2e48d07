/*
 * Shows a company's job-post statistics as six numbers and a three-slice pie chart. showStatistics
 * writes the counts to text views, copies the posted, unposted and outdated counts into
 * statusCounts, then calls setupChart. setupChart picks a starting status for the center text and
 * calls bindChartData to build a new data set. Tapping a slice calls onValueSelected, which
 * rebuilds the center text for that slice's status and widens slice spacing; clearing the
 * selection resets the spacing. The chart handlers use dataSet, which exists only after the first
 * showStatistics call.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.home.contract.PostManageContract;
import com.torvivan.android.jobenterprise.view.home.presenter.PostManagePresenter;
import com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class PostManageFragment extends
    BaseMvpFragment<PostManagePresenter> implements PostManageContract.View,
    OnChartValueSelectedListener {

  @BindView(R.id.tv_total_post)
  TextView tvTotalPost;
  @BindView(R.id.tv_add_this_week)
  TextView tvAddThisWeek;
  @BindView(R.id.tv_validate_this_week)
  TextView tvValidateThisWeek;
  @BindView(R.id.iv_view_more)
  ImageView ivViewMore;
  @BindView(R.id.tv_publishing_post)
  TextView tvPublishingPost;
  @BindView(R.id.tv_waiting_publish)
  TextView tvWaitingPublish;
  @BindView(R.id.tv_have_validate)
  TextView tvHaveValidate;
  @BindView(R.id.pie_chart)
  PieChart mChart;

  /**
   * Created anew on each bindChartData call; the selection handlers change its slice spacing.
   */
  private PieDataSet dataSet;
  /**
   * Index-aligned with statusCounts and with the slice colors, so indices 0, 1 and 2 mean the same
   * status in the chart, the center text and its color.
   */
  private String[] statusLabels = { "发布中职位", "待发布职位", "已失效职位" };
  /**
   * Holds the posted, unposted and outdated counts at indices 0, 1 and 2; it stays all zero until
   * showStatistics fills it.
   */
  private int[] statusCounts = new int[3];

  @Inject
  public PostManageFragment(
  ) {
  }

  protected boolean isAutoLoadEnabled() {
    return true;
  }

  @Override
  protected void injectDependencies() {
    // Runs Dagger member injection on this fragment through the fragment component.
    getFragmentComponent().inject(this);
  }

  @Override
  protected void initViews() {
  }


  /**
   * Rebuilds the whole chart from statusCounts on every call, so it must run after the counts are
   * set.
   */
  private void setupChart() {
    mChart.setUsePercentValues(true);
    mChart.getDescription().setEnabled(false);
    mChart.setExtraOffsets(5, 10, 5, 5);

    mChart.setDragDecelerationFrictionCoef(0.95f);
    // first status with a non-zero count, or the first one when all are empty
    int selectedStatus = 2;
    // For example, counts {0, 4, 2} give status 1 and {0, 0, 5} keep status 2. With all counts
    // zero it picks 0, and buildCenterText then divides 0 by 0.
    if (statusCounts[0] > 0) {
      selectedStatus = 0;
    } else if (statusCounts[1] > 0) {
      selectedStatus = 1;
    } else if (statusCounts[2] <= 0) {
      selectedStatus = 0;
    }
    mChart.setCenterText(buildCenterText(selectedStatus));

    mChart.setDrawHoleEnabled(true);
    mChart.setHoleColor(Color.WHITE);

    mChart.setTransparentCircleColor(Color.WHITE);
    mChart.setTransparentCircleAlpha(110);

    mChart.setHoleRadius(58f);
    mChart.setTransparentCircleRadius(61f);

    mChart.setDrawCenterText(true);

    mChart.setRotationAngle(0);
    // enable rotation of the mChart by touch
    mChart.setRotationEnabled(true);
    // With per-tap highlighting on and this fragment registered as listener, a tap on a slice
    // reaches onValueSelected and a tap elsewhere reaches onNothingSelected.
    mChart.setHighlightPerTapEnabled(true);

    // add a selection listener
    mChart.setOnChartValueSelectedListener(this);
    mChart.setDragDecelerationFrictionCoef(0.6f);
    mChart.setDrawEntryLabels(false);

    mChart.animateY(800, Easing.EasingOption.EaseInCirc);

    Legend l = mChart.getLegend();
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
    l.setForm(Legend.LegendForm.CIRCLE);
    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    l.setDrawInside(false);
    l.setFormSize(5f);
    l.setXEntrySpace(7f);
    l.setYEntrySpace(0f);
    l.setYOffset(0f);

    bindChartData();
  }

  private void bindChartData() {
    ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

    // Entries are added in status order, so an entry's index, which the pie chart reports as the
    // highlight's x value, equals its statusCounts index.
    for (int i = 0; i < 3; i++) {
      entries.add(new PieEntry(statusCounts[i % statusCounts.length],
          statusLabels[i % statusLabels.length],
          null));
    }

    dataSet = new PieDataSet(entries, "");

    dataSet.setDrawIcons(false);
    dataSet.setSliceSpace(0f);
    dataSet.setIconsOffset(new com.github.mikephil.charting.utils.MPPointF(0f, 40f));
    dataSet.setDrawValues(false);

    dataSet.setSelectionShift(5f);
    ArrayList<Integer> colors = new ArrayList<Integer>();

    // Colors are applied to entries in order, matching indices 0 to 2; buildCenterText uses the
    // same three colors for its leading text.
    colors.add(getResources().getColor(R.color.color_b5d356));
    colors.add(getResources().getColor(R.color.color_f0ae58));
    colors.add(getResources().getColor(R.color.color_8193e0));

    colors.add(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());

    dataSet.setColors(colors);

    PieData data = new PieData(dataSet);
    data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
    data.setValueTextSize(11f);
    data.setValueTextColor(Color.WHITE);
    mChart.setData(data);

    // undo all highlights
    mChart.highlightValues((Highlight[]) null);
    // MPAndroidChart shows newly set data only after the chart is invalidated.
    mChart.invalidate();
  }

  private SpannableString buildCenterText(int selectedStatus) {
    // The 1.0F factor forces float division and the cast truncates. For example, counts {3, 1, 4}
    // give 3/8 = 0.375, times 100 = 37.5, so 37 for status 0. With a zero total the float result
    // is NaN, which the int cast turns into 0.
    int percent =
        (int) (statusCounts[selectedStatus] * 1.0F / (statusCounts[0] + statusCounts[1]
            + statusCounts[2]) * 100F);
    String statusText = statusLabels[selectedStatus];

    // The formatted resource string receives the percent and the status label as its arguments.
    String tipStr = StringUtils2.getString(R.string.post_percent_tag, percent, statusText);
    SpannableString s = new SpannableString(tipStr);
    //修改整段文字颜色
    s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999)),
        0,
        tipStr.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    //修改百分比文字颜色
    int percentColor = 0;
    if (selectedStatus == 0) {
      percentColor = getResources().getColor(R.color.color_b5d356);
    } else if (selectedStatus == 1) {
      percentColor = getResources().getColor(R.color.color_f0ae58);
    } else {
      percentColor = getResources().getColor(R.color.color_8193e0);
    }
    // Only characters 0 to 2 are recolored in the slice's color and enlarged threefold. The
    // formatted string must be at least three characters long, or setSpan throws.
    s.setSpan(new ForegroundColorSpan(percentColor), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    //修改百分比文字大小
    s.setSpan(new RelativeSizeSpan(3f), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    return s;
  }

  /**
   * Expects a non-null job stat map. Each call fully resets the chart and replays its 800 ms
   * animation.
   */
  public void showStatistics(EmployStatisticsBean employStatisticsBean) {
    EmployStatisticsBean.JobStatMapBean jobStatMap = employStatisticsBean.getJobStatMap();
    tvTotalPost.setText(String.valueOf(jobStatMap.getSum()));
    tvAddThisWeek.setText(String.valueOf(jobStatMap.getWeek_posted_count()));
    tvValidateThisWeek.setText(String.valueOf(jobStatMap.getWeek_out_count()));
    tvPublishingPost.setText(String.valueOf(jobStatMap.getPosted_count()));
    tvWaitingPublish.setText(String.valueOf(jobStatMap.getUnposted_count()));
    tvHaveValidate.setText(String.valueOf(jobStatMap.getOutdated_count()));
    statusCounts[0] = jobStatMap.getPosted_count();
    statusCounts[1] = jobStatMap.getUnposted_count();
    statusCounts[2] = jobStatMap.getOutdated_count();

    setupChart();
  }

  @Override
  protected void initEvents() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_post_manage;
  }

  @Override
  public void onValueSelected(Entry e, Highlight h) {
    // A pie highlight's x is the entry index, which is also the status index, so no lookup is
    // needed.
    int status = (int) h.getX();
    SpannableString s = buildCenterText(status);
    mChart.setCenterText(s);
    // The spacing applies to every slice of the data set and shows only after the invalidate
    // below.
    dataSet.setSliceSpace(10f);
    mChart.invalidate();
  }

  @Override
  public void onNothingSelected() {
    // Restores the zero spacing that bindChartData sets.
    dataSet.setSliceSpace(0f);
    mChart.invalidate();
  }

  @OnClick(R.id.iv_view_more)
  public void openManager() {
    // Opens the post management screen from the host activity; getActivity() is null if the
    // fragment is detached.
    PostCenterActivity.start(getActivity());
  }
}
