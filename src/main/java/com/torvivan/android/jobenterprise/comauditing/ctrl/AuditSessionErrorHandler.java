/*
 * Handles session errors on the audit screen. A message equal to the SessionSingleError code
 * string goes to LoginCmd.handleSingleLogin with no reconnect. Any other message, null included,
 * starts LoginCmd.autoLogin, whose callback rechecks the audit state.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class AuditSessionErrorHandler implements SessionErrorListener {
	final AuditComActivity activity;

	AuditSessionErrorHandler(AuditComActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSessionError(String msg) {
		//如果被挤掉, 则不需要重连
		if (msg != null && msg.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
		{
			LoginCmd.handleSingleLogin(activity, true);
		}
		else
		{
			LoginCmd.autoLogin(activity, true, new AuditSessionRetryCallback(this));
		}
	}
}
