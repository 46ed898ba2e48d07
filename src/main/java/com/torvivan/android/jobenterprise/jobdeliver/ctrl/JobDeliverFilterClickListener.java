/*
 * Click listener that ignores which view was clicked and forwards every click to the activity's
 * onProfessionClick.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class JobDeliverFilterClickListener implements View.OnClickListener {

	final JobDeliverListActivity_ activity;

	JobDeliverFilterClickListener(JobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onProfessionClick();
	}

}
