/*
 * Leaves delete mode on the selected-deliveries list: clears the adapter's selectMode, hides the
 * header's right button and redraws the list, so every delete button is hidden again.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewAddDeleteModeListener implements android.view.View.OnClickListener {

	final InterviewAddActivity activity;

	InterviewAddDeleteModeListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.adapter.selectMode = false;
		activity.headRightButton.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
	}
}
