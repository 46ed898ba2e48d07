/*
 * Static month arithmetic for the calendar: it converts between a month and its list position, and
 * gives a month's length and the weekday of its first day.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.util;

import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;

import java.util.Calendar;

/**
 * 月份位置换算：位置 0 为起始月
 */
public class CalendarUtils {

    /**
     * day 所在月相对 start 所在月的位置
     */
    public static int positionOf(CalendarDay start, CalendarDay day) {
        // Counts whole months and ignores days: start 2019-11 and day 2020-02 give 12 + 2 - 11 =
        // 3.
        return (day.getYear() - start.getYear()) * 12 + day.getMonth() - start.getMonth();
    }

    /**
     * 起始月之后第 position 个月（day 为 0）
     */
    public static CalendarDay monthAt(CalendarDay start, int position) {
        // Flattens to a month count with a 0-based month: start 2019-11 and position 3 give 24228
        // + 10 + 3 = 24241, then 24241 / 12 = 2020 and 24241 % 12 + 1 = 2.
        int index = start.getYear() * 12 + start.getMonth() - 1 + position;
        return new CalendarDay(index / 12, index % 12 + 1, 0);
    }

    /**
     * 该月的天数
     */
    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // The actual maximum follows leap years, so February 2020 gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 该月 1 号是星期几（0 为星期日）
     */
    public static int firstWeekday(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6 with
        // Sunday first, the same order as MonthView's header.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
