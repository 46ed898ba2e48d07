/*
 * Click listener that swaps two views: whatever view is clicked, hideView becomes GONE and takes
 * no layout space, then showView becomes VISIBLE; both are fixed at construction.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class HideFirstShowSecondListener implements View.OnClickListener {
	final CopyOfTalentPersonDetailActivity activity;
	private final View hideView;
	private final View showView;
	HideFirstShowSecondListener(CopyOfTalentPersonDetailActivity activity, View hideView, View showView) {
		this.activity = activity;
		this.hideView = hideView;
		this.showView = showView;
	}
	
	@Override
	public final void onClick(View v) {
		hideView.setVisibility(View.GONE);
		showView.setVisibility(View.VISIBLE);
	}
}
