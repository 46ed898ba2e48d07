package com.torvivan.android.jobenterprise.news.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ScPolicy;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 政策列表处理
 *
 */
final class PolicyListResponseHandler extends StringRequestHandler<String> {
    final PolicyListActivity activity;
    PolicyListResponseHandler(PolicyListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Reads "total" (0 when missing) and the "list" array. The first non-null page creates the
     * adapter and attaches it to listView; later pages are appended with addItems. On any
     * exception it shows a toast, logs, and still calls onLoadComplete.
     */
    @Override
    public final void onRawResponse(String response) {
        try {
            JSONObject resp = new JSONObject(response);
            int total = JsonHelper.getIntOrZero(resp, "total");
            activity.setTotal(total);
            JSONArray jsonArray = JsonHelper.getJsonArraySafe(resp, "list");

            List<ScPolicy> policyList = JsonHelper.parseList(jsonArray.toString(),ScPolicy.class);
            // When the parsed list is null, nothing is shown or added, but onLoadComplete still
            // runs.
            if (activity.adapter == null) {
                if (policyList != null) {
                    activity.adapter = new SwipeListAdapter(activity, policyList);
                    activity.listView.setAdapter(activity.adapter);
                }
            } else {
                if (policyList != null)
                    activity.adapter.addItems(policyList);
            }
            // 完成刷新
            activity.onLoadComplete();
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "获取列表失败,请稍候重试!");
            Log.e("NewsListActivity", e.getMessage(), e);
            activity.onLoadComplete();
        }
    }
}
