/*
 * Handles the server's reply to a logo upload. On success it reloads the logo, deletes the local
 * image file at activity.imagePath, saves the returned update time to loginPrefs under "logoTime"
 * and broadcasts a logo-update intent. The server's message is shown as a toast on both success
 * and failure. displayLogo runs after the try block whether or not an exception was caught.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

import java.io.File;

final class LogoUploadCallback extends ObjectRequestHandler<Feedback> {
	final ComInfoEditActivity activity;
	LogoUploadCallback(ComInfoEditActivity editActivity, Context context) {
		super(context);
		activity = editActivity;
	}
	@Override
	public final void onSuccess(Object data) {
		try {
			// logo上传时刷新
			Feedback feedback = (Feedback) data;
			if (feedback.isSuccess()) {
				ComInfoEditActivity.reloadLogo(activity);
				File file = new File(activity.imagePath);
				if (file.exists()) {
					file.delete();
				}
				// The vo is cast to Long. A null vo is saved as the text "null". Any other type
				// makes the cast throw, which skips the broadcast and the toast.
				Long logoTime = (Long) feedback.getVo();
				// 保存Logo更新时间
				activity.loginPrefs.putString("logoTime", logoTime + "");
				// 发送广播,通知Logo更新
				Intent intent = new Intent("com.torvivan.update.logo");
				activity.sendBroadcast(intent);

				MessageHelper.showSingleToast(getContext(), feedback.getMsg());
			} else {
				MessageHelper.showSingleToast(getContext(), feedback.getMsg());
			}
		} catch (Exception e) {
			Log.e("ComInfoEditActivity", e.getMessage(), e);
		}
		ComInfoEditActivity.displayLogo(activity);
	}
}
