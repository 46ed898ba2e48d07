/*
 * Processes a successful delivery-list page. If the audit has passed, it records the total row
 * count and appends the page's ResumeDeliver items to the activity's adapter, creating and
 * attaching the adapter on the first non-null page. Otherwise it opens the common error screen and
 * finishes the list. After either branch, and even if parsing throws, it tells the activity that
 * loading is complete and calls requestData with the activity's requestHandler.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.util.List;

final class DeliverListResponseHandler extends ObjectRequestHandler<StSnapForm> {
	final JobDeliverListActivity activity;
	
	DeliverListResponseHandler(JobDeliverListActivity activity,Context ctx) {
		super(ctx, false);
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(Object result) {
		try{
			if(LoginCmd.isAuditPassed()){
				StSnapForm form = (StSnapForm) result;
				activity.setTotal((int) form.getTotalRow());
				// The payload is serialised to JSON and parsed back so the generic data becomes
				// typed ResumeDeliver objects.
				List<ResumeDeliver> list = JsonHelper.parseList(JsonHelper.toJson(form.getData()), ResumeDeliver.class);
				if(activity.adapter == null){
					if (list != null) {
						activity.adapter = new SwipeListAdapter(activity,list);
						activity.deliverListView.setAdapter(activity.adapter);
					}
				}else{
					if (list != null) {
						activity.adapter.addItems(list);
					}
		        }
			}else{
		    	Intent intent = new Intent(activity, CommonErrorActivity_.class);
		    	activity.startActivity(intent);
		    	activity.finish();
		    }
		}catch(Exception ex){
			LogUtil.logError(getClass(), ex);
		}
		
		activity.onLoadComplete();
		activity.requestData(activity.requestHandler);
	}
}
