/*
 * Passes any click on the view it is registered with straight to the held post list activity's
 * onBackClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class TaskPostListBackClickListener implements android.view.View.OnClickListener {
    final TaskPostListActivity_ activity;

    TaskPostListBackClickListener(TaskPostListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
