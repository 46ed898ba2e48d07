/*
 * Login callback for ResumeErrorHandler: once auto-login succeeds, it calls
 * retryDownloadAfterLogin on the handler's detail activity.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ResumeErrorDialogCallback implements LoginCallback {
	final ResumeErrorHandler errorHandler;

	ResumeErrorDialogCallback(ResumeErrorHandler handler) {
        this.errorHandler = handler;
    }

	@Override
    public final void onLoggedIn() {
        this.errorHandler.act.retryDownloadAfterLogin();
    }
}
