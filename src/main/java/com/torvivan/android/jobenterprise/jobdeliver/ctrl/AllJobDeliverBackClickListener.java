/*
 * Forwards a click on the bound view to onBackClick of the AllJobDeliverListActivity_ it was built
 * with, ignoring the view argument.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class AllJobDeliverBackClickListener implements View.OnClickListener {
	final AllJobDeliverListActivity_ activity;

	AllJobDeliverBackClickListener(AllJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackClick();
	}
}
