/*
 * Handles a successful deliver-list response for LeastJobDeliverListActivity. When LoginCmd
 * reports the audit as passed, it stores the total row count, converts the page data into
 * ResumeDeliver records, and creates the adapter on the first page or appends to it on later ones.
 * Otherwise it opens CommonErrorActivity_ without extras and finishes the activity. onLoadComplete
 * and the following requestData call sit after the try block, so they run after a normal load,
 * after the audit redirect and after a logged exception alike.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.util.List;

final class LeastDeliverResponseHandler extends ObjectRequestHandler<StSnapForm> {

	final LeastJobDeliverListActivity activity;

	LeastDeliverResponseHandler(LeastJobDeliverListActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object result) {
		try {
			if (LoginCmd.isAuditPassed()) {

				StSnapForm resultMap = (StSnapForm) result;
				activity.setTotal((int) resultMap.getTotalRow());
				// getData is converted without a null check, so only the value parseList returns
				// decides whether the adapter is created or extended.
				List<ResumeDeliver> records = JsonHelper.parseList(JsonHelper.toJson(resultMap.getData()), ResumeDeliver.class);
				// A null adapter marks the first page: it is built from these records and set on
				// jobDeliverList; later pages are appended to it.
				if (activity.adapter == null) {
					if (records != null) {
						activity.adapter = new SwipeListAdapter(
								activity, records);
						activity.jobDeliverList.setAdapter(activity.adapter);
					}
				}
				else if (activity.adapter != null) {
					if (records != null) {
						activity.adapter.addItems(records);
					}
				}
			}
			else {
				Intent intent = new Intent(activity, CommonErrorActivity_.class);
				activity.startActivity(intent);
				activity.finish();
			}
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), e.getMessage(), e);
		}
		activity.onLoadComplete();
		// Hands the activity's own requestHandler back to requestData after every response.
		activity.requestData(activity.requestHandler);
	}
}
