/*
 * An immutable year, month and day value; month is 1-based and day 0 marks a whole month. It
 * serves as both the selected day and the month key across the calendar widgets.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 日历中的一天；month 从 1 开始，day 为 0 表示只指月份
 */
public class CalendarDay implements Serializable {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * 当天 0 点的毫秒数
     */
    public long getTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are 0-based, hence month - 1; day 0 is raised to 1, so a month value
        // yields midnight of its first day in the default time zone.
        c.set(year, month - 1, Math.max(day, 1));
        return c.getTimeInMillis();
    }

    public boolean isSameDay(CalendarDay other) {
        // All three fields must match, so a month value (day 0) never equals a real day.
        return other != null && other.year == year && other.month == month && other.day == day;
    }
}
