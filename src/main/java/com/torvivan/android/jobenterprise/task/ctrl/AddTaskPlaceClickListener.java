/*
 * Click listener that forwards any click on its view to the add-task activity's place handler
 * without looking at which view was clicked.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class AddTaskPlaceClickListener implements View.OnClickListener {
    final AddTaskActivity_ activity;

    AddTaskPlaceClickListener(AddTaskActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.onPlaceClick();
    }
}
