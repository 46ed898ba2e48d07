/*
 * Forwards a click on the bound view to onProfessionClick of the LeastJobDeliverListActivity_ it
 * was built with, ignoring the view argument.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class LeastJobDeliverProfessionClickListener implements View.OnClickListener {
	final LeastJobDeliverListActivity_ activity;

	LeastJobDeliverProfessionClickListener(LeastJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onProfessionClick();
	}
}
