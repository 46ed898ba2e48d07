/*
 * Forwards a click on the bound view to onSchoolClick of the LeastJobDeliverListActivity_ it was
 * built with, ignoring the view.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class LeastJobDeliverSchoolClickListener implements View.OnClickListener {
	final LeastJobDeliverListActivity_ activity;

	LeastJobDeliverSchoolClickListener(LeastJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onSchoolClick();
	}
}
