/*
 * Handles the response to a Feedback request. On success it only logs whether the returned
 * Feedback reports success, and it never touches the activity it holds.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;

final class TalkAndFairVerifyFeedbackCallback extends ObjectRequestHandler<Feedback> {
    final TalkAndFairVerifyListActivity activity;

    TalkAndFairVerifyFeedbackCallback(TalkAndFairVerifyListActivity activity, Context context) {
        super(context, false);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to Feedback, so a result of any other type throws ClassCastException
        // here.
        boolean success = ((Feedback) result).isSuccess();
        LogUtil.log(getClass().getSimpleName(), "success:" + success);
    }
}
