/*
 * Receives the fair detail response and normalises it into a Map by a JSON round trip. It stores
 * the Map on the activity as fair and shows the detail when the Map is non-null; parse failures
 * are only logged.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;

import java.util.Map;

final class SignDetailInfoHandler extends ObjectRequestHandler<Object> {
    final JobFairSignDetailActivity activity;

    SignDetailInfoHandler(JobFairSignDetailActivity activity, Context context) {
        super(context, false);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            String json = JsonHelper.toJson(result);
            // Assigned before the null check, so a null parse result also clears any earlier fair.
            activity.fair = JsonHelper.fromJson(json, Map.class);

            if (activity.fair != null) {
                activity.showDetail();
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
