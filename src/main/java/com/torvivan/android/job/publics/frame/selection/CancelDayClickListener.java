/*
 * Forwards a click to the month-day fragment's cancel, which finishes the host activity without
 * setting any result.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CancelDayClickListener implements View.OnClickListener {
	final MonthDayFragmentWithViews fragment;

	CancelDayClickListener(MonthDayFragmentWithViews ownerNew) {
		this.fragment = ownerNew;
	}

	@Override
	public final void onClick(View view) {
		fragment.cancel();
	}
}
