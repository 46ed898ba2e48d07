/*
 * Plain holder for one student list row's avatar image and text views, which are filled in by
 * whoever builds the row, plus a fixed reference to the owning activity.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

class TaskStuViewHolder {
    final TaskStuListActivity activity;

    ImageView avatarView;
    TextView sexView;
    TextView nameView;
    TextView schoolView;
    TextView educationView;
    TextView specialtyView;
    TextView dividerView;

    TaskStuViewHolder(TaskStuListActivity activity) {
        this.activity = activity;
    }
}
