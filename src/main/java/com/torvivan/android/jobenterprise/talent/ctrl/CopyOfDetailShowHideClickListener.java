/*
 * Click listener for CopyOfTalentPersonDetailActivity that makes showView visible and sets
 * hideView to GONE, freeing its space. Each click sets the same state, so it does not toggle.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class CopyOfDetailShowHideClickListener implements View.OnClickListener {
	private final View showView;
	private final View hideView;
	final CopyOfTalentPersonDetailActivity act;

	CopyOfDetailShowHideClickListener(CopyOfTalentPersonDetailActivity act,
			View showView, View hideView) {
		this.act = act;
		this.showView = showView;
		this.hideView = hideView;
	}

	@Override
	public final void onClick(View view) {
		this.showView.setVisibility(View.VISIBLE);
		this.hideView.setVisibility(View.GONE);
	}
}
