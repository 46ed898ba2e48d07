package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TaskListSearchClickListener implements View.OnClickListener {
    final TaskListActivity_ activity;

    TaskListSearchClickListener(TaskListActivity_ activityEx) {
        this.activity = activityEx;
    }

    /**
     * The click calls openAddTask, not a search action.
     */
    @Override
    public final void onClick(View v) {
        activity.openAddTask();
    }
}
