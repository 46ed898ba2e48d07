package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class PositionTalentListHandler extends ObjectRequestHandler<Grid> {
	private final PositionTalentListActivity activity;

	PositionTalentListHandler(PositionTalentListActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	/**
	 * A response that is not a Grid, null included, only shows a failure toast. A null parsed list
	 * leaves the adapter unchanged. onLoadComplete and requestData run in every case, even
	 * after an exception.
	 */
	public final void onSuccess(Object response) {
		try {
			if (response instanceof Grid) {
				Grid grid = (Grid) response;
				activity.setTotal((int) grid.getTotalRow());
				List<CompanyReserveVo> list = JsonHelper.parseList(
						JsonHelper.toJson(grid.getData()), CompanyReserveVo.class);
				if (activity.adapter == null) {
					if (list != null) {
						activity.adapter = new SwipeListAdapter(
								activity, list);
						activity.resultListView.setAdapter(activity.adapter);
					}
				} else {
					if (list != null) {
						activity.adapter.addItems(list);
					}
				}
			} else {
				MessageHelper.showSingleToast(activity, "获取人才库信息失败,请稍候重试");
			}
		} catch (Exception ex) {
			Log.e("PositionTalentListActivity", ex.getMessage(), ex);
		}
		activity.onLoadComplete();
		activity.requestData(activity.listHandler);
	}
}
