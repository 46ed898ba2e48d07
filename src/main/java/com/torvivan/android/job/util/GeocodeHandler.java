/*
 * Receives the geocoding reply for a GeocodeTask and first shows the queried address in the task's
 * view. On status 0 it reads lng and lat from result.location and posts a LocationTagSetter to the
 * UI thread, which stores them as the view's tag. Any other status clears the tag and shows a
 * toast asking for a more detailed address.
 */
package com.torvivan.android.job.util;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

import org.json.JSONObject;

/**
 * 地址解析回调
 *
 * @package com.torvivan.android.job.util
 */
final class GeocodeHandler extends StringRequestHandler {
    private final String address;
    final GeocodeTask task;

    GeocodeHandler(GeocodeTask geocodeTask, Context context, String addr) {
        super(context);
        this.task = geocodeTask;
        this.address = addr;
    }

    @Override
    public final void onRawResponse(String str) {
        ((TextView)task.view).setText(address);
        try {
            // A body without "status" is ignored, which leaves the previous tag in place.
            if (str.contains("status")) {
                JSONObject json = new JSONObject(str);
                if (json.getInt("status") == 0) {
                    JSONObject locationJson = json.getJSONObject("result")
                            .getJSONObject("location");
                    Double longitude = locationJson.getDouble("lng");
                    Double latitude = locationJson.getDouble("lat");
                    ((Activity) task.view.getContext()).runOnUiThread(new LocationTagSetter(task,
                            longitude, latitude, task.view));
                } else {
                    task.view.setTag(null);
                    MessageHelper.showSingleToast(this.task.view.getContext(), "您输入的地址不详细或不合法,请重新输入!\n如:某街/某路等");
                }
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
    }
}
