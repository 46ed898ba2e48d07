/*
 * Editor action listener for the task list: it passes only the action id to the activity and
 * reports every event as handled.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

/*package*/ final class TaskListEditorActionListener implements TextView.OnEditorActionListener {
    final TaskListActivity_ activity;

    TaskListEditorActionListener(TaskListActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        activity.onEditorAction(id);
        // Returning true consumes every editor action, so the default handling for that action is
        // not run.
        return true;
    }
}
