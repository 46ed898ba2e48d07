/*
 * Forwards any click on its view to activity.handleClick().
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.view.View;

final class FairsDetailClickListener implements View.OnClickListener {
	final FairsDetailActivity_ activity;

	FairsDetailClickListener(FairsDetailActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleClick();
	}
}
