/*
 * Background thread that sends one geocoding GET request for an address within a city. The reply
 * goes to a GeocodeHandler built in the constructor, which later writes the resulting GeoLocation
 * into the given view's tag.
 */
package com.torvivan.android.job.util;

import android.view.View;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 百度地址解析任务
 */
public final class GeocodeTask extends Thread {
    View view;
    String address;
    String city;
    StringRequestHandler handler = null;

    public GeocodeTask(String cityName, String addr, View v) {
        this.view = v;
        this.address = addr;
        this.city = cityName;
        // The handler holds this task so it can reach the view and the address when the reply
        // arrives.
        this.handler = new GeocodeHandler(this, this.view.getContext(), addr);
    }

    @Override
    public final void run() {
        try {
            // The access key comes from string resources and the endpoint from Config. Both are
            // sent as query parameters along with output=json, the address and the city.
            String ak = StringUtils.getResString(view.getContext(), R.string.web_ak);
            String api = Config.getUrl("getBaiduLocation_url");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("output", "json");
            params.put("ak", ak);
            params.put("address", address);
            params.put("city", city);
            HttpRequests.get(api, params, handler);
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
    }
}
