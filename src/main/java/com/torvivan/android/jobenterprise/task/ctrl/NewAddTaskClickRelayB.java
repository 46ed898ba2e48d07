/*
 * Relays any click on the view it is attached to into New_AddTaskActivity_.pickEndTime; the
 * clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

final class NewAddTaskClickRelayB implements View.OnClickListener {
    final New_AddTaskActivity_ activity;

    NewAddTaskClickRelayB(New_AddTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pickEndTime();
    }

}
