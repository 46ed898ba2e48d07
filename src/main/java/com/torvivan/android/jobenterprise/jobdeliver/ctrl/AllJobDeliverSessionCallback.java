/*
 * Reacts to a session error on AllJobDeliverListActivity by choosing between single-login handling
 * and automatic re-login.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class AllJobDeliverSessionCallback implements SessionErrorListener {
	final AllJobDeliverListActivity activity;

	AllJobDeliverSessionCallback(AllJobDeliverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSessionError(String errorCode) {
		// Only a code equal to the SessionSingleError id, compared as a decimal string, goes to
		// handleSingleLogin. A null or any other code triggers autoLogin, whose retry callback
		// reloads the list.
		if (errorCode != null && errorCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
			LoginCmd.handleSingleLogin(activity, true);
		else
			LoginCmd.autoLogin(activity, true, new AllJobDeliverSessionRetryCallback(this));
	}
}
