/*
 * Click listener that collapses one view and reveals another: any click sets hideView to GONE, so
 * it gives up its layout space, and sets showView to VISIBLE.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class HideFirstShowSecondAltListener implements View.OnClickListener {
	final CopyOfTalentPersonDetailActivity activity;
	private final View hideView;
	private final View showView;
	HideFirstShowSecondAltListener(CopyOfTalentPersonDetailActivity activity, View hideView, View showView) {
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
