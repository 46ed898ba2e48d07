/*
 * Plain holder for the views of one task list row, filled in by the row-binding code, with a back
 * reference to the owning activity; its view fields are package-private and mutable.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*package*/ final class TaskListViewHolder {
    final TaskListActivity activity;
    RelativeLayout rootLayout;
    TextView addressView;
    Button leftButton;
    Button middleButton;
    Button rightButton;
    TextView nameView;
    TextView timeView;
    TextView statusView;
    TextView maxNumView;
    TextView meetingTypeView;
    TextView professionalNameView;

    TaskListViewHolder(TaskListActivity activity) {
        this.activity = activity;
    }
}
