package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class InterviewFeedbackErrorHandler implements SessionErrorListener {

	final InterviewFeedbackActivity activity;

	InterviewFeedbackErrorHandler(InterviewFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSessionError(String code) {
		// A single-session error code goes to single-login handling. Any other code, including
		// null, logs in again and then requests the candidate again.
		if (code != null
				&& code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true,
					new InterviewFeedbackRetryCallback(this));
		}
	}
}
