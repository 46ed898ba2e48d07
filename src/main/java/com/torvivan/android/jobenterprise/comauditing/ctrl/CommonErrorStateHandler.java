/*
 * Stores the audit status returned by the server in the static fields LoginCmd.auditState and
 * LoginCmd.dataState, and then has CommonErrorActivity display it.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.job.util.LoginCmd;

import java.util.HashMap;

/**
 * 请求审核状态监听
 */
final class CommonErrorStateHandler extends ObjectRequestHandler<Feedback> {
	final CommonErrorActivity activity;

	CommonErrorStateHandler(CommonErrorActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object data) {
		try {
			Feedback feedback = (Feedback) data;
			// The vo is read as a map of state names to integers, and a missing key becomes -1. A
			// null vo throws and is only logged; the previous LoginCmd values stay in place and
			// showAuditState is not called.
			HashMap<String, Integer> map=(HashMap<String, Integer>) feedback.getVo();
			LoginCmd.auditState= map.get("auditState")==null?-1:map.get("auditState");
			LoginCmd.dataState= map.get("dataState")==null?-1:map.get("dataState");
			CommonErrorActivity.showAuditState(activity);
		} catch (Exception e) {
			Log.e(activity.logTag, e.getMessage(), e);
		}
	}
}
