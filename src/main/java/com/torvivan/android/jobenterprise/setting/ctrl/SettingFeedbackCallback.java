/*
 * Parses a raw string response as a Feedback and evaluates its success flag; any exception from
 * parsing is caught and ignored without logging.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;

final class SettingFeedbackCallback extends StringRequestHandler {

    private final SettingActivity activity;

    SettingFeedbackCallback(SettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String entity) {
        try {
            JsonHelper.fromJson(entity, Feedback.class).isSuccess();
        } catch (Exception ex) {
        }
    }
}
