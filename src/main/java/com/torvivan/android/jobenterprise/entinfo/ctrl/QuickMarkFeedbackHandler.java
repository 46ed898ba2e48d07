/*
 * Handles session errors on the QR screen's info request. The single-login code goes to
 * handleSingleLogin, while any other or null code starts an automatic login whose callback fetches
 * the info and QR code again.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Handles a session error of the company info request
 */
final class QuickMarkFeedbackHandler implements SessionErrorListener {
	final QuickMarkActivity activity;
	
	QuickMarkFeedbackHandler(QuickMarkActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSessionError(String errorCode) {
		if (null != errorCode && errorCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new QuickMarkRetryCallback(this));
		}
	}
}
