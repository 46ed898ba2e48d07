/*
 * Forwards a click on its view to the activity's onSchoolClick, holding that activity for the
 * listener's lifetime.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class SchoolClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity_ activity;
	
	SchoolClickListener(JobDeliverAndRecommendListActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.onSchoolClick();
	}
}
