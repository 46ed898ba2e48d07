/*
 * Uses the same binding sequence as the other view-binding fragments in this package. onCreate
 * registers this fragment on its own OnViewChangedNotifier, onViewCreated fires it, and
 * onViewChanged looks up the day, month, title and wheel views from contentView, attaches
 * listeners and calls init. Before the superclass's onCreate runs, an optional whichFragment
 * argument is copied into the inherited field.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.WheelView1;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the year/month layout to the fields of YearMonthPickerFragment and routes its button and
 * wheel events back to this fragment.
 */
public final class SelectYearMonthFragment extends YearMonthPickerFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // route view-change callbacks to this fragment while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Lands on this fragment's notifier, which replaceNotifier installed on the line above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // whichFragment is overwritten only when the key is present; otherwise it keeps its
        // inherited value. It is set before super.onCreate so that call already sees it.
        if (arguments != null && arguments.containsKey("whichFragment")) {
            whichFragment = arguments.getInt("whichFragment");
        }
        super.onCreate(savedInstanceState);
        // Restores the prior notifier so that later registrations do not reach this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_select_year_month when the superclass gives no view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_select_year_month, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        dayView = (TextView) hasViews.findViewById(R.id.day_tv);
        titleView = (TextView) hasViews.findViewById(R.id.dialog_title);
        monthWheel = (WheelView1) hasViews.findViewById(R.id.wheel_month);
        monthView = (TextView) hasViews.findViewById(R.id.month_tv);
        dayWheel = (WheelView1) hasViews.findViewById(R.id.wheel_day);
        View okButton = hasViews.findViewById(R.id.okBtn);
        if (okButton != null) {
            okButton.setOnClickListener(new YearMonthOkListener(this));
        }
        View cancelButton = hasViews.findViewById(R.id.cancleBtn);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new YearMonthCancelListener(this));
        }
        // Each wheel gets its touch listener only when found, so a layout without one still binds.
        if (monthWheel != null) {
            monthWheel.setOnTouchListener(new MonthWheelTouchListener(this));
        }
        if (dayWheel != null) {
            dayWheel.setOnTouchListener(new DayWheelTouchListener(this));
        }
        // init runs after every field and listener above is set.
        init();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
