/*
 * Reacts to a session error on the cancel request by recording the cancel action as the fragment's
 * pending action. If the feedback equals the single-session error code, it starts the single-login
 * flow. Any other value, including null, starts automatic login, and CancelRetryCallback retries
 * the cancel.
 */
package com.torvivan.android.jobenterprise.talent.list;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class CancelSessionHandler
	implements SessionErrorListener {

	final TalentListFragment fragment;
	
	CancelSessionHandler(TalentListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onSessionError(String feedback) {
		this.fragment.pendingAction = this.fragment.actionCancel;
		if (feedback != null && feedback.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
			LoginCmd.handleSingleLogin(this.fragment.getActivity(), true);
		} else {
			LoginCmd.autoLogin(this.fragment.getActivity(), true, new CancelRetryCallback(this));
		}
	}

}
