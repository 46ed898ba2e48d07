/*
 * After a successful automatic login, asks the activity of the refresh handler that created it to
 * load the company state again; this call has no try block around it.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * Reloads the company state after logging in again
 */
final class ComInfoEditRefreshCallback implements LoginCallback {
	final ComInfoEditRefreshHandler parent;
	
	ComInfoEditRefreshCallback(ComInfoEditRefreshHandler parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onLoggedIn() {
		parent.activity.loadComState();
	}
}
