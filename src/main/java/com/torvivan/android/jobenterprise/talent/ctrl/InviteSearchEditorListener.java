/*
 * Passes every editor action from the search field, with its action id, to the activity's
 * onSearchSubmit.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class InviteSearchEditorListener implements TextView.OnEditorActionListener {
	private final InviteJobPostActivity_ activity;

	InviteSearchEditorListener(InviteJobPostActivity_ activity) {
		this.activity = activity;
	}

	public boolean onEditorAction(TextView viewParam, int actionIdParam,
			KeyEvent eventParam) {
		activity.onSearchSubmit(actionIdParam);
		// Returning true marks the action as consumed, so the default handling is skipped.
		return true;
	}
}
