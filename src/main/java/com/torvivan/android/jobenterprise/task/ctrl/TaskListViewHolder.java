package com.torvivan.android.jobenterprise.task.ctrl;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*package*/ final class TaskListViewHolder {
    /**
     * Fields are package-private and start null; whoever builds a row must assign them.
     */
    final TaskListActivity activity;
    RelativeLayout rootLayout;
    TextView descView;
    Button leftButton;
    Button middleButton;
    Button rightButton;
    TextView nameView;
    TextView timeView;
    TextView statusView;
    TextView addressView;
    TextView salaryView;
    TextView numberView;

    TaskListViewHolder(TaskListActivity activity) {
        this.activity = activity;
    }
}
