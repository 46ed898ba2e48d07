package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

/**
 * Sends clicks to the activity's onBackClick.
 */
final class CommonErrorRefreshClickListener implements View.OnClickListener {
	final CommonErrorActivity_ activity;

	CommonErrorRefreshClickListener(CommonErrorActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}

}
