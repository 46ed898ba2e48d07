/*
 * After the automatic re-login started by CopyOfSessionErrorListener2 completes, calls
 * checkInTalentLib on that listener's activity so the check runs under the new session.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 重新登录后，处理待处理操作。
 * @see com.torvivan.android.jobenterprise.talent.ctrl.CopyOfSessionErrorListener2
 */
final class CopyOfLoginCallback2 implements LoginCallback {

	/** 会话过期等出错。 */
	final CopyOfSessionErrorListener2 listener;

	/**
	 * 重新登录后，处理待处理操作构造方法。
	 * @param listener 会话过期等出错。
	 */
	CopyOfLoginCallback2(final CopyOfSessionErrorListener2 listener) {
		this.listener = listener;
	}

	/** 处理用户登录。 */
	@Override
	public final void onLoggedIn() {
		listener.activity.checkInTalentLib();
	}
}
