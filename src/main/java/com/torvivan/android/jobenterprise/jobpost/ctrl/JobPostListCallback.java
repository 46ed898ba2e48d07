/*
 * Fills the job list screen from a Grid reply. It stores the total row count and converts the data
 * into JobInfo items. It then either builds the first SwipeListAdapter or appends to the existing
 * one, marking each new job id as unchecked in checkedItems. Finally it shows the empty tip when
 * nothing is listed. onLoadComplete runs after the try block, so it is reached on success and
 * after a caught error alike.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

/** 结果岗位集合处理回调 */
final class JobPostListCallback extends ObjectRequestHandler<Grid> {
	
	final JobPostListActivity activity;

	JobPostListCallback(JobPostListActivity activity, Context context) {
		super(context, false);
		this.activity = activity;

	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(Object responseSource) {
		try {
			Grid grid = (Grid) responseSource;
			// The total is parsed from its string form, so a value that is not a valid int lands
			// in the catch block.
			this.activity.setTotal(Integer.parseInt(grid.getTotalRow() + ""));
			// Converting to JSON and back turns the raw data list into typed JobInfo objects.
			List<JobInfo> jobInfoList = JsonHelper.parseList(JsonHelper.toJson((List<JobInfo>) grid.getData()), JobInfo.class);
			if (this.activity.adapter == null) {
				// A null list on the first reply leaves adapter null, and the check below then
				// shows the empty tip.
				if (jobInfoList != null) {
					if(this.activity.checkedItems != null) {
						this.activity.checkedItems.clear();
					}
					
					for (int i = 0; i < jobInfoList.size(); i++) {
						JobInfo jobInfo = jobInfoList.get(i);
						this.activity.checkedItems.put(jobInfo.getId(), false);
					}
					
					this.activity.adapter = new SwipeListAdapter(activity, jobInfoList);
					this.activity.result_list.setAdapter(this.activity.adapter);
				}
			} else {
				if (jobInfoList != null && jobInfoList.size() > 0) {
					// While loading, the previous checked flags are dropped before the new page's
					// ids are added; otherwise the new ids are merged into the existing map.
					if (this.activity.isLoading()) {
						this.activity.checkedItems.clear();
					}
					for (int i = 0; i < jobInfoList.size(); i++) {
						JobInfo jobInfo = jobInfoList.get(i);
						this.activity.checkedItems.put(jobInfo.getId(), false);
					}
					
					this.activity.adapter.addItems(jobInfoList);
				}
			}
			if (this.activity.adapter == null || this.activity.adapter.getCount() == 0) {// 判断岗位数是否为空
				this.activity.noJobTips.setVisibility(View.VISIBLE);
			} else {
				this.activity.noJobTips.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
			MessageHelper.showSingleToast(this.getContext(), "链接失败,请稍候重试!");
			Log.e("JobPostListActivity", e.getMessage(), e);
		}
		this.activity.onLoadComplete();
	}
}
