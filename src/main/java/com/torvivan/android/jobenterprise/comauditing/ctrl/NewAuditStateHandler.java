/*
 * Parses the audit status reply for NewAuditComActivity. It copies auditState, dataState and
 * failNum from the vo map into static LoginCmd fields, then shows the fragment for that state
 * pair. Those cached fields are what NewAuditBroadcastReceiver reads later.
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
final class NewAuditStateHandler extends ObjectRequestHandler<Feedback> {
	final NewAuditComActivity activity;

	NewAuditStateHandler(NewAuditComActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object data) {
		try {
			Feedback feedback = (Feedback) data;
			HashMap<String, Integer> map=(HashMap<String, Integer>) feedback.getVo();
			// A missing auditState or dataState key becomes -1, while a missing failNum yields
			// null rather than -1.
			LoginCmd.auditState= map.get("auditState")==null?-1:map.get("auditState");
			LoginCmd.dataState= map.get("dataState")==null?-1:map.get("dataState");
			LoginCmd.msgNum = map.get("failNum")==null? null:map.get("failNum");

			activity.showStateFragment(LoginCmd.auditState,LoginCmd.dataState);
		} catch (Exception e) {
			// A null or non-map vo throws here; the exception is only logged, and no state
			// fragment is shown.
			Log.e(activity.tag, e.getMessage(), e);
		}
	}
}
