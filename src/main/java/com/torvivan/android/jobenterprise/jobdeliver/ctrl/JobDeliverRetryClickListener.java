package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class JobDeliverRetryClickListener implements View.OnClickListener {

	final JobDeliverListActivity_ activity;

	JobDeliverRetryClickListener(JobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Forwards the click to onSchoolClick.
		activity.onSchoolClick();
	}

}
