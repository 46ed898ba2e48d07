/*
 * Compares the logo update time returned by the server with the one saved under "logoTime" in
 * loginPrefs. When the server's time is newer, it reloads the logo and broadcasts a logo-update
 * intent. Any non-null Date overwrites the saved time. displayLogo runs after the try block
 * whether or not an exception was caught.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.StringUtils;

import java.util.Date;

final class LogoTimeCallback extends ObjectRequestHandler<Date> {

	final ComInfoEditActivity activity;

	LogoTimeCallback(ComInfoEditActivity editActivity, Context context) {
		super(context);
		activity = editActivity;
	}

	@Override
	public final void onSuccess(Object data) {
		try {
			// 0L is the fallback given to toLong. With no usable saved time, a server time of,
			// say, 1000 compares against 0 and triggers a reload.
			long lastTime = StringUtils.toLong(activity.loginPrefs
					.getString("logoTime"), 0L);

			Date date = (Date) data;
			if (date != null) {
				long time = date.getTime();
				// 保存Logo更新时间
				activity.loginPrefs.putString("logoTime",
						new StringBuilder(String.valueOf(time)).toString());
				// The test is strictly greater. Equal times, such as 1000 saved and 1000 returned,
				// skip both the reload and the broadcast.
				if (time > lastTime) {
					ComInfoEditActivity.reloadLogo(activity);
					// 发送广播,通知Logo更新
					Intent intent = new Intent("com.torvivan.update.logo");
					activity.sendBroadcast(intent);
				}
			}
		} catch (Exception e) {
			Log.e("ComInfoEditActivity", e.getMessage(), e);
		}
		ComInfoEditActivity.displayLogo(activity);
	}
}
