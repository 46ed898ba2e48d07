/*
 * Plain holder for one post list row's text views and checkbox, which are filled in by whoever
 * builds the row, plus a fixed reference to the owning activity.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.widget.CheckBox;
import android.widget.TextView;

class TaskPostViewHolder {
    final TaskPostListActivity activity;

    TextView titleView;
    TextView descView;
    TextView numView;

    TextView professionView;
    TextView educationView;
    CheckBox checkBox;

    TaskPostViewHolder(TaskPostListActivity activity) {
        this.activity = activity;
    }
}
