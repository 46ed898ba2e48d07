/*
 * Session error listener for loading the position talent list. It restores defaultJobStatus to
 * initialStatus. The SessionSingleError code then goes to single-login handling, and any other
 * message, including null, goes to automatic login that reloads the list.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class PositionTalentFeedbackHandler implements
		SessionErrorListener {
	final PositionTalentListActivity activity;

	PositionTalentFeedbackHandler(PositionTalentListActivity activity) {
		this.activity = activity;
	}

	public final void onSessionError(String message) {
		activity.defaultJobStatus = activity.initialStatus;
		if (message != null
				&& message.equals(DTEnum.FeedBackCode.SessionSingleError
						.getId() + "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new PositionTalentRetryListener(
					this));
		}
	}
}
