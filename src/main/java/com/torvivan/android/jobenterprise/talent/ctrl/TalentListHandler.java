/*
 * Loads one page of the reserved-resume list. It reads the StSnapForm total and data, then turns
 * the data into CompanyReserveVo items with a JSON round trip. The first page creates the
 * SwipeListAdapter and binds it to the list view; later pages are appended. A null parse result
 * changes nothing.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

/**
 * 用于加载简历预定列表的数据。CompanyReserveVo
 */
final class TalentListHandler extends ObjectRequestHandler<StSnapForm> {

	private final MyTalentListActivity activity;

	TalentListHandler(MyTalentListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object response) {
		try {
			StSnapForm stSnapForm = (StSnapForm) response;
			// getTotalRow gives a Long. A null total throws on unboxing, which the catch only
			// logs; intValue truncates totals beyond int range.
			Long total = stSnapForm.getTotalRow();
			activity.setTotal(total.intValue());
			List<CompanyReserveVo> attentionCompanys = JsonHelper
					.parseList(JsonHelper.toJson(stSnapForm.getData()),
							CompanyReserveVo.class);
			if (attentionCompanys != null) {
				if (activity.adapter == null) {
					activity.adapter = new SwipeListAdapter(activity,
							attentionCompanys);
					activity.talentListView.setAdapter(activity.adapter);

				} else {
					activity.adapter.addItems(attentionCompanys);
				}

			}
		} catch (Exception ex) {
			// The log tag comes from the activity's logTag field.
			Log.e(activity.logTag, ex.getMessage(), ex);
		}
		// This sits outside the try, so completion is reported even after a failure.
		activity.onLoadComplete();
	}
}
