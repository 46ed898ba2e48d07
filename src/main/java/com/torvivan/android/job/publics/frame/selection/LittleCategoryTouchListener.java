/*
 * Forwards touches on the view it is attached to into onLittleCategoryTouch, returning that result
 * so the view still handles the event when it is false.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class LittleCategoryTouchListener implements View.OnTouchListener {
	final SchoolChooseFragmentWithViews fragment;

	LittleCategoryTouchListener(
			SchoolChooseFragmentWithViews fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return fragment.onLittleCategoryTouch(event);
	}
}
