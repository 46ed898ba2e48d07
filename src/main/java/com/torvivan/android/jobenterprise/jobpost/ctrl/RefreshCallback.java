/*
 * Once login succeeds, retries the edit screen's submit by calling onSubmitClick on the activity
 * held by its owner.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 回调
 */
final class RefreshCallback implements LoginCallback {

	final JobPostEditSessionErrorCallback owner;
	
	RefreshCallback(JobPostEditSessionErrorCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoggedIn() {
		this.owner.activity.onSubmitClick();
	}	

}
