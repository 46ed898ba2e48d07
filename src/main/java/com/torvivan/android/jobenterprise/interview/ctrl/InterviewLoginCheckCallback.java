/*
 * Continues the arrange-interview flow after login. If the audit check passes, the handler's
 * activity proceeds through onArrangeClick. Otherwise the common error screen is opened and the
 * activity is finished.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;

import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class InterviewLoginCheckCallback implements
		LoginCallback {
	final ArrangeInterviewSessionHandler activity;
	InterviewLoginCheckCallback(ArrangeInterviewSessionHandler handler) {
		this.activity = handler;
	}
	
	public final void onLoggedIn() {
		if (LoginCmd.isAuditPassed()) {
			this.activity.activity.onArrangeClick();
		} else {
			// The error screen is started before finish, so it replaces the arranging screen
			// rather than returning to it.
			Intent intent = new Intent(this.activity.activity,
					CommonErrorActivity_.class);
			this.activity.activity.startActivity(intent);
			this.activity.activity.finish();
		}
	}
}
