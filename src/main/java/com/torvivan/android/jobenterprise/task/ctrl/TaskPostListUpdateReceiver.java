/*
 * Refreshes the post list when the job-list update action arrives, which is the action the
 * add-task-job save handler broadcasts after a successful save.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class TaskPostListUpdateReceiver extends BroadcastReceiver {
    final TaskPostListActivity activity;

    TaskPostListUpdateReceiver(TaskPostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ((intent != null)
                && (intent.getAction().equals("com.torvivan.update.task.job.list"))) {
            // Any exception from the refresh is logged under a fixed tag and swallowed, so
            // onReceive always returns normally.
            try {
                activity.onRefresh();
            } catch (Exception e) {
                Log.e("TaskPostListActivity", e.getMessage(), e);
            }
        }
    }
}
