/*
 * Login callback for a session error on the list load: after automatic login succeeds, it reloads
 * the talent list with the fragment's current paging values.
 */
package com.torvivan.android.jobenterprise.talent.list;

import com.torvivan.android.job.util.LoginCallback;

final class RetryRefreshCallback
	implements LoginCallback {

	final SessionRetryHandler sessionHandler;
	
	RetryRefreshCallback(SessionRetryHandler sessionHandler) {
		this.sessionHandler = sessionHandler;
	}
	
	@Override
	public void onLoggedIn() {
		this.sessionHandler.fragment.loadTalentList();
	}
}
