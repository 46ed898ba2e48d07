package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class WhoSeeMeErrorHandler implements SessionErrorListener {

	final WhoSeeMeActivity activity;

	WhoSeeMeErrorHandler(WhoSeeMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSessionError(String code) {
		// A single-session error code goes to single-login handling. Any other code, null
		// included, logs in again and then retries the post.
		if (code != null
				&& code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new WhoSeeMeRetryCallback(this));
		}
	}
}
