/*
 * Click listener that forwards each click, together with the clicked view, to the activity's
 * onEduClick.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class JobDeliverListClickListener implements View.OnClickListener {

	final JobDeliverListActivity_ activity;

	JobDeliverListClickListener(JobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onEduClick(view);
	}

}
