/*
 * Forwards a click on the bound view to onSchoolClick of the AllJobDeliverListActivity_ it was
 * built with, ignoring the view.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class AllJobDeliverSchoolClickListener implements View.OnClickListener {
	final AllJobDeliverListActivity_ activity;

	AllJobDeliverSchoolClickListener(AllJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onSchoolClick();
	}
}
