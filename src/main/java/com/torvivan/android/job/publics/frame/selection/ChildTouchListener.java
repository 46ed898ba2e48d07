/*
 * Passes touches on the child list to the fragment, which highlights the child header on press.
 * Returning false lets the list still scroll and take clicks.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class ChildTouchListener implements View.OnTouchListener {
	final IndustryFragmentWithViews fragment;

	ChildTouchListener(IndustryFragmentWithViews owner) {
		this.fragment = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return fragment.onLittleCategoryTouch(event);
	}
}
