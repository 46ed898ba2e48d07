/*
 * Shows two wheels for picking a year and a month and returns them as strings through the activity
 * result. init runs after the views are bound. It builds the years array for monthWheel and the
 * months array for dayWheel, attaches an adapter to each and records their positions. confirm
 * reads the positions again and maps them back through the same arrays. So monthWheel holds years
 * and dayWheel holds months, and each index must stay paired with its array.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.app.Activity;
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
import com.torvivan.android.job.publics.frame.date.WheelView1;
import com.torvivan.android.jobenterprise.R;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 * 年月选择器,选择具体年份和月份
 *
 */
@EFragment(R.layout.fragment_select_year_month)
public class YearMonthPickerFragment extends Fragment {
    /**
     * Filled in init in the order shown on monthWheel, which confirm relies on to map a position
     * back to a year.
     */
    int[] years;

    @FragmentArg("whichFragment")
    int whichFragment;

    @ViewById(R.id.dialog_title)
    TextView titleView;
    @ViewById(R.id.day_tv)
    TextView dayView;
    @ViewById(R.id.month_tv)
    TextView monthView;
    @ViewById(R.id.wheel_month)
    WheelView1 monthWheel;
    @ViewById(R.id.wheel_day)
    WheelView1 dayWheel;
    private int monthIndex;
    private int dayIndex;

    int[] months = new int[12];
    /**
     * Becomes years[0] whenever it lies between minYear and maxYear.
     */
    int startYear = 2016;
    int maxYear = 2016;
    int minYear = 1965;
    int currentMonth = 1;

    boolean hasSelected = false;
    /**
     * Set at the start of init and used by YearMonthWheelAdapter to create row views, so it must
     * be set before the adapters are built.
     */
    Context activity = null;

    YearMonthWheelAdapter wheelAdapter = null;

    private OnPositionChangedListener wheelListener = new YearMonthWheelListener(
            this);

    private void readWheelPositions() {
        monthIndex = monthWheel.getSelectedItemPosition();
        dayIndex = dayWheel.getSelectedItemPosition();
    }

    @AfterViews
    public final void init() {
        activity = getActivity();
        titleView.setText("");

        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        // Intent extras maxYear and minYear override the defaults; maxYear first takes the current
        // calendar year.
        maxYear = ((Activity) activity).getIntent().getIntExtra("maxYear",
                maxYear);
        minYear = ((Activity) activity).getIntent().getIntExtra("minYear",
                minYear);
        // With maxYear 2016 and minYear 1965, size is 52. Then i 0 gives 2016, i 1 wraps to
        // 1965, and i 51 gives 2015. If maxYear is below
        // minYear - 1, size is negative and the allocation throws.
        int size = maxYear - minYear + 1;
        years = new int[size];
        // 年份从startYear开始循环排列，超过maxYear后从minYear继续
        for (int i = 0; i < size; i++) {
            years[i] = minYear + ((startYear - minYear + i) % size + size) % size;
        }
        currentMonth = DateUtils.getCurrentMonth();
        // Example: with currentMonth 3, i from 0 to 9 gives 3 to 12, i 10 gives 13 % 13 = 0, which
        // is raised to 1, and i 11 gives 1, raised to 2, so months is 3..12, 1, 2. With
        // currentMonth 1 nothing wraps and months is 1..12.
        for (int i = 0; i < 12; i++) {
            months[i] = (currentMonth + i) % 13;
            if (months[i] < currentMonth) {
                months[i]++;
            }
        }

        monthWheel.initWheel();
        dayWheel.initWheel();

        monthWheel.setAdapter(new YearMonthWheelAdapter(this, years));
        dayWheel.setAdapter(new YearMonthWheelAdapter(this, months));
        monthWheel.setOnPositionChangedListener(wheelListener);
        dayWheel.setOnPositionChangedListener(wheelListener);
        // Stores the starting positions; confirm reads them again because the wheel listener does
        // not update them.
        readWheelPositions();
    }

    @Touch(R.id.month_tv)
    protected final boolean onMonthTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            monthView.setBackgroundColor(getResources().getColor(
                    R.color.current_color));
            dayView.setBackgroundColor(getResources().getColor(
                    R.color.other_color));
        }
        // Returning false lets the touch reach the view after the header colors change.
        return false;
    }

    @Touch(R.id.day_tv)
    protected final boolean onDayTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            monthView.setBackgroundColor(getResources().getColor(
                    R.color.other_color));
            dayView.setBackgroundColor(getResources().getColor(
                    R.color.current_color));
        }
        return false;
    }

    @Click(R.id.okBtn)
    public final void confirm() {

        readWheelPositions();
        Intent intent = new Intent();
        String[] result = new String[2];
        result[0] = years[monthIndex] + "";
        // Months below 10 get a leading zero, so 5 becomes "05" and 11 stays "11".
        if (months[dayIndex] > 9) {
            result[1] = months[dayIndex] + "";
        } else {
            result[1] = "0" + months[dayIndex];
        }
        intent.putExtra("time", result);
        // Result code 65537, with a two-element String array under "time": year, then month.
        getActivity().setResult(65537, intent);
        getActivity().finish();
    }

    @Click(R.id.cancleBtn)
    protected final void cancel() {
        // Cancel sets no result.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return null;
    }
}
