/*
 * Once the automatic login succeeds, uploads the logo again using the activity's stored logoPath;
 * any exception from the upload is logged instead of propagating.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

/**
 * Retries the logo upload after logging in again
 * 
 */
final class ComInfoEditLogoRetryCallback implements LoginCallback {
	final ComInfoEditLogoSessionHandler parent;
	
	ComInfoEditLogoRetryCallback(ComInfoEditLogoSessionHandler parent) {
		this.parent = parent;
	}

	@Override
	public final void onLoggedIn() {
		try {
			// logoPath is read when the login finishes, so the path used is the one held at that
			// moment, not at the time of the error.
			parent.activity.uploadLogo(parent.activity.logoPath);
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}
}
