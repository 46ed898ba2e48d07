/*
 * Reloads the interview list through onRefresh when a broadcast arrives whose action is the string
 * form of the InterviewManageActivity class. InterviewResumeDeleteCallback and
 * InterviewResumeSetStateCallback send exactly this action.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class InterviewManageReceiver extends BroadcastReceiver {
	final InterviewManageActivity activity;
	InterviewManageReceiver(InterviewManageActivity activity) {
		this.activity = activity;
	}
	
	public final void onReceive(Context context, Intent intent) {
		String amKey = InterviewManageActivity.class + "";

		if (intent.getAction().equals(amKey)) {
			this.activity.onRefresh();
		}
	}
}
