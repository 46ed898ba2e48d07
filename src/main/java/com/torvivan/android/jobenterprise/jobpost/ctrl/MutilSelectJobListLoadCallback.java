/*
 * Handles one page of the multi-select job list. It records the total row count and converts the
 * grid data into JobInfo objects. It then creates the SwipeListAdapter on the first page, or
 * appends to it on later pages, and calls onLoadComplete.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class MutilSelectJobListLoadCallback extends ObjectRequestHandler<Grid> {
    final MutilSelectJobListActivity activity;

    MutilSelectJobListLoadCallback(MutilSelectJobListActivity mutilSelectJobListActivity, Context context) {
        super(context);
        activity = mutilSelectJobListActivity;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            Grid grid = (Grid) result;
            // The total row value is turned into text and then parsed as an int.
            activity.setTotal(Integer.parseInt((new StringBuilder()).append(grid.getTotalRow()).toString()));
            // The raw data list is serialised to JSON and parsed back into typed JobInfo items.
            List<JobInfo> list = JsonHelper.parseList(JsonHelper.toJson((List) grid.getData()), JobInfo.class);
            if (activity.adapter == null) {
                // A null list on the first page leaves adapter null, so the next page tries to
                // create it again.
                if (list != null) {
                    activity.adapter = new SwipeListAdapter(activity, list);
                    activity.resultList.setAdapter(activity.adapter);
                }
            } else if (list != null) {
                activity.adapter.addItems(list);
            }
            // onLoadComplete runs even when the list was null, but not after an exception.
            activity.onLoadComplete();
        } catch (Exception exception) {
            // Any failure shows an error toast and is logged under the multi-select activity's
            // tag.
            MessageHelper.showSingleToast(getContext(), "\u94FE\u63A5\u5931\u8D25,\u8BF7\u7A0D\u5019\u91CD\u8BD5!");
            Log.e("MutilSelectJobListActivity", exception.getMessage(), exception);
        }
    }
}
