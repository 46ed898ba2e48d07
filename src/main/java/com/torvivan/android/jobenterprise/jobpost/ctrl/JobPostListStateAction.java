/*
 * After auto login, replays whichever list action was pending: publish through publicsBtn or stop
 * through stopBtn. Any other pending value, such as actionLoad, does nothing.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class JobPostListStateAction implements LoginCallback {
	final JobPostListSessionCheckHandler handler;

	JobPostListStateAction(
			JobPostListSessionCheckHandler jobPostListSessionCheckHandler) {
		handler = jobPostListSessionCheckHandler;
	}

	@Override
	public void onLoggedIn() {
		// 登录成功重新登录, 则执行登录之前的事件
		if (handler.activity.pendingAction == handler.activity.actionPublish)
			handler.activity.publicsBtn();
		else if (handler.activity.pendingAction == handler.activity.actionStop)
			handler.activity.stopBtn();
	}
}
