/*
 * Turns a paged grid reply into mail items. The grid data is serialised back to JSON and parsed as
 * a list, the total row count is stored on the activity, and the items either seed a new adapter
 * set on the list view or are appended to the existing adapter.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.MsgComMail;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class MyMessageMailListCallback extends ObjectRequestHandler<Grid> {

	final MyMessageActivity activity;

	MyMessageMailListCallback(final MyMessageActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		try {
			Grid obj = (Grid) data;
			String json = JsonHelper.toJson(obj.getData());
			List<MsgComMail> listData = JsonHelper.parseList(json,
					MsgComMail.class);
			activity.setTotal((int) obj.getTotalRow());
			if (listData != null) {
				if (activity.adapter == null) {
					activity.adapter = new SwipeListAdapter(
							activity,listData);
					activity.msgListView.setAdapter(activity.adapter);
				} else {
					activity.adapter
							.addItems(listData);
				}
			}
		} catch (Exception e) {
			// A failure in parsing or binding is only logged, so onLoadComplete below still runs
			// and loading ends either way.
			Log.e(activity.TAG, e.getMessage(), e);
		}
		activity.onLoadComplete();
	}
}
