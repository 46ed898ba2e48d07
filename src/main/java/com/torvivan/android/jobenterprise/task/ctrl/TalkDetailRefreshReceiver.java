/*
 * Broadcast receiver that reloads the talk detail screen's task jobs when the received action
 * equals the string form of the TalkDetailActivity class.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*package*/ final class TalkDetailRefreshReceiver extends BroadcastReceiver {

    final TalkDetailActivity activity;

    TalkDetailRefreshReceiver(TalkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String filter = intent.getAction();
        // Class.toString yields "class " followed by the fully qualified name, so a sender must
        // use exactly that string as the action.
        String className = "" + TalkDetailActivity.class;
        if (filter.equals(className)) {
            TalkDetailActivity.reloadTaskJobs(activity);
        }
    }
}
