/*
 * Passes any click on the view it is registered with straight to the held add-task-job activity's
 * onSubmitClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskJobSubmitClickListener implements android.view.View.OnClickListener {
    final AddTaskJobActivity_ activity;

    AddTaskJobSubmitClickListener(AddTaskJobActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }
}
