/*
 * Handles the logo upload reply. On success it reloads the logo, deletes the local photo file,
 * saves the returned time under "logoTime", broadcasts "com.torvivan.update.logo", finishes the
 * activity and toasts the server message. On failure it only toasts the message.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

import java.io.File;

/**
 * logo上传结果回调
 */
final class UpLoadLogoHandler extends ObjectRequestHandler<Feedback> {
	final UpLoadLogoActivity activity;

	UpLoadLogoHandler(UpLoadLogoActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		try {
			Feedback feedback = (Feedback) data;
			if (feedback.isSuccess()) {//图片上传成功后;
				UpLoadLogoActivity.reloadLogo(activity);
				//删除照片
				File file = new File(activity.photoPath);
				if (file.exists()) {
					file.delete();
				}
				//更新修改时间到本地
				Long vo = (Long) feedback.getVo();
				// The vo is cast to Long and stored as text, so a null vo is saved as the string
				// "null".
				activity.uploadHelper.putString("logoTime",""+vo);
				//发送广播,通知更新logo
				Intent intent = new Intent("com.torvivan.update.logo");
				// Receivers listening for "com.torvivan.update.logo" refresh the logo.
				activity.sendBroadcast(intent);
				activity.finish();
				//提示上传成功.
				MessageHelper.showSingleToast(getContext(), feedback.getMsg());
			} else {
				//提示上传失败
				MessageHelper.showSingleToast(getContext(), feedback.getMsg());
			}
		} catch (Exception e) {
			Log.e(activity.tag, e.getMessage(), e);
		}
	}
}
