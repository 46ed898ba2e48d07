/*
 * Handles a session error for CopyOfTalentPersonDetailActivity. The single-sign-on error code is
 * passed to LoginCmd.handleSingleLogin. Any other code starts an automatic re-login whose
 * callback, CopyOfLoginCallback1, reloads the student info.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * 会话过期等出错。
 * @see com.torvivan.android.jobenterprise.talent.ctrl.CopyOfTalentPersonDetailActivity
 */
final class CopyOfSessionErrorListener1 implements SessionErrorListener {
	/** 查看人才简历明细Activity。 */
	final CopyOfTalentPersonDetailActivity activity;
	
	/**
	 * 会话过期等出错时实现构造方法。
	 * @param activity 查看人才简历明细Activity。
	 */
	CopyOfSessionErrorListener1(final CopyOfTalentPersonDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * 会话过期等出错。
	 * @param button 错误代码。
	 */
	@Override
	public final void onSessionError(final String button) {
		// The code arrives as a string, so the enum id is turned into text with + "" before
		// comparing. A null code falls through to automatic re-login.
		if (null != button
				&& button.equals(DTEnum.FeedBackCode.SessionSingleError
						.getId() + "")) {
			// 单点登录异常
			LoginCmd.handleSingleLogin(activity, true);
		} else {
			// 会话过期后自动登录该用户
			LoginCmd.autoLogin(activity, true, new CopyOfLoginCallback1(this));
		}
	}
}
