/*
 * Session-error listener whose retry replays the list's pending publish or stop action. A
 * single-login conflict code goes to handleSingleLogin with false; any other code, including null,
 * goes to autoLogin with JobPostListStateAction.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class JobPostListSessionCheckHandler implements SessionErrorListener {
	final JobPostListActivity activity;

	JobPostListSessionCheckHandler(JobPostListActivity jobPostListActivity) {
		activity = jobPostListActivity;
	}

	@Override
	public void onSessionError(String code) {
		if (code != null
				&& code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ "")) {
			LoginCmd.handleSingleLogin(activity, false);
		} else {
			LoginCmd.autoLogin(activity, false,
					new JobPostListStateAction(this));
		}
	}
}
