/*
 * Session error listener whose retry path calls cancelReserve. It first resets defaultJobStatus to
 * secondStatus. The SessionSingleError code then goes to single-login handling, and any other
 * message, including null, goes to automatic login followed by a retry.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class PositionTalentDeleteFeedbackHandler implements
		SessionErrorListener {
	final PositionTalentListActivity activity;

	PositionTalentDeleteFeedbackHandler(PositionTalentListActivity activity) {
		this.activity = activity;
	}

	public final void onSessionError(String message) {
		activity.defaultJobStatus = activity.secondStatus;
		if (message != null
				&& message.equals(DTEnum.FeedBackCode.SessionSingleError
						.getId() + "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true,
					new PositionTalentDeleteRetryListener(this));
		}
	}
}
