/*
 * Passes any click on the view it is registered with straight to the held add-task activity's
 * onEndTimeClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskEndTimeClickListener implements android.view.View.OnClickListener {
    final AddTaskActivity_ activity;

    AddTaskEndTimeClickListener(AddTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onEndTimeClick();
    }
}
