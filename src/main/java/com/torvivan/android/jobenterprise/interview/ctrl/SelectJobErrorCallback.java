/*
 * Reacts to a session error while loading jobs. The single-session error code is handed to
 * LoginCmd.handleSingleLogin. Any other code, including null, triggers an automatic login whose
 * callback repeats the job request.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SelectJobErrorCallback implements SessionErrorListener {
	final SelectJobListActivity activity;
	SelectJobErrorCallback(SelectJobListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSessionError(String errorNo) {
		// The code is compared as a string, so the enum id is converted with + "" before equals.
		if ((errorNo != null)
				&& (errorNo.equals(DTEnum.FeedBackCode.SessionSingleError
						.getId() + ""))) {
			LoginCmd.handleSingleLogin(activity, false);
		} else {
			LoginCmd.autoLogin(activity, false, new SelectJobRetryCallback(
					this));
		}
	}
}
