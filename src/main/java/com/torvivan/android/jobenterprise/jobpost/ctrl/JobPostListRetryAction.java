/*
 * Runs after an auto login that a list session error triggered. An audited account re-requests the
 * list with the saved jobPostQuery; any other account is sent to CommonErrorActivity_ and the list
 * closes.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;

import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class JobPostListRetryAction implements LoginCallback {
	final JobPostListSessionRefreshHandler handler;

	JobPostListRetryAction(
			JobPostListSessionRefreshHandler jobPostListSessionRefreshHandler) {
		handler = jobPostListSessionRefreshHandler;
	}

	@Override
	public void onLoggedIn() {
		// 登录成功重新登录, 则执行登录之前的事件
		if (LoginCmd.isAudited()) {
			handler.activity.requestData(handler.activity.jobPostQuery);
		} else {
			// No feedback extra is attached here, unlike the audit-error path in
			// JobPostListAuditErrorHandler.
			Intent intent = new Intent(handler.activity,
					CommonErrorActivity_.class);
			handler.activity.startActivity(intent);
			handler.activity.finish();
		}
	}
}
