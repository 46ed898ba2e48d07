/*
 * Handles one page of position-list results. It sets the activity's total from the Grid, turns the
 * Grid's data into JobHurlInfo items, and creates the adapter on the first load or appends to it
 * on later loads. The empty-state tip shows when nothing is listed. Any failure shows a connection
 * toast, and onLoadComplete runs in every case.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class PositionListLoadCallback extends ObjectRequestHandler<Grid>{

	final PositionListActivity activity;
	
    PositionListLoadCallback(PositionListActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result)
    {
        try
        {
            Grid grid = (Grid)result;
            // Round-trips totalRow through a string, e.g. a total of 42 becomes "42" and then 42;
            // a value that does not parse as an int throws into the catch.
            activity.setTotal(Integer.parseInt( new StringBuilder(String.valueOf(grid.getTotalRow())).toString()));
            // The raw data is serialised to JSON and parsed back so that each element becomes a
            // JobHurlInfo.
            List<JobHurlInfo> jobList = JsonHelper.parseList(JsonHelper.toJson((List) grid.getData()), JobHurlInfo.class);
            // On the first load an adapter is made whenever parsing gave a list, even an empty
            // one; later loads append only non-empty lists.
            if(activity.adapter == null) {
            	if(jobList != null) {
            		activity.adapter = new SwipeListAdapter(activity, jobList);
            		activity.resultList.setAdapter(activity.adapter);
            	}
            } else {
            	if(jobList != null && jobList.size() > 0) {
            		activity.adapter.addItems(jobList);
            	}
            }
            // A missing adapter and a zero count both mean there is nothing to show.
            if(activity.adapter == null || activity.adapter.getCount() == 0) {
            	activity.noThingsTips.setVisibility(View.VISIBLE);
            } else {
            	activity.noThingsTips.setVisibility(View.GONE);
            }
        }
        catch(Exception exception)
        {
            MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
            LogUtil.logError(getClass(), exception);
        }
        // Placed outside the try, so the activity's loading state ends even when parsing or the
        // adapter throws.
        activity.onLoadComplete();
    }	
}
