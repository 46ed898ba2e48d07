/*
 * Session-error listener for the job detail screen. A single-login conflict code goes to
 * handleSingleLogin; any other code, including null, starts autoLogin with
 * JobPostViewRefreshAction, so the job reloads afterwards.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class JobPostViewSessionHandler implements SessionErrorListener {
	final JobPostViewActivity activity;

	JobPostViewSessionHandler(JobPostViewActivity jobPostViewActivity) {
		activity = jobPostViewActivity;
	}

	@Override
	public void onSessionError(String code) {
		if (code != null
				&& code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new JobPostViewRefreshAction(
					this));
		}
	}
}
