/*
 * Click listener that makes the task list activity open the add-task screen on any click, ignoring
 * the view.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TaskListAddClickListener implements View.OnClickListener {
    final TaskListActivity_ activity;

    TaskListAddClickListener(TaskListActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.openAddTask();
    }
}
