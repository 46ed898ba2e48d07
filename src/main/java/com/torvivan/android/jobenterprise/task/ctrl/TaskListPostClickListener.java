/*
 * Row button handler that opens TaskPostListActivity_ for the row's task, passing its id under the
 * extra "taskId".
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.po.ComTask;

/*package*/ final class TaskListPostClickListener implements View.OnClickListener {
    final TaskListActivity activity;
    private final ComTask task;

    TaskListPostClickListener(TaskListActivity activity, ComTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, TaskPostListActivity_.class);
        // Unlike the edit and talk handlers, this one does not set the adapter's selected
        // position.
        intent.putExtra("taskId", task.getId());
        activity.startActivity(intent);
    }
}
