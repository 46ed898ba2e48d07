/*
 * Passes touches on the day wheel to onDayTouch, which highlights the day label on press and never
 * consumes the event.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class DayTouchListener implements View.OnTouchListener {
	final MonthDayFragmentWithViews fragment;

	DayTouchListener(MonthDayFragmentWithViews ownerNew) {
		this.fragment = ownerNew;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return fragment.onDayTouch(event);
	}
}
