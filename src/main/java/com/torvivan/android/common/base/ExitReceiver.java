/*
 * Shuts down the component this receiver is registered in when its broadcast arrives: activities
 * are finished and services stop themselves. It logs the outcome under a short class name.
 */
package com.torvivan.android.common.base;

import android.app.Activity;
import android.app.Service;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.torvivan.android.common.util.LogUtil;

public class ExitReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context c, Intent intent) {
		String errorMsg = "";
		if (c != null) {
			try {
				try {
					// For a context printing as com.example.MainActivity@1a2b, the text between
					// the last dot and the at sign is MainActivity. A missing at sign makes
					// substring throw, which is logged and leaves the name empty.
					errorMsg = c.toString().substring(c.toString().lastIndexOf(".") + 1, c.toString().indexOf("@"));
				} catch (Exception e) {
					LogUtil.logException(this.getClass(), e);
				}
				if (c instanceof Activity) {
					Activity a = (Activity) c;
					a.finish();
				} else if (c instanceof TabActivity) {
					TabActivity a = (TabActivity) c;
					a.finish();
				} else if (c instanceof FragmentActivity) {
					FragmentActivity a = (FragmentActivity) c;
					a.finish();
				} else if (c instanceof Service) {
					Service a = (Service) c;
					a.stopSelf();
				}
				Log.v("ExitReceiver", errorMsg + "_exit!!!!");
			} catch (Exception e) {
				Log.e("ExitReceiver", e.getMessage(), e);
				errorMsg = String.valueOf(errorMsg) + "_关闭出错";
				LogUtil.logMessage("ExitReceiver", errorMsg);
			}
		}
	}
}
