/*
 * Fills four wheels from a default moment and turns their picks into a result string. initViews
 * runs once the views are bound. It reads the title and choose type from the arguments, and the
 * default hour, minute and 30-minute shift from the activity's intent, then fills the month, day,
 * hour and minute wheels and selects the default on each. MonthSelectionListener rebuilds the day
 * list through the shared dayAdapter when the month wheel moves, and the touch handlers highlight
 * the label of the wheel being touched. onConfirmClick pads the four picks, prefixes the year
 * field and finishes the activity with result code 65537.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.DateUtils;
import com.torvivan.android.job.publics.frame.date.WheelView;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 * Month, day, hour and minute picker. On confirm it returns a "yyyy-MM-dd HH:mm" string to the
 * hosting activity and finishes it. The year is that of the default date and has no wheel.
 */
@EFragment(R.layout.choose_datetime_fragment)
public class DateTimeChooseFragment extends Fragment{

    @FragmentArg("whichFragment")
    int fragmentType;

    @ViewById(R.id.dialog_title)
    TextView titleLabel;

    @ViewById(R.id.monthText)
    TextView monthLabel;

    @ViewById(R.id.dayText)
    TextView dayLabel;
    @ViewById(R.id.hourText)
    TextView hourLabel;
    @ViewById(R.id.minuteText)
    TextView minuteLabel;
    @ViewById(R.id.wheelMonth)
    WheelView monthWheel;
    @ViewById(R.id.wheelDay)
    WheelView dayWheel;

    @ViewById(R.id.wheelHour)
    WheelView hourWheel;

    @ViewById(R.id.wheelMinute)
    WheelView minuteWheel;

    /**
     * 月份适配器，选择月份改变对应的天数
     */
    NumberWheelAdapter monthAdapter;
    /**
     * Backs the day wheel; kept as a field because MonthSelectionListener replaces its items list
     * when the month changes.
     */
    NumberWheelAdapter dayAdapter;
    /**
     * Year, month, day of now
     */
    int year, month, day, hour, minute;

    /**
     * 显示的选择标题
     */
    String headerName;

    /**
     * 选择类型
     */
    int chooseType = 0;

    /**
     * 大于0时默认时间推后30分钟
     */
    private int laterTime;

    /**
     * Return the string of the given number, padded with a leading zero when below 10
     */
    private static String padTwoDigits(String source) {
        // Parses the text to compare it numerically, so "7" becomes "07" while "12" is returned as
        // given; the input must be a decimal integer string.
        int result = Integer.valueOf(source);
        if (result < 10) {
            return "0" + source;
        }
        return source;
    }

    /**
     * Return a array list contains days of given year and month.
     */
    static List<Integer> daysInMonth(int year, int month) {
        int days = DateUtils.getDaysInMonth(year, month);

        List<Integer> result = new ArrayList<Integer>();
        // Builds 1..days, for example 1 to 30 for a 30-day month, so wheel position p shows day p
        // + 1; a non-positive count gives an empty list.
        for (int i = 0; i < days; i++) {
            result.add(i + 1);
        }
        return result;
    }

    /**
     * 分钟选项 0-59
     */
    private static List<Integer> minuteValues() {
        List<Integer> result = new ArrayList<Integer>();
        for (int i = 0; i < 60; i++) {
            result.add(i);
        }
        return result;
    }

    /**
     * 小时选项 0-23
     */
    private static List<Integer> hourValues() {
        List<Integer> result = new ArrayList<Integer>();
        for (int i = 0; i < 24; i++) {
            result.add(i);
        }
        return result;
    }

    /**
     * 初始化视图
     */
    @AfterViews
    public final void initViews() {
        // The arguments bundle must be set; getInt yields 0 when "order" is absent.
        Bundle param = getArguments();
        chooseType = param.getInt("order");
        headerName = param.getString("headerName");

        titleLabel.setText(headerName);

        // -1 marks a missing extra and is replaced with the current time below; laterTime defaults
        // to 0, which leaves the time unshifted.
        minute = getActivity().getIntent().getIntExtra("defaultMin", -1);
        hour = getActivity().getIntent().getIntExtra("defaultHour", -1);
        laterTime = getActivity().getIntent().getIntExtra("laterTime", 0);

        // Current date
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        if (minute == -1) {
            minute = c.get(Calendar.MINUTE);
        }
        if (hour == -1) {
            hour = c.get(Calendar.HOUR_OF_DAY);
        }
        // Shifts the default 30 minutes later: 14:10 becomes 14:40 and 14:45 becomes 15:15,
        // carrying one hour when the minute wraps.
        if (laterTime > 0) {
            if (minute < 30) {
                minute += 30;
            } else {
                minute = minute + 30 - 60;
                hour = hour + 1;
                // At 23:40 the shift gives 00:10, so the calendar, still holding the present
                // moment, moves one day forward and year, month and day are reread, which also
                // carries across month and year ends.
                if (hour == 24) {
                    hour = 0;
                    c.add(Calendar.DAY_OF_MONTH, 1);
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);
                }
            }
        }

