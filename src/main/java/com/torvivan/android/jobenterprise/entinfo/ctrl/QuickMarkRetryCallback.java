package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * Reloads the company info and QR code after logging in again
 */
final class QuickMarkRetryCallback implements LoginCallback {
	final QuickMarkFeedbackHandler parent;
	
	QuickMarkRetryCallback(QuickMarkFeedbackHandler parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onLoggedIn() {
		// Repeats the same two loads as onActivityResult after a login result.
		parent.activity.fetchComInfo();
		parent.activity.showQrCode();
	}
}
