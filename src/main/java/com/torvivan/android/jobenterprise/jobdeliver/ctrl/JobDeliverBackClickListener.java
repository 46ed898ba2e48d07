/*
 * Sends every click on the attached view to onBackClick of the JobDeliverListActivity_ given at
 * construction.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class JobDeliverBackClickListener implements View.OnClickListener {

	final JobDeliverListActivity_ activity;

	JobDeliverBackClickListener(JobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Forwards the click to onBackClick.
		activity.onBackClick();
	}

}
