/*
 * Forwards any click on its view to the home activity's onSearchClick.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.view.View;

final class HomeActivityClickListener implements View.OnClickListener {
	final HomeActivity_ activity;

	HomeActivityClickListener(HomeActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onSearchClick();
	}
}
