/*
 * Click listener that closes the invitation job post screen by finishing its activity, with no
 * prompt.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class InviteFinishClickListener implements View.OnClickListener {
	private final InviteJobPostActivity activity;

	InviteFinishClickListener(InviteJobPostActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.finish();
	}
}
