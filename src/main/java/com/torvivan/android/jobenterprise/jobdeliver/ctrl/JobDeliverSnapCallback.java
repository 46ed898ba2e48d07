/*
 * Handles a delivery page response for JobDeliverAndRecommendListActivity. When the audit check
 * passes, it records the total row count and adds the parsed ResumeDeliver items to the list
 * adapter. Otherwise it opens CommonErrorActivity_ and finishes the activity. In every case it
 * then reports the load as complete and issues the next request.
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

final class JobDeliverSnapCallback extends ObjectRequestHandler<StSnapForm> {
	final JobDeliverAndRecommendListActivity activity;

	JobDeliverSnapCallback(JobDeliverAndRecommendListActivity activity,
			Context context) {
		super(context, false);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		try {
			if (LoginCmd.isAuditPassed()) {
				StSnapForm form = (StSnapForm) result;
				activity.setTotal((int) form.getTotalRow());
				// The data is written to JSON and parsed back to get typed ResumeDeliver objects.
				String json = JsonHelper.toJson(form.getData());
				List<ResumeDeliver> items = JsonHelper.parseList(json,
						ResumeDeliver.class);
				// The first non-null page creates the adapter and attaches it. Later pages are
				// appended, and a null list changes nothing.
				if (activity.adapter == null) {
					if (items != null) {
						activity.adapter = new SwipeListAdapter(activity, items);
						activity.jobDeliverList.setAdapter(activity.adapter);
					}
				} else {
					if (items != null) {
						activity.adapter.addItems(items);
					}
				}
			} else {
				Intent intent = new Intent(activity,
						CommonErrorActivity_.class);
				activity.startActivity(intent);
				activity.finish();
			}
		} catch (Exception e) {
			Log.e("JobDeliverAndRecommendListActivity", e.getMessage(), e);
		}
		// These two calls run even after an exception, or after finish() was called above.
		activity.onLoadComplete();
		activity.requestData(activity.httpHandler);
	}
}
