/*
 * Row delete-button handler that asks for confirmation before deleting. The row position and task
 * id are captured when the listener is built and passed on to the confirm-dialog listener.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;

/*package*/ final class TaskListDeleteClickListener implements View.OnClickListener {

    final TaskListActivity activity;
    private final int position;
    private final long taskId;

    TaskListDeleteClickListener(TaskListActivity activity, int position, long taskId) {
        this.activity = activity;
        this.position = position;
        this.taskId = taskId;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is deleted here; the dialog listener selects the row and starts the request only
        // if the user confirms.
        MessageHelper.showConfirmDialog(activity, "确定删除吗?",
                new TaskListDeleteConfirmDialogListener(this, position, taskId));
    }
}
