/*
 * Builds one month's grid in code: a weekday header row starting on Sunday, then week rows of
 * seven equal-width cells. setMonth rebuilds everything from scratch. It pads the first row with
 * blanks up to the weekday of the 1st, highlights the day equal to the selected one and sends each
 * day's tap to the given listener.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;
import com.torvivan.android.jobenterprise.wiget.calendar.util.CalendarUtils;
import com.torvivan.android.jobenterprise.wiget.calendar.view.listener.OnCalendarDayClickListener;

/**
 * 一个月的日期表：星期一行，之后每周一行
 */
public class MonthView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setMonth(int year, int month, CalendarDay selected, final OnCalendarDayClickListener listener) {
        // The adapter reuses views, so rows from a previously shown month must be cleared first.
        removeAllViews();
        LinearLayout header = newRow();
        for (String w : WEEK) {
            header.addView(cell(w, 0xFF999999), cellParams());
        }
        int first = CalendarUtils.firstWeekday(year, month);
        int days = CalendarUtils.daysInMonth(year, month);
        LinearLayout row = newRow();
        // Blank cells come before day 1: a month starting on Wednesday (first = 3) gets three.
        for (int i = 0; i < first; i++) {
            row.addView(cell("", 0), cellParams());
        }
        for (int d = 1; d <= days; d++) {
            // Final so that each click listener reports its own day.
            final CalendarDay day = new CalendarDay(year, month, d);
            boolean isSelected = day.isSameDay(selected);
            TextView tv = cell(String.valueOf(d), isSelected ? Color.WHITE : 0xFF333333);
            if (isSelected) {
                tv.setBackgroundColor(0xFF95C521);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDayClick(day);
                }
            });
            row.addView(tv, cellParams());
            // A full row starts a new one; when the month ends on a Saturday, this leaves an empty
            // trailing row.
            if (row.getChildCount() == 7) {
                row = newRow();
            }
        }
        // Pads a partial last row to seven cells so its cells are as wide as those in full rows;
        // an empty row is left as it is.
        while (row.getChildCount() > 0 && row.getChildCount() < 7) {
            row.addView(cell("", 0), cellParams());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        // Each row is attached as soon as it is created, so rows appear in creation order.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // 8dp of vertical padding, converted to pixels.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private static LayoutParams cellParams() {
        // Zero width with weight 1 splits the row's width equally among its seven cells.
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
