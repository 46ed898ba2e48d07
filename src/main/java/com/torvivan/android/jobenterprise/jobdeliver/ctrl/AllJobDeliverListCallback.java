/*
 * Handles a successful deliver-list page response for AllJobDeliverListActivity. It stores the
 * total row count, converts the page data into ResumeDeliver records, and either creates the list
 * adapter on the first page or appends to the existing one. It then shows or hides the empty-state
 * tip. The activity's adapter field is the shared state that tells the first page from later ones.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.Collection;
import java.util.List;

/**
 * 描述：投递简历方法，加载列表成功后，修改状态列表显示的条数
 */
final class AllJobDeliverListCallback extends ObjectRequestHandler<StSnapForm> {

	final AllJobDeliverListActivity activity;

	AllJobDeliverListCallback(AllJobDeliverListActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object result) {
		try {
			StSnapForm resultMap = (StSnapForm) result;
			activity.setTotal((int) resultMap.getTotalRow());
			Collection temp = resultMap.getData();
			List<ResumeDeliver> records = null;
			if (temp != null) {
				// The JSON round trip turns the untyped data elements into ResumeDeliver objects;
				// when data is null, records stays null and the adapter is left untouched.
				records = JsonHelper.parseList(JsonHelper.toJson(temp), ResumeDeliver.class);
			}
			if (activity.adapter == null) {
				if (records != null) {
					activity.adapter = new SwipeListAdapter(activity,
							records);
					activity.deliverList.setAdapter(activity.adapter);
				}

			}
			else {
				if (records != null) {
					activity.adapter.addItems(records);
				}
			}

			// The adapter can still be null here when the first response carried no data, and that
			// counts as an empty list.
			if (activity.adapter == null || activity.adapter.getCount() == 0) {
				activity.noThingsTipsView.setVisibility(View.VISIBLE);
			}
			else {
				activity.noThingsTipsView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.e(AllJobDeliverListActivity.class.getSimpleName(), e.getMessage(), e);
		}
		// This runs outside the try, so the activity leaves its loading state even when a cast or
		// parse throws.
		activity.onLoadComplete();
	}

}
