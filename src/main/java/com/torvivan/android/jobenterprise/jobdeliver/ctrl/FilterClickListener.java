/*
 * Forwards a click to the activity's onEduClick, passing the clicked view along, and holds that
 * activity for the listener's lifetime.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class FilterClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity_ activity;
	
	FilterClickListener(JobDeliverAndRecommendListActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.onEduClick(view);
	}
}
