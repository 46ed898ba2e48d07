/*
 * Receives one page of interviews as a Grid and records the total row count on the activity. It
 * converts the grid data into ComInterview objects by serializing it to JSON and parsing it back.
 * The first non-null page creates the SwipeListAdapter and attaches it to listView4; later pages
 * are appended to the existing adapter. onLoadComplete runs only when all of this succeeds; on any
 * exception a retry toast is shown and the error is logged.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.ComInterview;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class InterviewManageLoadCallback extends ObjectRequestHandler<Grid> {
	final InterviewManageActivity activity;
	InterviewManageLoadCallback(InterviewManageActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		Grid grid;
		try {
			grid = (Grid) rs;
			this.activity.setTotal((int) grid.getTotalRow());
			// The JSON round trip turns the grid's generic data into typed ComInterview objects.
			List datas = (List) JsonHelper.parseList(
					JsonHelper.toJson(grid.getData()), ComInterview.class);

			// The adapter is created lazily, so the first page decides when the list view gets an
			// adapter at all.
			if (this.activity.adapter == null) {
				if (datas != null) {
					this.activity.adapter = new SwipeListAdapter(
							this.activity, datas);
					this.activity.listView4.setAdapter(this.activity.adapter);
				}
			} else {
				this.activity.adapter.addItems(datas);
			}

			activity.onLoadComplete();
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(),  "获取失败 ,请重试!");
			Log.e("InterviewManageActivity", e.getMessage(), e);
		}
	}
}
