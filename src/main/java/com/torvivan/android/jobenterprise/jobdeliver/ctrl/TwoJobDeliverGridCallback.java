/*
 * Handles a student invite page response for Two_JobDeliverAndRecommendListActivity and adds the
 * parsed StudentInvite items to the interested list. It writes the grid's total row count into
 * activity.pageIndex. After each handled response, it has the activity recompute the interested
 * list's height.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.jobdeliver.adapter.StudentInviteAdapter;

import java.util.List;

final class TwoJobDeliverGridCallback extends ObjectRequestHandler<Grid> {
    final Two_JobDeliverAndRecommendListActivity activity;

    TwoJobDeliverGridCallback(Two_JobDeliverAndRecommendListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            Grid form = (Grid) result;
            // The raw grid data is cast to a list, written to JSON and parsed back to typed
            // StudentInvite objects.
            String json = JsonHelper.toJson((List<?>) form.getData());

            List<StudentInvite> items = JsonHelper.parseList(json, StudentInvite.class);
            activity.pageIndex = (int) form.getTotalRow();
            // The first non-null result creates the adapter, attaches it, then adds the items.
            // Later results append, and a null list is skipped.
            if (activity.interestedAdapter == null) {
                if (items != null) {
                    activity.interestedAdapter = new StudentInviteAdapter(activity);
                    activity.interestedList.setAdapter(activity.interestedAdapter);
                    activity.interestedAdapter.addItems(items);
                }
            } else {
                if (items != null) {
                    activity.interestedAdapter.addItems(items);
                }
            }
            // Runs even when items is null. An exception above skips it and is only logged.
            activity.fixListHeight(activity.interestedList);
        } catch (Exception e) {
            Log.e("Two_JobDeliverAndRecommendListActivity", e.getMessage(), e);
        }
    }
}
