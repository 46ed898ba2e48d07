/*
 * Reloads the interview list activity when a broadcast arrives with the "updateJobpost" action,
 * which InterviewArrangeCallback sends after a successful arrangement.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class JobpostUpdateReceiver extends BroadcastReceiver {
    final ArrangeInterViewListActivity activity;
    
    JobpostUpdateReceiver(ArrangeInterViewListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (intent.getAction().equals( "updateJobpost" )) {
            activity.onRefresh();
        }
    }
}
