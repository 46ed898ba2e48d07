/*
 * Stores the received subscription list on the activity. Only when that list has at least one
 * entry does it broadcast a message-count update and show the type list.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ListRequestHandler;
import com.torvivan.android.job.bo.MsgComSubscribe;

import java.util.List;

final class MyMessageSubscribeCallback extends
		ListRequestHandler<MsgComSubscribe> {

	final MyMessageActivity activity;

	MyMessageSubscribeCallback(final MyMessageActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onListSuccess(List subscribeList) {
		try {
			// The list is stored even when it is null or empty, replacing whatever the activity
			// held before.
			this.activity.subscribeList = subscribeList;
			if (this.activity.subscribeList != null
					&& this.activity.subscribeList.size() > 0) {
				Intent intent = new Intent("com.torvivan.update.msg.num");
				this.activity.sendBroadcast(intent);
				MyMessageActivity.showTypeList(this.activity);
			}
		} catch (Exception e) {
			Log.e(this.activity.TAG, e.getMessage(), e);
		}
	}

}
