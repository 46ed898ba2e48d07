/*
 * Forwards every touch on the province list to the fragment's onBigCategoryTouch and returns its
 * result, so a false result lets the list keep handling the event.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class BigCategoryTouchListener implements View.OnTouchListener {
	final SchoolChooseFragmentWithViews fragment;

	BigCategoryTouchListener(SchoolChooseFragmentWithViews fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return fragment.onBigCategoryTouch(event);
	}
}
