/*
 * Passes any click on the view it is registered with straight to the held add-task-job activity's
 * onEducateClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskJobEducateClickListener implements android.view.View.OnClickListener {
    final AddTaskJobActivity_ activity;

    AddTaskJobEducateClickListener(AddTaskJobActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onEducateClick();
    }
}
