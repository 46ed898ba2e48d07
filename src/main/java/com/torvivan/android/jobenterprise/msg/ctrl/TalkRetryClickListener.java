/*
 * Forwards a click on its view to the activity's onBackClicked, and holds nothing else.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class TalkRetryClickListener implements View.OnClickListener {

	final TalkAndFairVerifyListActivity_ activity;

	TalkRetryClickListener(final TalkAndFairVerifyListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackClicked();
	}
}
