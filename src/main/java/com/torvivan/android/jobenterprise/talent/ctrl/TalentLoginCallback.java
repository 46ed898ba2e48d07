/*
 * After the automatic re-login started by TalentSessionErrorListener completes, resumes the action
 * recorded in the activity's pendingAction.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 重新登录后，处理待处理操作。
 * @see com.torvivan.android.jobenterprise.talent.ctrl.TalentSessionErrorListener
 */
final class TalentLoginCallback implements LoginCallback {
	/** 会话过期等出错。 */
	final TalentSessionErrorListener listener;

	/**
	 * 重新登录后，处理待处理操作构造方法。
	 * @param listener 会话过期等出错。
	 */
	TalentLoginCallback(final TalentSessionErrorListener listener) {
		this.listener = listener;
	}

	/** 处理用户登录。 */
	@Override
	public final void onLoggedIn() {
		// Only the basket and reserve actions are retried. Any other pending action is dropped
		// silently.
		if (listener.activity.pendingAction == listener.activity.requestCodeBasket) {
			listener.activity.addToBasketFromMsg();
		} else if (listener.activity.pendingAction == listener.activity.requestCodeReserve) {
			listener.activity.reserveTalent();
		}
	}
}
