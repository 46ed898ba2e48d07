/*
 * Click listener for the resume toggle. Every click shows the spread icon and sets the shrink icon
 * to GONE, so repeated clicks leave the same state.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class ResumeToggleClickListener implements View.OnClickListener {
	private final CopyOfTalentPersonDetailActivity activity;
	private final View ico_spread;
	private final View ico_shrink;

	ResumeToggleClickListener(CopyOfTalentPersonDetailActivity activity,
			View ico_spread, View ico_shrink) {
		this.activity = activity;
		this.ico_spread = ico_spread;
		this.ico_shrink = ico_shrink;
	}

	public final void onClick(View viewParam) {
		ico_spread.setVisibility(View.VISIBLE);
		// GONE, unlike INVISIBLE, also releases the icon's layout space.
		ico_shrink.setVisibility(View.GONE);
	}
}
