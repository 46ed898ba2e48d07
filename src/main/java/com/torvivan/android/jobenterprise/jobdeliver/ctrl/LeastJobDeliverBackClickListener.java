/*
 * Forwards a click on the bound view to onBackClick of the LeastJobDeliverListActivity_ it was
 * built with, ignoring the view.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class LeastJobDeliverBackClickListener implements View.OnClickListener {
	final LeastJobDeliverListActivity_ activity;

	LeastJobDeliverBackClickListener(LeastJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackClick();
	}
}
