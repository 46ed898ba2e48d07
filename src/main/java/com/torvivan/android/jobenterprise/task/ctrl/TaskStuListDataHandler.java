/*
 * Turns one page of student results into list rows. It sets the activity's total from the grid's
 * row count. It then re-serializes the grid data to JSON and parses it back as a list of maps. On
 * the first page it creates the SwipeListAdapter and attaches it, and on later pages it appends to
 * the existing adapter. Finally it calls onLoadComplete. Any exception shows a connection-failure
 * toast, logs, and skips onLoadComplete.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;
import java.util.Map;

class TaskStuListDataHandler extends ObjectRequestHandler<Grid> {
    final TaskStuListActivity activity;

    TaskStuListDataHandler(TaskStuListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void onSuccess(Object grid) {
        try {
            Grid gridObj = (Grid) grid;
            // The row count is turned into text and parsed, so a null count or one beyond int
            // range throws NumberFormatException, which the catch below handles.
            activity.setTotal(Integer.parseInt(gridObj.getTotalRow() + ""));

            String jsonList = JsonHelper.toJson(gridObj.getData());
            List<Map> obj = JsonHelper.parseList(jsonList, Map.class);

            // If the first page parses to null, no adapter is created, so the next successful page
            // takes this branch again and creates it.
            if (activity.adapter == null) {
                if (obj != null) {
                    activity.adapter = new SwipeListAdapter(
                            activity, obj);
                    activity.jobListView.setAdapter(activity.adapter);
                }
            } else {
                if (obj != null) {
                    activity.adapter.addItems(obj);
                }
            }
            activity.onLoadComplete();
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(),
                    "链接失败,请稍候重试!");
            Log.e("TaskStuListActivity", e.getMessage(), e);
        }
    }

}
