/*
 * Passes any click on the view it is registered with straight to the held add-task activity's
 * onBackClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskBackClickListener implements android.view.View.OnClickListener {
    final AddTaskActivity_ activity;

    AddTaskBackClickListener(AddTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
