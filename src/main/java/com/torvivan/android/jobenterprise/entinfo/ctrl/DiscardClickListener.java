/*
 * Routes every click on the view it is attached to straight to the edit activity's onCancelClick
 * handler, ignoring the clicked view.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class DiscardClickListener implements View.OnClickListener {

	final ComInfoEditActivity_ activity;

	DiscardClickListener(ComInfoEditActivity_ editActivity) {
		activity = editActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onCancelClick();
	}
}
