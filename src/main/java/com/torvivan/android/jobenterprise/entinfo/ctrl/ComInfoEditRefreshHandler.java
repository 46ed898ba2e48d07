/*
 * Handles a session error on the company state request. A single-login error code goes to
 * handleSingleLogin, and any other or null code starts an automatic login that reloads the state.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Handles a session error while loading the company state
 */
final class ComInfoEditRefreshHandler implements SessionErrorListener {
	final ComInfoEditActivity activity;
	
	ComInfoEditRefreshHandler(ComInfoEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSessionError(String errorCode) {
		// Unlike the info-load and logo handlers, this one sets no loginAction on the activity
		// before logging in.
		if (null != errorCode && errorCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			LoginCmd.autoLogin(activity, true, new ComInfoEditRefreshCallback(this));
		}
	}
}
