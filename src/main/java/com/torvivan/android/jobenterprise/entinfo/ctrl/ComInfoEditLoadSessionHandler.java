/*
 * Reacts to a session error while the company info loads. It records the refresh action on the
 * activity, then either handles a single-login conflict or starts an automatic login whose
 * callback repeats the load.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Handles a session error while loading the company info
 */
final class ComInfoEditLoadSessionHandler implements SessionErrorListener {
	final ComInfoEditActivity activity;
	
	ComInfoEditLoadSessionHandler(ComInfoEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSessionError(String errorCode) {
		// loginAction is set before either login path starts, so it holds the refresh action on
		// both branches.
		activity.loginAction = activity.actionRefresh;
		// The code is compared as text with the numeric id of SessionSingleError; a null code
		// takes the auto-login branch.
		if (null != errorCode && errorCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new ComInfoEditLoadRetryCallback(this));
		}
	}
}
