/*
 * Composite month switcher. init inflates a layout holding a MonthSwitchTextView and a
 * MonthRecyclerView, binds them, links each to the other, and attaches a CalendarAdapter that
 * reports day clicks back to this view through onDayClick. Those clicks are then passed on to an
 * optional external listener. Construction sets a fixed date range and then selects a day built
 * from the current year and month. The range must be set before a day is selected, because the
 * scroll target is computed from the adapter's start position.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.wiget.calendar.adapter.CalendarAdapter;
import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;
import com.torvivan.android.jobenterprise.wiget.calendar.util.CalendarUtils;
import com.torvivan.android.jobenterprise.wiget.calendar.view.listener.OnCalendarDayClickListener;

public class MonthSwitchView extends LinearLayout implements OnCalendarDayClickListener {
  @BindView(android.R.id.text2)
  MonthSwitchTextView mSwitchText;
  @BindView(android.R.id.content)
  MonthRecyclerView mRecyclerView;
  private CalendarAdapter adapter;

  private OnCalendarDayClickListener dayClickListener;

  public MonthSwitchView(Context context) {
    this(context, null);
  }

  public MonthSwitchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MonthSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    LayoutInflater.from(context).inflate(R.layout.view_month_switch_container, this);
    // The @BindView fields are null until this call, so it must come before any use of mSwitchText
    // or mRecyclerView.
    ButterKnife.bind(this);
    adapter = new CalendarAdapter(context, this);
    // The link runs both ways: the recycler reports scroll positions to the text view, and the
    // text view receives the recycler.
    mSwitchText.setMonthRecyclerView(mRecyclerView);
    mRecyclerView.setMonthSwitchTextView(mSwitchText);
    mRecyclerView.setAdapter(adapter);
    initDateRange();

  }


  private void initDateRange() {
    setDateRange(new CalendarDay(2010, 1, 1), new CalendarDay(2050, 1, 1));
    setSelectDay(new CalendarDay(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() + 1, 0));
  }


  /**
   * 设置可显示的日期范围
   */
  public void setDateRange(CalendarDay startDate, CalendarDay endDate) {
    adapter.setDateRange(startDate, endDate, null);
    // The adapter and the text view are given the same range so they stay consistent.
    mSwitchText.setDateRange(startDate, endDate);
  }


  /**
   * 设置选中的日期
   */
  public void setSelectDay(CalendarDay day) {

    // The index is measured from the adapter's current start position, so it depends on
    // setDateRange having been called first.
    int selectIndex = CalendarUtils.positionOf(adapter.getStartPosition(), day);
    mRecyclerView.scrollToPosition(selectIndex);
    adapter.setSelectedDay(day);
  }

  public void setOnDayClickListener(OnCalendarDayClickListener dayClickListener) {
    this.dayClickListener = dayClickListener;
  }


  /**
   * Called by the adapter for each day tap; without an external listener the tap is ignored.
   */
  @Override
  public void onDayClick(CalendarDay day) {
    if (dayClickListener != null) {
      dayClickListener.onDayClick(day);
    }
  }
}
