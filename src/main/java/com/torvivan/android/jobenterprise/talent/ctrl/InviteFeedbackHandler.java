/*
 * Reacts to session errors while invitation job posts load. A message equal to the
 * SessionSingleError id, compared as a decimal string, goes to single-login handling; any other
 * message, including null, starts an automatic login that reloads the posts.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class InviteFeedbackHandler implements SessionErrorListener {
	/**
	 * Package-private because InviteRetryListener reaches the activity through it.
	 */
	final InviteJobPostActivity activity;

	InviteFeedbackHandler(InviteJobPostActivity activity) {
		this.activity = activity;
	}

	public final void onSessionError(String message) {
		if (message != null
				&& message.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new InviteRetryListener(this));
		}
	}
}
