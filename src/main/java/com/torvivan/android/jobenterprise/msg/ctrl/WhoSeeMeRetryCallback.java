/*
 * After a re-login, resends the read mark with the message id and type that the item click
 * listener saved on the activity.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class WhoSeeMeRetryCallback implements LoginCallback {

	final WhoSeeMeErrorHandler handler;

	WhoSeeMeRetryCallback(final WhoSeeMeErrorHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		handler.activity.setMsgRead(handler.activity.selectedMsgId, handler.activity.selectedMsgType);
	}

}
