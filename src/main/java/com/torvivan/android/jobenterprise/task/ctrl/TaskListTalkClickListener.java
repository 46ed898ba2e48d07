/*
 * Row button handler that marks the row as selected and opens TalkDetailActivity_ with the row's
 * ComTask under the extra "content".
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.po.ComTask;

/*package*/ final class TaskListTalkClickListener implements View.OnClickListener {
    final TaskListActivity activity;
    private final int position;
    private final ComTask task;

    TaskListTalkClickListener(TaskListActivity activity, int position, ComTask task) {
        this.activity = activity;
        this.position = position;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // Selecting first lets the detail screen's later "del" broadcast remove this row through
        // TaskListUpdateReceiver.
        activity.adapter.setSelectedPosition(position);
        Intent intent = new Intent(activity, TalkDetailActivity_.class);
        intent.putExtra("content", task);
        activity.startActivity(intent);
    }
}
