/*
 * Shows a short toast once the interview notice request returns. One of two messages is chosen by
 * whether the returned Feedback reports success.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.content.Context;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

/**
 * 异步处理数据.
 */
final class InterviewNoticeCallback extends ObjectRequestHandler<Feedback> {

    final InterviewNoticeActivity activity;

    InterviewNoticeCallback(InterviewNoticeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object feedback) {
        // The cast is unchecked, so a result that is not a Feedback throws here.
        Feedback f = (Feedback) feedback;
        String msg = f.isSuccess() ? "\u53d1\u9001\u8058\u7528\u901a\u77e5\u6210\u529f." : "\u53d1\u9001\u8058\u7528\u901a\u77e5\u5931\u8d25.";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

}
