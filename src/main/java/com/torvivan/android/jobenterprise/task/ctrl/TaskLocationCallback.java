/*
 * Reads a raw JSON string reply and, when it carries status 0, extracts longitude and latitude
 * from result.location.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.LogUtil;

import org.json.JSONObject;

/*package*/ final class TaskLocationCallback extends StringRequestHandler {

    final TaskListActivity activity;

    TaskLocationCallback(TaskListActivity activity, Context context) {
        super(context, (byte) 0);
        this.activity = activity;
    }

    @Override
    public final void onRawResponse(String body) {
        try {
            // Bodies without the text "status" are skipped without parsing; a body that contains
            // it but is not valid JSON throws and is logged.
            if (body.contains("status")) {
                JSONObject result = new JSONObject(body);
                int code = result.getInt("status");
                // Any other status leaves the result object unread.
                if (code == 0) {
                    JSONObject res = result.getJSONObject("result");
                    JSONObject location = res.getJSONObject("location");
                    Double longitude = location.getDouble("lng");
                    Double latitude = location.getDouble("lat");
                }
            }
        } catch (Exception e) {
            // A missing result, location, lng or lat key also throws and goes to LogUtil with this
            // class.
            LogUtil.logException(getClass(), e);
        }
    }
}
