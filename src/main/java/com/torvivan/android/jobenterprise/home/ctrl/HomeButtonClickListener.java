/*
 * Forwards any click on its view to onScanClick.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.view.View;

final class HomeButtonClickListener implements View.OnClickListener {
	final HomeActivity_ activity;

	HomeButtonClickListener(HomeActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onScanClick();
	}
}
