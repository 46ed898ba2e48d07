/*
 * After an automatic re-login succeeds, resubmits the company info by calling callUpdateComInfo on
 * the activity held by the SessionErrorCallback that created this callback.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ReloginCallback implements LoginCallback {
	
	final SessionErrorCallback handler;

	ReloginCallback(SessionErrorCallback hander) {
		this.handler = hander;
	}

	@Override
	public final void onLoggedIn() {
		ComInfoEditActivity.callUpdateComInfo(handler.activity);
	}
}
