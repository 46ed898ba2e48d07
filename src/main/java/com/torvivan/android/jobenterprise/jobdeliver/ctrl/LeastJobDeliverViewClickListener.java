/*
 * Forwards a click to onEduClick of the LeastJobDeliverListActivity_ it was built with, passing
 * the clicked view along.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class LeastJobDeliverViewClickListener implements View.OnClickListener {
	final LeastJobDeliverListActivity_ activity;

	LeastJobDeliverViewClickListener(LeastJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onEduClick(view);
	}
}
