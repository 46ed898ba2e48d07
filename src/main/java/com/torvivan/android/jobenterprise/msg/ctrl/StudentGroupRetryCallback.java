/*
 * After a re-login, resends the read mark with the message id and type that the activity saved
 * before the first attempt.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class StudentGroupRetryCallback implements LoginCallback {

	final StudentGroupErrorHandler handler;

	StudentGroupRetryCallback(final StudentGroupErrorHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		StudentGroupSeeMeActivity.setMsgRead(handler.activity, handler.activity.msgId,
				handler.activity.msgType);
	}

}
