package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Session-error listener for adding a job post. It passes true and continues through
 * JobPostAddRetryCallback after auto login.
 */
final class JobPostAddSessionHandler implements SessionErrorListener {
	final JobPostAddActivity activity;

	JobPostAddSessionHandler(JobPostAddActivity jobPostAddActivity) {
		activity = jobPostAddActivity;
	}

	@Override
	public void onSessionError(String code) {
		if (code != null
				&& code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ ""))
			LoginCmd.handleSingleLogin(activity, true);
		else
			LoginCmd.autoLogin(activity, true, new JobPostAddRetryCallback(
					this));
	}
}
