package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class AllJobDeliverFilterClickListener implements View.OnClickListener {
	final AllJobDeliverListActivity_ activity;

	AllJobDeliverFilterClickListener(AllJobDeliverListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Forwards clicks to onBackClick; the clicked view is not passed on.
		activity.onBackClick();
	}
}
