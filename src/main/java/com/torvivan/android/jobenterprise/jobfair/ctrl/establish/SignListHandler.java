/*
 * Parses the sign list response. total goes to the fragment's paging state, and the list array
 * becomes ScFair rows. On the first page these rows create and attach the adapter; on later pages
 * they are appended. On success it clears initialized and calls onLoadComplete; parse errors show
 * a toast.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.content.Context;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ScFair;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.FragmentListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 签到列表请求处理
 */
final class SignListHandler extends StringRequestHandler<String> {
    final SignListFragment fragment;

    SignListHandler(SignListFragment signListFragment,
            Context context) {
        super(context);
        fragment = signListFragment;
    }

    @Override
    public final void onRawResponse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
			int total = JsonHelper.getIntOrZero(jsonObject, "total");
			fragment.setTotal(total);
            // The rows come from the list array here, not from data as in the fair info reply.
            JSONArray listArray = JsonHelper.getJsonArraySafe(jsonObject, "list");
            json = listArray.toString();
            fragment.fairs = JsonHelper.parseList(json, ScFair.class);
            if (fragment.adapter == null) {
                if (fragment.fairs != null) {
                    fragment.adapter = new FragmentListAdapter(fragment, fragment.fairs);
                    fragment.list.setAdapter(fragment.adapter);
                }
            } else {
                if (fragment.fairs != null) {
                    fragment.adapter.addItems(fragment.fairs);
                }
            }
            // initialized is cleared only after parsing succeeds, so a failed first load runs
            // again the next time the tab becomes visible.
            fragment.initialized = false;
            fragment.onLoadComplete();
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "获取列表失败,请稍").show();
            e.printStackTrace();
        }
    }
}
