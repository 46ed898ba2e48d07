/*
 * Reads the send-code response as a Feedback. On success it shows a "code sent" toast; otherwise
 * it shows the server's message and resets the activity's countdown.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/**
 * 发送验证码异步请求
 */
final class SendCodeResultHandler extends ObjectRequestHandler<Feedback> {
    /* 页面Activity */
    final EditCeilPhoneActivity activity;

    SendCodeResultHandler(EditCeilPhoneActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        Feedback f = (Feedback) o;
        if (f.isSuccess()) {
            MessageHelper.showSingleToast(activity, "手机验证码已发送,请注意查收");
        } else {
            MessageHelper.showSingleToast(activity, f.getMsg());
            // 发送失败，重置倒计时
            activity.countDownTimer.onFinish();
            // cancel follows the direct onFinish call, so the finish handling runs now and no
            // further ticks follow.
            activity.countDownTimer.cancel();
        }
    }
}
