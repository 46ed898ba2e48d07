/*
 * Passes any click on the view it is registered with straight to the held post list activity's
 * onDeleteClick, with no extra logic.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class TaskPostListDeleteClickListener implements android.view.View.OnClickListener {
    final TaskPostListActivity_ activity;

    TaskPostListDeleteClickListener(TaskPostListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onDeleteClick();
    }
}
