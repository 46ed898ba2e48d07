/*
 * Reads the phone-submit response as a Feedback. On success it returns the entered number to the
 * calling activity and closes the page; otherwise it only shows the server's message and the page
 * stays open.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/**
 * 提交手机号码异步请求
 */
final class SubmitPhoneResultHandler extends ObjectRequestHandler<Feedback> {

    /* 页面Activity */
    final EditCeilPhoneActivity activity;

    /**
	 * 构造函数
	 */
	SubmitPhoneResultHandler(EditCeilPhoneActivity activity, Context c) {
		super(c);
		this.activity = activity;
	}

	@Override
    public final void onSuccess(Object o) {
        Feedback f = (Feedback) o;
        if (f.isSuccess()) {
            MessageHelper.showSingleToast(activity, "提交手机号成功");
            Intent intent = new Intent();
            // The number is read from phoneEdit when the response arrives, so the "phone" extra
            // carries whatever the field holds at that moment, before finish closes the page.
            intent.putExtra("phone", activity.phoneEdit.getText().toString());
            
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            MessageHelper.showSingleToast(activity, f.getMsg());
        }
    }

}
