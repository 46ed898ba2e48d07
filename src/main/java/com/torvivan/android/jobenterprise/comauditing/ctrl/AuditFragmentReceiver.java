/*
 * Broadcast receiver that makes AuditComActivity re-run checkAuditState when an intent carries the
 * extra from="AuditFragment". Other non-null values of "from" are ignored.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AuditFragmentReceiver extends BroadcastReceiver {
	final AuditComActivity activity;

	AuditFragmentReceiver(AuditComActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getStringExtra("from").equals("AuditFragment")){
			activity.checkAuditState();
		}
	}
}
