/*
 * Routes a session error during job-post editing by its code. The single-session error id,
 * compared as its decimal string, goes to handleSingleLogin; null or any other code starts
 * autoLogin.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class JobPostEditSessionErrorCallback implements SessionErrorListener {

	final JobPostEditActivity activity;

	JobPostEditSessionErrorCallback(JobPostEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSessionError(String code) {
		// Session taken over by another login: handle it; otherwise log in again and retry
		if (code != null && code .equals((
						new StringBuilder()).append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString())) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			// RefreshCallback is given this listener as its owner.
			LoginCmd.autoLogin(activity, true, new RefreshCallback(
					this));
		}
	}
}
