/*
 * Receives a raw string response, parses it as Feedback JSON and evaluates its success flag; parse
 * failures are logged.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;

final class ChangePwdFeedbackCallback extends StringRequestHandler {

    private final ChangePwdActivity activity;

    ChangePwdFeedbackCallback(ChangePwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String entity) {
        try {
            // Malformed JSON or a null parse result throws here. String.valueOf keeps a null
            // exception message from breaking the log call.
            JsonHelper.fromJson(entity, Feedback.class).isSuccess();
        } catch (Exception ex) {
            Log.e("ChangePwdActivity", String.valueOf(ex.getMessage()));
        }
    }
}
