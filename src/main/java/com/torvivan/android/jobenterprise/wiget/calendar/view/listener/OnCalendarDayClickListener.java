/*
 * Callback receiving the CalendarDay the user tapped in a month grid.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view.listener;

import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;

/**
 * 点击日历中的某一天
 */
public interface OnCalendarDayClickListener {

    void onDayClick(CalendarDay day);
}
