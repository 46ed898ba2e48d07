/*
 * Fills the job selection list from one Grid page. It sets the total row count and converts the
 * data to JobInfo objects via JSON. The first non-null page creates the SwipeListAdapter on
 * resultListView; later pages are appended. onLoadComplete runs only on success; any exception
 * shows a connection-failed toast and is logged.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class SelectJobLoadCallback extends ObjectRequestHandler<Grid> {
	final SelectJobListActivity activity;
	SelectJobLoadCallback(SelectJobListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		try {
			Grid grid = (Grid) rs;
			this.activity
					.setTotal(Integer.parseInt(grid.getTotalRow() + ""));
			List datas = (List) JsonHelper.parseList(
					JsonHelper.toJson((List) grid.getData()), JobInfo.class);

			if (this.activity.adapter == null) {
				if (datas != null) {
					this.activity.adapter = new SwipeListAdapter(
							this.activity, datas);
					this.activity.resultListView.setAdapter(this.activity.adapter);
				}
			} else {
				if (datas != null) {
					this.activity.adapter.addItems(datas);
				}
			}

			this.activity.onLoadComplete();
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(),  "链接失败,请稍候重试!");
			Log.e("SelectJobListActivity", e.getMessage(), e);
		}
	}
}
