/*
 * Login callback for the job detail screen. Once auto login succeeds, it reloads the job by
 * calling loadJobInfo on the activity.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class JobPostViewRefreshAction implements LoginCallback {
	final JobPostViewSessionHandler handler;

	JobPostViewRefreshAction(JobPostViewSessionHandler jobPostViewSessionHandler) {
		handler = jobPostViewSessionHandler;
	}

	@Override
	public void onLoggedIn() {
		// 登录成功重新登录, 则执行登录之前的事件
		handler.activity.loadJobInfo();
	}
}
