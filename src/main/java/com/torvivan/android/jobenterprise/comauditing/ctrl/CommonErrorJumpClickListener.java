/*
 * Forwards each click to onJumpClick() on the CommonErrorActivity_ passed in, which is held in a
 * final field; the clicked view is unused.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

/**
 * Sends clicks to the activity's onJumpClick.
 */
final class CommonErrorJumpClickListener implements View.OnClickListener {
	final CommonErrorActivity_ activity;

	CommonErrorJumpClickListener(CommonErrorActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onJumpClick();
	}

}
