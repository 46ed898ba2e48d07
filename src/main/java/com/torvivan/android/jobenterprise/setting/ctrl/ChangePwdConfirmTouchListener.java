/*
 * Forwards touch events on the confirm-password field to the activity's visibility toggle, and the
 * boolean the activity returns tells Android whether the touch was consumed.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.MotionEvent;
import android.view.View;

/**
 * 确认密码框可见性切换的触摸监听类
 */
final class ChangePwdConfirmTouchListener implements View.OnTouchListener {
	/* 页面Activity */
	final ChangePwdActivity_ activity;
	
	/**
	 * 构造函数
	 */
	ChangePwdConfirmTouchListener(ChangePwdActivity_ activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return activity.toggleConfirmPasswordVisibility(event);
	}
}
