/*
 * Timer job that, on each run, sends a GET to the URL configured under getNewMessage_url, with
 * LoginCmd.comId as the userId parameter, and passes the reply to the service's shared handler.
 */
package com.torvivan.android.jobenterprise.msg.service;

import android.util.Log;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.job.util.LoginCmd;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

final class MsgCountTask extends TimerTask {
	final GetMsgCountService service;
	MsgCountTask(GetMsgCountService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		// Catching everything keeps an exception from escaping run, which would end the Timer
		// thread and all later polls.
		try {
			Map<String,Object> params=new HashMap<String,Object>();
			String url=Config.getUrl("getNewMessage_url");
			params.put("userId", LoginCmd.comId);
			HttpRequests.get(url, params, service.responseHandler);
			Log.i(service.getClass().getSimpleName(), "服务开始发送请求啦");
		} catch (Exception ex) {
			Log.e("GetMsgCountService", ex.getMessage()==null?service.getClass().getSimpleName():ex.getMessage(), ex);
		}
	}
}
