/*
 * Login callback whose onLoggedIn does nothing, so no request is re-sent after
 * ErrorDialogHandler's auto-login succeeds.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class EmptyDialogCallback implements LoginCallback {
	final ErrorDialogHandler errorHandler;

	EmptyDialogCallback(ErrorDialogHandler handler) {
        this.errorHandler = handler;
    }

	@Override
    public final void onLoggedIn() {
    }
}
