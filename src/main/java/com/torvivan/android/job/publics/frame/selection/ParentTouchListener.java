/*
 * Passes touches on the parent list to onBigCategoryTouch, which highlights the big-category
 * header on press and returns false so the list still scrolls.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class ParentTouchListener implements View.OnTouchListener {
	final IndustryFragmentWithViews fragment;

	ParentTouchListener(IndustryFragmentWithViews owner) {
		this.fragment = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return fragment.onBigCategoryTouch(event);
	}
}
