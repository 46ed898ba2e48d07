package com.torvivan.android.jobenterprise.task.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one student row in the task's student list.
 */
class TaskStuViewHolder {
    final TaskStuListActivity activity;

    ImageView avatarView;
    TextView nameView;
    TextView schoolView;
    TextView gradeView;
    TextView majorView;
    TextView timeView;
    TextView statusView;

    TaskStuViewHolder(TaskStuListActivity activity) {
        this.activity = activity;
    }
}
