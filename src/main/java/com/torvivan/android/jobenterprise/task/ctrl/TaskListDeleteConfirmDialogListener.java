/*
 * Confirm-dialog callback for deleting a task from the list. Confirming dismisses the dialog,
 * marks the row as selected and starts the delete; cancelling only dismisses it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;

/*package*/ final class TaskListDeleteConfirmDialogListener implements DialogCallback {

    final TaskListDeleteClickListener owner;
    private final int position;
    private final long taskId;

    TaskListDeleteConfirmDialogListener(TaskListDeleteClickListener owner, int position, long taskId) {
        this.owner = owner;
        this.position = position;
        this.taskId = taskId;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // Selecting the row before starting the request is what lets TaskListDeleteCallback find
        // the row to remove when the server reply arrives.
        owner.activity.adapter.setSelectedPosition(position);
        TaskListActivity.startDelete(owner.activity, taskId);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
