/*
 * Passes any click on the view it is registered with straight to the held post list activity's
 * onAddClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class TaskPostListAddClickListener implements android.view.View.OnClickListener {
    final TaskPostListActivity_ activity;

    TaskPostListAddClickListener(TaskPostListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onAddClick();
    }
}
