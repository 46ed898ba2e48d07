/*
 * Applies one page of a task's posts from a Grid reply to the post list and keeps the activity's
 * selectedStates map in step with the rows. It records actionLoad as the pending action, stores
 * the total and converts the data to ComTaskJob objects, adding each new id as unselected. For the
 * first page it builds and attaches a SwipeListAdapter; later pages are appended.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTaskJob;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

/*package*/ final class TaskPostListLoadCallback extends ObjectRequestHandler<Grid> {

    final TaskPostListActivity activity;

    TaskPostListLoadCallback(TaskPostListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        try {
            activity.pendingAction = activity.actionLoad;
            Grid grid = (Grid) body;
            // The long total goes through text and back to int; a value outside int range makes
            // parseInt throw, which lands in the catch.
            int total = Integer.parseInt(grid.getTotalRow() + "");
            activity.setTotal(total);
            List<ComTaskJob> data = (List<ComTaskJob>) grid.getData();
            String json = JsonHelper.toJson(data);
            List<ComTaskJob> infoList = JsonHelper.parseList(json, ComTaskJob.class);

            if (infoList != null) {
                if (activity.adapter == null) {
                    // On first load any earlier entries are cleared, so the map holds only ids of
                    // the rows about to be shown.
                    if (activity.selectedStates != null) {
                        activity.selectedStates.clear();
                    }
                    for (int i = 0; i < infoList.size(); i++) {
                        ComTaskJob info = infoList.get(i);
                        // Each id maps to false, so every row starts unselected; a repeated id
                        // keeps a single entry.
                        activity.selectedStates.put(info.getId(), false);
                    }
                    activity.adapter = new SwipeListAdapter(activity, infoList);
                    activity.jobListView.setAdapter(activity.adapter);
                } else {
                    // isLoading decides whether this page replaces the selection states or adds to
                    // them; when it returns false, states for rows already shown are kept.
                    if (activity.isLoading()) {
                        activity.selectedStates.clear();
                    }
                    for (int i = 0; i < infoList.size(); i++) {
                        ComTaskJob info = infoList.get(i);
                        activity.selectedStates.put(info.getId(), false);
                    }
                    // addItems appends, so rows already in the adapter stay even when the
                    // selection states were cleared.
                    activity.adapter.addItems(infoList);
                }
            }
            // Inside the try, so onLoadComplete is skipped when any earlier step throws; the catch
            // then only shows the retry toast.
            activity.onLoadComplete();
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
            Log.e("TaskPostListActivity", e.getMessage(), e);
        }
    }
}
