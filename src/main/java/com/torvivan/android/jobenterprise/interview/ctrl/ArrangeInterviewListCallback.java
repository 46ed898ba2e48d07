/*
 * Handles a successful paged response for the interview list screen. It stores the total row count
 * on the activity and turns the page data into InterviewInfoVo items. It then builds the list
 * adapter on the first page or appends to it on later pages, and switches the empty-state layout
 * to match. Any exception shows a retry toast and is logged, and onLoadComplete runs afterwards on
 * both paths.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.InterviewInfoVo;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class ArrangeInterviewListCallback extends
		com.torvivan.android.common.http.handler.ObjectRequestHandler<Grid> {

	final ArrangeInterViewListActivity activity;

	ArrangeInterviewListCallback(
			ArrangeInterViewListActivity pActivity, Context context) {
		super(context, false);
		this.activity = pActivity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		try {
			Grid pageResult = (Grid) result;
			// Concatenating with an empty string lets parseInt read getTotalRow's text whatever
			// its type; text that is not a decimal integer throws and goes to the catch path.
			this.activity.setTotal(Integer.parseInt(pageResult.getTotalRow()
					+ ""));
			// The round trip through JSON turns whatever objects the page data holds into typed
			// InterviewInfoVo instances.
			String jsonObj = JsonHelper
					.toJson((List<InterviewInfoVo>) pageResult.getData());
			List<InterviewInfoVo> list;
			list = JsonHelper.parseList(jsonObj, InterviewInfoVo.class);
			// A null adapter marks the first page: the adapter is built from the list and bound to
			// the view. Later pages only append non-empty results.
			if (this.activity.adapter == null) {
				if (list != null) {
					this.activity.adapter = new SwipeListAdapter(
							this.activity, list);
					this.activity.listView3
							.setAdapter(this.activity.adapter);
				}
			} else {
				if (list != null && list.size() > 0) {
					this.activity.adapter.addItems(list);
				}
			}

			if (this.activity.adapter == null
					|| this.activity.adapter.getCount() == 0) {
				this.activity.noThingsLayout.setVisibility(View.VISIBLE);
			} else {
				this.activity.noThingsLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
			Log.e("ArrangeInterViewListActivity", e.getMessage(), e);
		}
		
		// Sits outside the try so the activity is told loading finished after both the success
		// path and a caught failure.
		this.activity.onLoadComplete();
	}
}
