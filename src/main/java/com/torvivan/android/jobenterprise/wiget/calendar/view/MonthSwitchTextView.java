/*
 * Shows a year-month title for one position in a month range and steps that position back or
 * forward. setDateRange supplies the range and re-renders the current position, and setPosition
 * ignores positions outside 0 to count - 1. A step updates the title and, if a MonthRecyclerView
 * was attached, scrolls it to the same position.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.calendar.model.CalendarDay;
import com.torvivan.android.jobenterprise.wiget.calendar.util.CalendarUtils;

/**
 * 月份标题（yyyy年M月）与左右切换箭头，和 MonthRecyclerView 联动
 */
public class MonthSwitchTextView extends LinearLayout {
    ForegroundImageView mIconLeft;
    ForegroundImageView mIconRight;
    TextView mTextTitle;
    private MonthRecyclerView monthRecyclerView;
    private CalendarDay startDate;
    private int count;
    private int position;

    public MonthSwitchTextView(Context context) {
        this(context, null);
    }

    public MonthSwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before binding so the child views exist when ButterKnife looks them
        // up.
        LayoutInflater.from(context).inflate(R.layout.view_month_switch_text, this);
        ButterKnife.bind(this);
    }

    public void setMonthRecyclerView(MonthRecyclerView monthRecyclerView) {
        this.monthRecyclerView = monthRecyclerView;
    }

    public void setDateRange(CalendarDay startDate, CalendarDay endDate) {
        this.startDate = startDate;
        // Inclusive month count: January to December of one year gives 12.
        this.count = CalendarUtils.positionOf(startDate, endDate) + 1;
        // Re-applies the current position to the new range; if it no longer fits, the title stays
        // as it was.
        setPosition(position);
    }

    /**
     * 显示第 position 个月的标题
     */
    public void setPosition(int position) {
        // Also covers a call made before any range is set.
        if (startDate == null || position < 0 || position >= count) {
            return;
        }
        this.position = position;
        CalendarDay month = CalendarUtils.monthAt(startDate, position);
        // Title reads like 2020年3月.
        mTextTitle.setText(month.getYear() + "年" + month.getMonth() + "月");
    }

    void onClick(View view) {
        // The icon1 id steps back; any other clicked view steps forward.
        int target = view.getId() == android.R.id.icon1 ? position - 1 : position + 1;
        // A step past either end does nothing, so the title and the list both stay where they are.
        if (target < 0 || target >= count) {
            return;
        }
        setPosition(target);
        if (monthRecyclerView != null) {
            monthRecyclerView.scrollToPosition(target);
        }
    }
}
