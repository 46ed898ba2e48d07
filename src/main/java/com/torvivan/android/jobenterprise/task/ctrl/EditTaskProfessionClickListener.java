/*
 * Passes any click on the view it is registered with straight to the held edit-task activity's
 * onProfessionClicked, with no extra logic.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

class EditTaskProfessionClickListener implements android.view.View.OnClickListener {
    final EditTaskActivity_ activity;

    EditTaskProfessionClickListener(EditTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onProfessionClicked();
    }
}
