/*
 * Login callback for SessionErrorHandler: once auto-login succeeds, it sends the resume info
 * request on the detail activity again.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class SessionErrorDialogCallback implements LoginCallback {
	final SessionErrorHandler errorHandler;

	SessionErrorDialogCallback(SessionErrorHandler handler) {
        this.errorHandler = handler;
    }

	@Override
    public final void onLoggedIn() {
        this.errorHandler.activity.requestResumeInfo();
    }
}