        // Month positions 0 to 11 show 1 to 12, so the 0-based Calendar month can be passed
        // straight to setSelection.
        List<Integer> months = new ArrayList<Integer>();
        for (int i = 0; i < 12; i++) {
            months.add(i + 1);
        }
        monthAdapter = new NumberWheelAdapter(this,months);

        monthWheel.setAdapter(monthAdapter);
        monthWheel.setSelection(month);

        // daysInMonth takes a 1-based month, hence month + 1; the day wheel is selected at day - 1
        // because its first item is 1.
        List<Integer> days = daysInMonth(year, month + 1);
        dayAdapter = new NumberWheelAdapter(this,days);
        dayWheel.setAdapter(dayAdapter);
        dayWheel.setSelection(day - 1);

        final List<Integer> hourDatas = hourValues();
        hourWheel.setAdapter(new NumberWheelAdapter(this,hourDatas));
        hourWheel.setSelection(hour);

        final List<Integer> minuteDatas = minuteValues();
        minuteWheel.setAdapter(new NumberWheelAdapter(this,minuteDatas));
        minuteWheel.setSelection(minute);

        // 位置变化监听，月份改变时刷新天数
        monthWheel.setOnPositionChangedListener(new MonthSelectionListener(this));

        // MonthSelectionListener acts only when the event's wheel has the month id, so on the day
        // and minute wheels it does nothing; the hour wheel gets no position listener.
        dayWheel.setOnPositionChangedListener(new MonthSelectionListener(this));

        dayWheel.setOnPositionChangedListener(new MonthSelectionListener(this));

        minuteWheel.setOnPositionChangedListener(new MonthSelectionListener(this));
    }

    /**
     * 监听月份
     */
    @Touch(R.id.wheelMonth)
    protected final boolean onMonthTouch(MotionEvent event){
        // Highlights the month label on finger down and returns false so the touch is not consumed
        // and the wheel still scrolls; the other three handlers follow the same pattern.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            monthLabel.setBackgroundColor(getResources().getColor(R.color.current_color));
            dayLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            hourLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            minuteLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
        }
        return false;
    }

    /**
     * 监听天数
     */
    @Touch(R.id.wheelDay)
    protected final boolean onDayTouch(MotionEvent event){
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            monthLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            dayLabel.setBackgroundColor(getResources().getColor(R.color.current_color));
            hourLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            minuteLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
        }
        return false;
    }

    /**
     * 监听小时
     */
    @Touch(R.id.wheelHour)
    protected final boolean onHourTouch(MotionEvent event){
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            monthLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            dayLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            hourLabel.setBackgroundColor(getResources().getColor(R.color.current_color));
            minuteLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
        }
        return false;
    }

    /**
     * 监听分钟
     */
    @Touch(R.id.wheelMinute)
    protected final boolean onMinuteTouch(MotionEvent event){
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            monthLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            dayLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            hourLabel.setBackgroundColor(getResources().getColor(R.color.other_color));
            minuteLabel.setBackgroundColor(getResources().getColor(R.color.current_color));
        }
        return false;
    }

    @Click(R.id.okBtn)
    public final void onConfirmClick() {

        String month = "" + monthWheel.getSelectedItem();
        String day = "" + dayWheel.getSelectedItem();

        String hourString = "" + hourWheel.getSelectedItem();
        String minuteString = "" + minuteWheel.getSelectedItem();

        // For month 3, day 7, hour 9 and minute 5 the string ends in "-03-07 09:05", prefixed by
        // the year field.
        String result = year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day) + " " + padTwoDigits(hourString) + ":" + padTwoDigits(minuteString);

        Intent intent = new Intent();
        // chooseType echoes the "order" argument read in initViews; the caller must check for
        // result code 65537 to receive both extras.
        intent.putExtra("result", result);
        intent.putExtra("chooseType", chooseType);
        getActivity().setResult(65537,
                intent);
        getActivity().finish();
    }

    /**
     * 点击取消
     */
    @Click(R.id.cancleBtn)
    protected final void onCancelClick(){
        // No result is set here, so the caller sees whatever result the activity already had.
        getActivity().finish();
    }
}
