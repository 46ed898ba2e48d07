/*
 * Passes any click on the view it is registered with straight to the held student list activity's
 * onBackClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class TaskStuListBackClickListener implements android.view.View.OnClickListener {
    final TaskStuListActivity_ activity;

    TaskStuListBackClickListener(TaskStuListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
