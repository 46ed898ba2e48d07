/*
 * Passes any click on the view it is registered with straight to the held add-task activity's
 * onSubmitClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskSubmitClickListener implements android.view.View.OnClickListener {
    final AddTaskActivity_ activity;

    AddTaskSubmitClickListener(AddTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }
}
