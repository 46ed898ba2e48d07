/*
 * Session-error listener for loading the list. It first sets actionLoad as the pending action,
 * then either handles a single-login conflict or auto-logs in with JobPostListRetryAction, which
 * re-requests the data.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class JobPostListSessionRefreshHandler implements SessionErrorListener {
	final JobPostListActivity activity;

	JobPostListSessionRefreshHandler(JobPostListActivity jobPostListActivity) {
		activity = jobPostListActivity;
	}

	@Override
	public void onSessionError(String code) {
		// This overwrites any pending publish or stop before login starts.
		activity.pendingAction = activity.actionLoad;
		if (code != null
				&& code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()
						+ "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new JobPostListRetryAction(this));
		}
	}
}
