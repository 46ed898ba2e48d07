/*
 * Login callback that reloads the job posts, once automatic re-login succeeds, through the
 * activity held by the session error handler.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class InviteRetryListener implements LoginCallback {
	private final InviteFeedbackHandler handler;

	InviteRetryListener(InviteFeedbackHandler handler) {
		this.handler = handler;
	}

	public void onLoggedIn() {
		handler.activity.loadPosts();
	}
}
