/*
 * Forwards a click on its view to the activity's onBackClicked, and holds nothing else.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class WhoSeeMeRetryClickListener implements View.OnClickListener {

	final WhoSeeMeActivity_ activity;

	WhoSeeMeRetryClickListener(final WhoSeeMeActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackClicked();
	}
}
