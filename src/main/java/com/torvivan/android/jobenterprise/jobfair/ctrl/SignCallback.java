/*
 * On a session error during sign-up, starts automatic login for the form activity, with a
 * RefreshCallback that resubmits the form once logged in; the error message is ignored.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SignCallback implements SessionErrorListener{
	
	final JobFairSignActivity activity;
	
	SignCallback(JobFairSignActivity activity){
		this.activity = activity;
	}
	

	@Override
	public void onSessionError(String message) {
		LoginCmd.autoLogin(activity, true, new RefreshCallback(this));
	}

}
