/*
 * Takes one page of job posts for the invitation screen. It records the total row count, then
 * converts the Grid's raw map rows into JobInfo objects with a JSON round trip. The first load
 * creates the list adapter; later pages are appended to it.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;
import java.util.Map;

final class InviteJobListHandler extends ObjectRequestHandler<Grid> {
	private final InviteJobPostActivity activity;

	InviteJobListHandler(InviteJobPostActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	public final void onSuccess(Object response) {
		try {
			Grid grid = (Grid) response;
			List<Map<String, Object>> datas = (List<Map<String, Object>>) grid.getData();
			// The long total is narrowed to int. It is set before parsing, so it is kept even if
			// conversion later fails.
			activity.setTotal((int) grid.getTotalRow());
			List<JobInfo> list = JsonHelper.parseList(
					JsonHelper.toJson(datas), JobInfo.class);
			// A null parse result leaves the list unchanged.
			if (list != null) {
				if (activity.adapter == null) {
					activity.adapter = new SwipeListAdapter(activity, list);
					activity.jobPostList.setAdapter(activity.adapter);
				} else {
					activity.adapter.addItems(list);
				}
			}
		} catch (Exception ex) {
			Log.e("InviteJobPostActivity", ex.getMessage(), ex);
		}
		// This sits outside the try, so the activity is told loading ended even after a cast or
		// parse exception.
		activity.onLoadComplete();
	}
}
