/*
 * Applies one page of tasks from a Grid reply to the task list. It stores the total row count on
 * the activity and converts the data to ComTask objects. For the first page it creates a
 * SwipeListAdapter and attaches it to the list view; for later pages it appends to the existing
 * adapter.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

/*package*/ final class TaskListLoadCallback extends ObjectRequestHandler<Grid> {

    final TaskListActivity activity;

    TaskListLoadCallback(TaskListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        try {
            Grid grid = (Grid) body;
            // The cast to int keeps only the low 32 bits of the long total.
            activity.setTotal((int) grid.getTotalRow());
            String json = JsonHelper.toJson(grid.getData());
            List<ComTask> infoList = JsonHelper.parseList(json, ComTask.class);
            // A null parse result leaves the list unchanged but still reaches onLoadComplete.
            if (infoList != null) {
                if (activity.adapter == null) {
                    activity.adapter = new SwipeListAdapter(activity, infoList);
                    activity.taskListView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.addItems(infoList);
                }
            }
        } catch (Exception e) {
            Log.e(activity.getTag(), e.getMessage(), e);
        }
        // onLoadComplete sits outside the try, so it is called even when parsing or the adapter
        // update throws.
        activity.onLoadComplete();
    }
}
