/*
 * Passes any click on the view it is registered with straight to the held edit-task activity's
 * onSubmitClicked, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class EditTaskSubmitClickListener implements android.view.View.OnClickListener {
    final EditTaskActivity_ activity;

    EditTaskSubmitClickListener(EditTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClicked();
    }
}
