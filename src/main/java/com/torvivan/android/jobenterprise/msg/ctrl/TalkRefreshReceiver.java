/*
 * Refreshes the talk and fair verify list when a broadcast with the message-list update action
 * arrives, and ignores any other action.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class TalkRefreshReceiver extends BroadcastReceiver {

	final TalkAndFairVerifyListActivity activity;

	TalkRefreshReceiver(final TalkAndFairVerifyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Putting the constant first means an intent with no action simply fails the check.
		if ("com.torvivan.ent.update.msg_list".equals(action)) {
			Log.e(getClass().getSimpleName(), "WhoSeeMe---->NewMsgBDReceiver");
			activity.onRefresh();
		}
	}
}
