/*
 * Handles the raw JSON string of a fair-list page. It stores the total, parses the data array into
 * maps, and either creates the list adapter or appends the new rows to the existing one. It then
 * shows or hides the empty tip and tells the activity that loading has finished.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;
import android.view.View;

import java.util.Map;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

final class JobFairListCallback extends StringRequestHandler<String>{
	
	final JobFairListActivity2 activity;
	
	JobFairListCallback(JobFairListActivity2 activity,Context ctx){
		super(ctx);
		this.activity = activity;
	}

	@Override
	public void onRawResponse(String response) {
		try {
			JSONObject trunk = new JSONObject(response);
			int totalCount = JsonHelper.getIntOrZero(trunk, "total");
			activity.setTotal(totalCount);
			JSONArray data = JsonHelper.getJsonArraySafe(trunk, "data");
			activity.fairList = JsonHelper.parseList(data.toString(), Map.class);
			// The adapter is created only once. Later pages go through addItems, so the list grows
			// page by page and is never replaced.
			if(activity.adapter == null){
				if(activity.fairList != null){
					activity.adapter = new SwipeListAdapter(activity,activity.fairList);
					activity.listView5.setAdapter(activity.adapter);
				}
			}else{
				if(activity.fairList != null){
					activity.adapter.addItems(activity.fairList);
				}
			}
			// The empty tip shows when nothing has been loaded so far, and is hidden otherwise.
			if(activity.adapter == null || activity.adapter.getCount() == 0)
				activity.noThingsTipsLayout.setVisibility(View.VISIBLE);
			else
				activity.noThingsTipsLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(), "获取列表失败,请稍").show();
			LogUtil.logException(getClass(), e);
		}
		// Runs after both success and a caught failure, so the activity's loading state is cleared
		// even when parsing throws.
		activity.onLoadComplete();
	}
	
}
