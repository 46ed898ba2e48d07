/*
 * Login callback: once login completes, it asks the JobDeliverListActivity to load its deliver
 * list again.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 描述：信息发布，投递列表方法，登录后刷新处理方法
 */
final class JobDeliverRefreshCallback implements LoginCallback {

	final JobDeliverListActivity activity;

	JobDeliverRefreshCallback(JobDeliverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoggedIn() {
		activity.loadDeliverList();
	}

}
