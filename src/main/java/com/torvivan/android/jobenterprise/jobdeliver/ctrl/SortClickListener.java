package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class SortClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity_ activity;
	
	SortClickListener(JobDeliverAndRecommendListActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Forwards a click to onProfessionClick. The view is not passed on.
		activity.onProfessionClick();
	}
}
