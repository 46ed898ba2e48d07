package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity_ activity;
	
	RefreshClickListener(JobDeliverAndRecommendListActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Forwards a click to onBackClick on the generated activity subclass.
		activity.onBackClick();
	}
}
