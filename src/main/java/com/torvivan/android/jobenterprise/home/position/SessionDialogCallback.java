/*
 * Reloads the talent list on the fragment that hit the session error, once the automatic re-login
 * started by SessionErrorCallback succeeds.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class SessionDialogCallback implements LoginCallback {
	final SessionErrorCallback sessionCallback;

	SessionDialogCallback(SessionErrorCallback sessionCallback) {
		this.sessionCallback = sessionCallback;
	}

	@Override
	public final void onLoggedIn() {
		this.sessionCallback.homeFragment.loadTalentList();
	}
}
