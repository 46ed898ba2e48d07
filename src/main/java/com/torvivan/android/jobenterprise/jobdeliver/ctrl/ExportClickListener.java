package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class ExportClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity_ activity;
	
	ExportClickListener(JobDeliverAndRecommendListActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Forwards a click to onSchoolClick. The view is not passed on.
		activity.onSchoolClick();
	}
}
