/*
 * Forwards an OK click to the industry fragment's confirm, which returns the current choice,
 * possibly null, and finishes.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final IndustryFragmentWithViews fragment;

	ConfirmClickListener(IndustryFragmentWithViews owner) {
		this.fragment = owner;
	}

	@Override
	public final void onClick(View view) {
		fragment.confirm();
	}
}
