/*
 * Reacts to session errors on the talent post list. Feedback equal to the decimal text of
 * SessionSingleError's id goes to LoginCmd.handleSingleLogin; any other feedback, null included,
 * starts LoginCmd.autoLogin with a RetryCallback, which reloads the list or leaves on success.
 */
package com.torvivan.android.jobenterprise.talent.list;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SessionErrorHandler implements SessionErrorListener {
	final TalentPostListFragment fragment;

	SessionErrorHandler(TalentPostListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSessionError(String feedback) {
		// The comparison is by text: if the id were 7, only the string "7" would match, so " 7" or
		// "07" would fall through to auto-login.
		if (feedback != null
				&& feedback.equals(new StringBuilder(String.valueOf(DTEnum.FeedBackCode.SessionSingleError
						.getId())).toString())) {
			LoginCmd.handleSingleLogin(fragment.getActivity(), false);
		} else {
			LoginCmd.autoLogin(fragment.getActivity(), false, new RetryCallback(this));
		}
	}

}
