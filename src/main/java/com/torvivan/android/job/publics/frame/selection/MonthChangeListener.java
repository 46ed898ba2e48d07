/*
 * Rebuilds the day wheel when the month wheel moves. It refreshes the selection, builds days for
 * the chosen month in that month's year, and hands the new array to the day adapter. Events from
 * any other wheel, including the day wheel, are ignored.
 */
package com.torvivan.android.job.publics.frame.selection;

import com.torvivan.android.job.publics.frame.date.OnPositionChangedListener;
import com.torvivan.android.job.publics.frame.date.TosAdapterView;
import com.torvivan.android.jobenterprise.R;

/**
 * 月份滚轮变化时重建日期列表
 */
final class MonthChangeListener implements OnPositionChangedListener {
	final MonthDayFragment owner;

	MonthChangeListener(MonthDayFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onPositionChanged(TosAdapterView<?> spinner, int position) {
		int viewId = spinner.getId();
		if (viewId == R.id.wheel_month) {
			owner.updateSelection();
			owner.buildDays(owner.year, owner.months[owner.selectedMonthIndex]);
			owner.dayAdapter.days = owner.days;
			owner.dayAdapter.notifyDataSetChanged();
		} 
	}
}
