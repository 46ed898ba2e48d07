/*
 * Feeds a RecyclerView one MonthView per month, from a start month through an end month.
 * setDateRange fixes the first month and the item count through CalendarUtils, and each bind
 * derives its month from the position and passes down the one selected day. A tap on a day in any
 * month updates the selection here and refreshes every month so the old highlight clears, then
 * forwards the day to the outer listener.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;
import com.torvivan.android.jobenterprise.wiget.calendar.util.CalendarUtils;
import com.torvivan.android.jobenterprise.wiget.calendar.view.MonthView;
import com.torvivan.android.jobenterprise.wiget.calendar.view.listener.OnCalendarDayClickListener;

/**
 * 每项是一个月的日历
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    private final Context context;
    private final OnCalendarDayClickListener listener;
    /**
     * A month-only value (day 0); count stays 0 until setDateRange, so the list is empty before
     * that.
     */
    private CalendarDay start = new CalendarDay(2010, 1, 0);
    private int count;
    private CalendarDay selectedDay;

    public CalendarAdapter(Context context, OnCalendarDayClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @param selected 选中的日期，可为 null
     */
    public void setDateRange(CalendarDay startDate, CalendarDay endDate, CalendarDay selected) {
        // The day is dropped so that position 0 is the whole start month, whatever day was given.
        start = new CalendarDay(startDate.getYear(), startDate.getMonth(), 0);
        // Inclusive span: start March 2020 and end May 2020 give 2 + 1 = 3 items.
        count = CalendarUtils.positionOf(start, endDate) + 1;
        // A null selection keeps the previous one instead of clearing it.
        if (selected != null) {
            selectedDay = selected;
        }
        notifyDataSetChanged();
    }

    /**
     * 起始月
     */
    public CalendarDay getStartPosition() {
        return start;
    }

    public void setSelectedDay(CalendarDay day) {
        selectedDay = day;
        notifyDataSetChanged();
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView view = new MonthView(context);
        // Uses the parent's width once it is measured; before layout getWidth is 0, so
        // MATCH_PARENT is used instead.
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // Position maps to month: start 2010-01 and position 13 give 2011-02.
        CalendarDay month = CalendarUtils.monthAt(start, position);
        ((MonthView) holder.itemView).setMonth(month.getYear(), month.getMonth(), selectedDay, new OnCalendarDayClickListener() {
            @Override
            public void onDayClick(CalendarDay day) {
                // Storing the selection first lets notifyDataSetChanged redraw every month, so a
                // highlight in another month disappears.
                setSelectedDay(day);
                listener.onDayClick(day);
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(MonthView itemView) {
            super(itemView);
        }
    }
}
