/*
 * Forwards a click to onEduClick of the AllJobDeliverListActivity_ it was built with, passing the
 * clicked view along.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class AllJobDeliverViewClickListener implements View.OnClickListener {
	final AllJobDeliverListActivity_ activity;

	AllJobDeliverViewClickListener(AllJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onEduClick(view);
	}
}
