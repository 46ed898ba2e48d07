/*
 * Reloads the interview edit screen when a broadcast with the matching action arrives. It calls
 * loadInterview and, if an interview exists afterwards, refreshes the count of chosen candidates.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class InterviewEditReceiver extends BroadcastReceiver {
	final InterviewEditActivity activity;
	
	InterviewEditReceiver(InterviewEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// the broadcast action is the string form of the activity class
		String amKey = InterviewEditActivity.class + "";
		if(intent.getAction().equals(amKey)) {
			this.activity.loadInterview();
			// The count refresh depends on comInterview as loadInterview left it.
			if (this.activity.comInterview != null) {
				InterviewEditActivity.loadChooseCount(this.activity);
			}
		}

	}
}
