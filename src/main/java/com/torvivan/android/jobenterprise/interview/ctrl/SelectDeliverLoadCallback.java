/*
 * Loads one page of resume deliveries for the selection screen. It records the total row count and
 * converts the page data to ResumeDeliver objects by a JSON round trip. The first non-null page
 * creates the adapter on deliverListView; later pages are appended.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class SelectDeliverLoadCallback extends
		ObjectRequestHandler<StSnapForm> {
	final SelectDeliverActivity activity;
	SelectDeliverLoadCallback(SelectDeliverActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		try {
			StSnapForm resumeForm = (StSnapForm) rs;
			this.activity.setTotal((int) resumeForm.getTotalRow());
			List datas = (List) JsonHelper.parseList(
					JsonHelper.toJson(resumeForm.getData()),
					ResumeDeliver.class);

			if (this.activity.adapter == null) {
				if (datas != null) {
					this.activity.adapter = new SwipeListAdapter(
							this.activity, datas);
					this.activity.deliverListView.setAdapter(this.activity.adapter);
				}
			} else {
				if (datas != null) {
					this.activity.adapter.addItems(datas);
				}
			}
		} catch (Exception e) {
			Log.e("SelectDeliverActivity",
					e.getMessage(), e);

		}

		// This call sits outside the try, so loading ends even when the reply cannot be parsed,
		// unlike the other load callbacks in this package.
		this.activity.onLoadComplete();
	}
}
