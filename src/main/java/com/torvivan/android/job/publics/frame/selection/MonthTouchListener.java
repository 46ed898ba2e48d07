/*
 * Passes touches on the month wheel to onMonthTouch, which highlights the month label on press and
 * leaves the event unconsumed so the wheel scrolls.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class MonthTouchListener implements View.OnTouchListener {
	final MonthDayFragmentWithViews fragment;

	MonthTouchListener(MonthDayFragmentWithViews ownerNew) {
		this.fragment = ownerNew;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return fragment.onMonthTouch(event);
	}
}
