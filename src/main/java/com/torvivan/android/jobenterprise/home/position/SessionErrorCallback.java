/*
 * Handles a session error from a request. The single-session error code triggers the single-login
 * handling. Any other code, including null, starts an automatic login whose success reloads the
 * talent list through SessionDialogCallback.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SessionErrorCallback implements SessionErrorListener {
	final DiscoveryFragment homeFragment;

	SessionErrorCallback(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onSessionError(String code) {
		// The code arrives as text, so the enum id is turned into a string before comparing.
		if (code != null && code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
			LoginCmd.handleSingleLogin(this.homeFragment.getActivity(), true);
		} else {
			LoginCmd.autoLogin(this.homeFragment.getActivity(), true, new SessionDialogCallback(
					this));
		}
	}
}
