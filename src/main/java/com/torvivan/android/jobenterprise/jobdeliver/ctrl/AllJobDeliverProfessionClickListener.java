/*
 * Forwards a click on the bound view to onProfessionClick of the AllJobDeliverListActivity_ it was
 * built with, ignoring the view argument.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class AllJobDeliverProfessionClickListener implements View.OnClickListener {
	final AllJobDeliverListActivity_ activity;

	AllJobDeliverProfessionClickListener(AllJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onProfessionClick();
	}
}
