/*
 * Fills the interview name input from a Feedback whose vo is an Integer session count. The name
 * combines today's date, formatted yyyy-MM-dd, with the count plus one. An unsuccessful feedback
 * leaves the field unchanged, and a cast failure is logged.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;

/**
 * 创建面试:请求面试名称的回调函数<br>
 * <br>
 */
final class InterViewTitleCallback extends ObjectRequestHandler<Feedback> {

    InterViewTitleCallback(ArrangeInterViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final ArrangeInterViewActivity activity;

    @Override
    public void onSuccess(final Object object) {
        try {
            // 获取数据
            Feedback feedback = (Feedback) object;
            if (feedback.isSuccess()) {
                // 设置新的面试名称
                Integer sessionNum = (Integer) feedback.getVo();
                // A null or negative count leaves the name untouched. A count of 2 is incremented
                // to 3, so the name ends in 第3场.
                if (sessionNum != null && sessionNum >= 0) {
                    sessionNum++;
                    activity.interviewNameInput.setText(
                            "批量面试_" + DateUtil.formatNow("yyyy-MM-dd") + "_第" + sessionNum + "场");
                }
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
    }
}
