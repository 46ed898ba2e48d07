/*
 * Discards every successful response, so a request sent with this handler changes nothing on
 * success; ObjectRequestHandler decides what the false flag means.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;

final class NoopResponseHandler extends ObjectRequestHandler<Object>{
	
	final JobFairListActivity2 activity;
	
	NoopResponseHandler(JobFairListActivity2 activity,Context ctx){
		super(ctx, false);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {}
	
}
