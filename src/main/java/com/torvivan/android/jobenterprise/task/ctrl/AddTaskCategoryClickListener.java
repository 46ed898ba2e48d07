/*
 * Passes any click on the view it is registered with straight to the held add-task activity's
 * onCategoryClick, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class AddTaskCategoryClickListener implements android.view.View.OnClickListener {
    final AddTaskActivity_ activity;

    AddTaskCategoryClickListener(AddTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onCategoryClick();
    }
}
