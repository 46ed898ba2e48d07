/*
 * Forwards a click on its view to the activity's onProfessionClick, holding that activity for the
 * listener's lifetime.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class ProfessionClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity_ activity;
	
	ProfessionClickListener(JobDeliverAndRecommendListActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.onProfessionClick();
	}
}
