/*
 * Click listener that makes showView visible and sets hideView to GONE. Its constructor takes the
 * view to show first; WorkExpandClickListener does the opposite with the reverse order.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class WorkCollapseClickListener implements View.OnClickListener {
	private final View showView;
	private final View hideView;
	final TalentPersonDetailActivity act;

	WorkCollapseClickListener(TalentPersonDetailActivity act,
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
