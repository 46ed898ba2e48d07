/*
 * Binds MonthDayFragment's views by hand. onCreate installs its own notifier while registering
 * itself and copies the whichFragment argument into fragmentType when present. It restores the
 * previous notifier after super.onCreate. onViewCreated fires the notifier, so onViewChanged finds
 * the labels and wheels, wires the OK, cancel and touch listeners, and then calls setupViews to
 * fill the wheels.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.WheelView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 选择日期(月日)
 * 
 */
public final class MonthDayFragmentWithViews extends MonthDayFragment implements HasViews, OnViewChangedListener {

	private View contentView;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final View findViewById(int id) {
		// Null before onCreateView and after onDestroyView, so lookups at those times return null.
		View view = contentView;
		if (view == null) {
			return null;
		}
		return view.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		Bundle arguments = getArguments();
		// Without the key, fragmentType keeps its existing value.
		if (arguments != null && arguments.containsKey("whichFragment")) {
			fragmentType = arguments.getInt("whichFragment");
		}
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent only records hostActivity and returns null, so the layout is inflated here.
		contentView = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_select_month_day, container, false);
		}
		return contentView;
	}

	@Override
	public final void onDestroyView() {
		contentView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		dayView = ((TextView) hasViews.findViewById(R.id.day_tv));
		monthWheel = ((WheelView) hasViews.findViewById(R.id.wheel_month));
		titleView = ((TextView) hasViews.findViewById(R.id.dialog_title));
		monthView = ((TextView) hasViews.findViewById(R.id.month_tv));
		dayWheel = ((WheelView) hasViews.findViewById(R.id.wheel_day));
		View viewSubmit = hasViews.findViewById(R.id.okBtn);
		if (viewSubmit != null) {
			viewSubmit.setOnClickListener(new MonthDayOkClickListener(this));
		}
		View viewCancel = hasViews.findViewById(R.id.cancleBtn);
		if (viewCancel != null) {
			viewCancel.setOnClickListener(new CancelDayClickListener(this));
		}
		if (monthWheel != null) {
			monthWheel.setOnTouchListener(new MonthTouchListener(this));
		}
		if (dayWheel != null) {
			dayWheel.setOnTouchListener(new DayTouchListener(this));
		}
		// setupViews uses the wheels and title without null checks, so it has to run after they
		// are looked up above.
		setupViews();
	}
}
