/*
 * After automatic re-login succeeds, asks the audit activity behind the error handler to query its
 * audit state again through checkAuditState.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class AuditSessionRetryCallback implements LoginCallback {
	final AuditSessionErrorHandler handler;

	AuditSessionRetryCallback(AuditSessionErrorHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		handler.activity.checkAuditState();
	}
}
