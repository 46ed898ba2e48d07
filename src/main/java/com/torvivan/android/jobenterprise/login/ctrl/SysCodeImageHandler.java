/*
 * Shows a captcha on the register screen: each message's obj must be a File, which is turned into
 * a file Uri and set on sysCodeImage. A message without a File fails the cast.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;

// 系统验证码图片，用户接口回调显示内容
final class SysCodeImageHandler extends Handler{
	final RegisterActivity activity;

	SysCodeImageHandler(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		Uri uri = Uri.fromFile((File) message.obj);
		activity.sysCodeImage.setImageURI(uri);
	}
}
