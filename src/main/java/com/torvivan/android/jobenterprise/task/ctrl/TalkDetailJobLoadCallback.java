/*
 * Fills the job section of the talk detail screen from a paged Grid reply. It writes the grid's
 * total row count into jobCountView, converts the raw data to ComTaskJob objects stored on the
 * activity, and shows the job list only if at least one job came back.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTaskJob;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;

import java.util.Collection;

/*package*/ final class TalkDetailJobLoadCallback extends ObjectRequestHandler<Grid> {

    final TalkDetailActivity activity;

    TalkDetailJobLoadCallback(TalkDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        try {
            Grid grid = (Grid) body;
            Collection jobList = grid.getData();
            long count = grid.getTotalRow();
            // The number shown is the grid's total row count, taken separately from the size of
            // jobList.
            activity.jobCountView.setText(count + "");
            // The JSON round trip turns the untyped data collection into typed ComTaskJob objects.
            String json = JsonHelper.toJson(jobList);
            activity.jobs = JsonHelper.parseList(json, ComTaskJob.class);
            if ((activity.jobs != null) && (activity.jobs.size() > 0)) {
                activity.showJobsList();
            }
        } catch (Exception e) {
            Log.e(activity.logTag, e.getMessage(), e);
        }
    }
}
