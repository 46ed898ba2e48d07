/*
 * Click listener on the task list header that runs the activity's back handler on any click.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TaskListHeaderClickListener implements View.OnClickListener {
    final TaskListActivity_ activity;

    TaskListHeaderClickListener(TaskListActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.goBack();
    }
}
