/*
 * Runs after a new login succeeds following a session error during the company info load. It
 * reloads the company info and then the logo time, going through the activity of the session
 * handler that created it.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

/**
 * Reloads the company info after logging in again
 */
final class ComInfoEditLoadRetryCallback implements LoginCallback {
	final ComInfoEditLoadSessionHandler parent;
    ComInfoEditLoadRetryCallback(ComInfoEditLoadSessionHandler parent) {
		this.parent = parent;
	}
	
	/**
	 * 重新登录成功后,重新加载企业信息
	 */
	@Override
	public final void onLoggedIn() {
		// If loadComInfo throws, loadLogoTime is skipped, and the error is only logged.
		try {
			parent.activity.loadComInfo();
			parent.activity.loadLogoTime();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}
}
