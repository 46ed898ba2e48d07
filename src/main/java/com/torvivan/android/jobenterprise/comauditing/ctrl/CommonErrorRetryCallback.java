/*
 * Once automatic login succeeds, asks the CommonErrorActivity behind the session handler to reload
 * its company state through loadComState.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class CommonErrorRetryCallback implements LoginCallback {
	final CommonErrorSessionHandler handler;

	CommonErrorRetryCallback(CommonErrorSessionHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		handler.activity.loadComState();
	}
}
