/*
 * Passes any click on the view it is registered with straight to the held edit-task activity's
 * onPlaceClicked, with no checks.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class EditTaskPlaceClickListener implements android.view.View.OnClickListener {
    final EditTaskActivity_ activity;

    EditTaskPlaceClickListener(EditTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPlaceClicked();
    }
}
