/*
 * Forwards an OK click to submitDate, which returns the selected date string to the calling
 * activity and finishes it.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class MonthDayOkClickListener implements View.OnClickListener {
	final MonthDayFragmentWithViews fragment;

	MonthDayOkClickListener(MonthDayFragmentWithViews ownerNew) {
		this.fragment = ownerNew;
	}

	@Override
	public final void onClick(View view) {
		fragment.submitDate();
	}
}
