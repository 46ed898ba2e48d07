/*
 * Once automatic login succeeds, resubmits the sign-up form through the activity held by the
 * SignCallback that created this callback.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class RefreshCallback implements LoginCallback{
	
	final SignCallback callback;
	
	RefreshCallback(SignCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void onLoggedIn() {
		callback.activity.submitSign();
	}
	
}
