/*
 * Row edit-button handler that marks the row as selected and opens EditTaskActivity_ with the
 * row's ComTask under the extra "comTask".
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.po.ComTask;

/*package*/ final class TaskListEditClickListener implements View.OnClickListener {
    final TaskListActivity activity;
    private final int position;
    private final ComTask task;

    TaskListEditClickListener(TaskListActivity activity, int position, ComTask task) {
        this.activity = activity;
        this.position = position;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // This selected position is the row TaskListUpdateReceiver overwrites when an "edit"
        // update broadcast arrives.
        activity.adapter.setSelectedPosition(position);
        Intent intent = new Intent(activity, EditTaskActivity_.class);
        intent.putExtra("comTask", task);
        activity.startActivity(intent);
    }
}
