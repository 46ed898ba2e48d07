/*
 * Takes a request result as a map and turns its optional "noticed" and "stSnap" entries into typed
 * objects stored on the feedback activity, then asks the activity to show each one. Each key is
 * handled on its own, and a missing key leaves the matching activity field untouched.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.StSnap;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.Noticed;

import java.util.Map;

/**
 * 异步处理数据.
 */
final class EmployFeedbackDataHandler extends ObjectRequestHandler<Object> {

    final EmployFeedbackActivity activity;

    EmployFeedbackDataHandler(EmployFeedbackActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        // Any failure is logged and swallowed, including a null or non-map result or an entry that
        // cannot be converted. A noticed entry already shown stays shown even if the snap
        // conversion then fails.
        try {
            Map<String, Object> m = (Map<String, Object>) data;
            if (m.containsKey("noticed")) {
                // Round-trips the raw map value through JSON to build a Noticed object from the
                // untyped data.
                activity.noticed = JsonHelper.fromJson(JsonHelper.toJson(m.get("noticed")), Noticed.class);
                EmployFeedbackActivity.showNoticed(activity);
            }
            if (m.containsKey("stSnap")) {
                activity.snap = JsonHelper.fromJson(JsonHelper.toJson(m.get("stSnap")), StSnap.class);
                EmployFeedbackActivity.showSnap(activity);
            }
        } catch (Exception e) {
            LogUtil.error(getClass(), e);
        }
    }

}
