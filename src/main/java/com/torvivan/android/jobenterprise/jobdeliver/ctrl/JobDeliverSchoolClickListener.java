/*
 * Sends every click on the attached view to onSchoolClick of the JobDeliverListActivity_ given at
 * construction.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class JobDeliverSchoolClickListener implements View.OnClickListener {

	final JobDeliverListActivity_ activity;

	JobDeliverSchoolClickListener(JobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Forwards the click to onSchoolClick.
		activity.onSchoolClick();
	}

}
