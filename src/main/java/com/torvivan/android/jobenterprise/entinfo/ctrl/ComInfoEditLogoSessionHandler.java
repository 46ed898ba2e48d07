/*
 * Handles a session error on the logo upload the same way the info-load handler does. It marks the
 * upload-logo action on the activity, and on auto-login it retries the upload through a logo retry
 * callback.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Handles a session error of the logo upload
 */
final class ComInfoEditLogoSessionHandler implements SessionErrorListener {
	final ComInfoEditActivity activity;
	
	ComInfoEditLogoSessionHandler(ComInfoEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSessionError(String errorCode) {
		activity.loginAction = activity.actionUploadLogo;
		// A null errorCode cannot match, so it falls through to auto-login; only the single-login
		// code goes to handleSingleLogin.
		if (null != errorCode && errorCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new ComInfoEditLogoRetryCallback(this));
		}
	}
}
