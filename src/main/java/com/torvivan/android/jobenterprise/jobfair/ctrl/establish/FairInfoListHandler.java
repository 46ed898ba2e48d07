/*
 * Turns the raw fair list response into list rows. It reads total into the fragment's paging state
 * and parses the data array into ScFair objects. On the first page it creates and attaches the
 * adapter; on later pages it appends to that adapter. It always ends by calling onLoadComplete,
 * whether or not parsing succeeded.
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
 * 双选会列表请求处理
 */
final class FairInfoListHandler extends StringRequestHandler<String> {
    final FairInfoListFragment fragment;

    FairInfoListHandler(FairInfoListFragment fairinfoListFragment,
            Context context) {
        super(context);
        fragment = fairinfoListFragment;
    }

    @Override
    public final void onRawResponse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int total = JsonHelper.getIntOrZero(jsonObject, "total");
            fragment.setTotal(total);
            JSONArray listArray = JsonHelper.getJsonArraySafe(jsonObject, "data");
            json = listArray.toString();
            fragment.fairs = JsonHelper.parseList(json, ScFair.class);
            // Whether the adapter exists, not the page number, decides between first and later
            // pages; a null parse result leaves the list as it was.
            if (fragment.adapter == null) {
                if (fragment.fairs != null) {
                    fragment.adapter = new FragmentListAdapter(fragment, fragment.fairs);
                    fragment.resultList.setAdapter(fragment.adapter);
                }
            } else {
                if (fragment.fairs != null) {
                    fragment.adapter.addItems(fragment.fairs);
                }
            }
            fragment.firstLoad = false;
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "获取列表失败,请稍").show();
            e.printStackTrace();
        }
        fragment.onLoadComplete();
    }
}
