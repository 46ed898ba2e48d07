/*
 * Base of the month-day picker with two wheels. setupViews runs once the views are bound. It sets
 * the current year and month, fills months with twelve month numbers starting at the current one,
 * builds days for the current month and selects today's day. MonthChangeListener rebuilds days
 * whenever the month wheel moves. submitDate reads both wheels through updateSelection, returns
 * the date string to the calling activity and finishes it.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.DateUtils;
import com.torvivan.android.job.publics.frame.date.OnPositionChangedListener;
import com.torvivan.android.job.publics.frame.date.WheelView;
import com.torvivan.android.jobenterprise.R;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 * 选择月、日的对话框
 * 
 */
@EFragment(R.layout.fragment_select_month_day)
public class MonthDayFragment extends Fragment {

	@ViewById(R.id.dialog_title)
	TextView titleView;

	@ViewById(R.id.day_tv)
	TextView dayView;

	@ViewById(R.id.month_tv)
	TextView monthView; 

	@ViewById(R.id.wheel_month)
	WheelView monthWheel;

	@ViewById(R.id.wheel_day)
	WheelView dayWheel;

	/**
	 * Holds month numbers in wheel order, filled by setupViews.
	 */
	int[] months = new int[12];

	/** 日期范围 */
	int[] days;

	/**
	 * These starting values are replaced by the calendar year in setupViews. updateSelection then
	 * sets year to the selected month's year, the next one for a month past December.
	 */
	int year = 2015, defaultYear = 2015;

	int startMonth = 5;
	
	/** 当前月份 */
	int currentMonth = 1;
	
	boolean ready = false;

	/**
	 * Set in onCreateView and used by DayAdapter to build its rows.
	 */
	Context hostActivity = null;
	
	/** 日适配器 */
	DayAdapter dayAdapter = null;

	/** 选中的日下标 */
	private int selectedDayIndex;

	/** 不定月中所选中的下标 */
	int selectedMonthIndex;

	/** 外活动传递参数函数类型 */
	@FragmentArg("whichFragment")
	int fragmentType; 

	/** wheelview 滑动日期监听 */
	private OnPositionChangedListener wheelChangeListener = new MonthChangeListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		hostActivity = this.getActivity();
		return null;
	}

	/**
	 * Reads both wheels' current indices and the selected month's year. Callers run this before
	 * using selectedMonthIndex, selectedDayIndex or year.
	 */
	final void updateSelection() {
		selectedDayIndex = dayWheel.getSelectedItemPosition();
		selectedMonthIndex = monthWheel.getSelectedItemPosition();
		// A month number below the current one comes after December, so it belongs to next year:
		// with currentMonth 5, month 2 gives defaultYear + 1.
		year = months[selectedMonthIndex] < currentMonth ? defaultYear + 1 : defaultYear;
	}

	@AfterViews
	public void setupViews() {
		titleView.setText("发布周期");

		Calendar calendar = Calendar.getInstance();
		year = defaultYear = calendar.get(Calendar.YEAR);

		currentMonth = DateUtils.getCurrentMonth();
		calendar = Calendar.getInstance();

		// Today's day of month minus one is the starting day wheel index; for example, day 9 gives
		// index 8.
		selectedDayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;

		for (int i = 0; i < 12; i++) {
			// Counting up from currentMonth, 13 wraps to 0 and later values wrap to small numbers,
			// and the +1 below shifts those wrapped values to 1 and up. With currentMonth 5 this
			// gives 5 to 12, then 1 to 4.
			months[i] = ((currentMonth + i)) % 13;

			if (months[i] < currentMonth) {
				months[i] = months[i] + 1;
			}
		}

		// Days are built before the adapters are created, since the day adapter is given this
		// array.
		buildDays(year, currentMonth);

		dayWheel.initWheel();
		monthWheel.initWheel();

		monthWheel.setAdapter(new DayAdapter(this, months));
		dayAdapter = new DayAdapter(this, days);
		dayWheel.setAdapter(dayAdapter);
		dayWheel.setSelection(selectedDayIndex >= 0 ? selectedDayIndex : 0);
		dayWheel.setOnPositionChangedListener(wheelChangeListener);
		monthWheel.setOnPositionChangedListener(wheelChangeListener);
		// Syncs the index fields and year with the wheels as they now stand.
		updateSelection();
	}
	/**
	 * 某指定月份中有多少天
	 */
	public void buildDays(int year, int month) {
		int monthDays = DateUtils.getDaysInMonth(year, month);
		days = new int[monthDays];

		// The array holds 1 to monthDays in order, so index i is day i + 1.
		for (int i = 0; i < monthDays; i++) {
			days[i] = i + 1;
		}
	}

	@Touch(R.id.wheel_month)
	protected boolean onMonthTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			monthView.setBackgroundColor(getResources().getColor(R.color.current_color));
			dayView.setBackgroundColor(getResources().getColor(R.color.other_color));
		}
		// Returning false lets the wheel still receive the touch and scroll.
		return false;
	}

	@Click(R.id.okBtn)
	public void submitDate() {
		updateSelection();
		Intent it = new Intent();
		// The result string is year-month-day with no zero padding, for example "2015-5-9". The
		// year is the selected month's, set by updateSelection.
		System.out.println(">>>" + year + "-" + months[selectedMonthIndex] + "-" + days[selectedDayIndex]);
		String date = year + "-" + months[selectedMonthIndex] + "-" + days[selectedDayIndex];
		it.putExtra("date", date);
		getActivity().setResult(65537, it);
		getActivity().finish();
	}

	@Touch(R.id.wheel_day)
	protected boolean onDayTouch(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return false;
		}
		monthView.setBackgroundColor(getResources().getColor(R.color.other_color));
		dayView.setBackgroundColor(getResources().getColor(R.color.current_color));

		return false;
	}

	@Click(R.id.cancleBtn)
	protected void cancel() {
		getActivity().finish();
	}
}
