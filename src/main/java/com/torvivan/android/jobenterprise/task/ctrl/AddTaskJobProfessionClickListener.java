/*
 * Passes any click on the view it is registered with straight to the held add-task-job activity's
 * onProfessionClick, with no extra logic.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskJobProfessionClickListener implements android.view.View.OnClickListener {
    final AddTaskJobActivity_ activity;

    AddTaskJobProfessionClickListener(AddTaskJobActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onProfessionClick();
    }
}
