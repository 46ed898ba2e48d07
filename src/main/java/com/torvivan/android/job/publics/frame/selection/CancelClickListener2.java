/*
 * Forwards a click to the industry fragment's cancel, which finishes the host activity without
 * setting a result.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CancelClickListener2 implements View.OnClickListener {
	final IndustryFragmentWithViews fragment;

	CancelClickListener2(IndustryFragmentWithViews owner) {
		this.fragment = owner;
	}

	@Override
	public final void onClick(View view) {
		fragment.cancel();
	}
}
