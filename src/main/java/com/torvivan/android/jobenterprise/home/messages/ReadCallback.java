/*
 * Receives the reply to a setMsgRead request and only logs whether the server reported success.
 * The local read flag is set by the click listener whatever this result is.
 */
package com.torvivan.android.jobenterprise.home.messages;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;

final class ReadCallback extends ObjectRequestHandler<Feedback> {

    final com.torvivan.android.jobenterprise.home.messages.MessageAdapter adapter;

    ReadCallback(com.torvivan.android.jobenterprise.home.messages.MessageAdapter adapter, Context context) {
        super(context, false);
        this.adapter = adapter;
    }


    @Override
    public void onSuccess(Object result) {
        // This method has no try, so a result that is not a Feedback throws here.
        Feedback feedback = (Feedback) result;
        boolean success = feedback.isSuccess();
        LogUtil.log(this.getClass().getSimpleName(), "success:" + success);
    }

}
