/*
 * Click listener that sets hideView to GONE and makes showView visible. Its constructor takes the
 * view to hide first, the reverse of ProjectCollapseClickListener.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class ProjectExpandClickListener implements View.OnClickListener {
	private final View hideView;
	private final View showView;
	final TalentPersonDetailActivity act;

	ProjectExpandClickListener(TalentPersonDetailActivity act,
			View hideView, View showView) {
		this.act = act;
		this.hideView = hideView;
		this.showView = showView;
	}

	@Override
	public final void onClick(View view) {
		this.hideView.setVisibility(View.GONE);
		this.showView.setVisibility(View.VISIBLE);
	}
}
