/*
 * Re-login callback for the delivery list: once the user is logged in again, it reloads the list
 * through the activity held by its session handler.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class SessionReloginCallback implements LoginCallback {
	final DeliverListSessionHandler handler;
	
	SessionReloginCallback(DeliverListSessionHandler session) {
		this.handler = session;
	}
	
	@Override
	public final void onLoggedIn() {
		handler.activity.loadDeliverList();
	}
}
