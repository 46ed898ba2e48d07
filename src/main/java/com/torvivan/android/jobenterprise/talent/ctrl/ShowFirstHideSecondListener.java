/*
 * Click listener that reveals the first view passed to its constructor and collapses the second:
 * any click sets showView VISIBLE, then hideView GONE so it frees its layout space.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class ShowFirstHideSecondListener implements View.OnClickListener {
	final CopyOfTalentPersonDetailActivity activity;
	private final View showView;
	private final View hideView;
	ShowFirstHideSecondListener(CopyOfTalentPersonDetailActivity activity, View showView, View hideView) {
		this.activity = activity;
		this.showView = showView;
		this.hideView = hideView;
	}
	
	@Override
	public final void onClick(View v) {
		showView.setVisibility(View.VISIBLE);
		hideView.setVisibility(View.GONE);
	}
}
