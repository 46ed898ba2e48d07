/*
 * Refreshes the who-saw-me list when a broadcast with the message-list update action arrives;
 * other actions, and a null action, fail the check.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WhoSeeMeRefreshReceiver extends BroadcastReceiver {

	final WhoSeeMeActivity activity;

	WhoSeeMeRefreshReceiver(final WhoSeeMeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.torvivan.ent.update.msg_list".equals(action)) {
			activity.onRefresh();
		}
	}
}
