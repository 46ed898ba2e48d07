/*
 * Login callback for a session error on the cancel request: once automatic login succeeds, it
 * sends the cancel request again through the fragment.
 */
package com.torvivan.android.jobenterprise.talent.list;

import com.torvivan.android.job.util.LoginCallback;

final class CancelRetryCallback
	implements LoginCallback {

	final CancelSessionHandler sessionHandler;
	
	CancelRetryCallback (CancelSessionHandler sessionHandler) {
		this.sessionHandler = sessionHandler;
	}
	
	@Override
	public void onLoggedIn() {
		this.sessionHandler.fragment.cancelReserve();
	}
}
