/*
 * Relays any click on the view it is attached to into New_AddTaskActivity_.pickStartTime; the
 * clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

final class NewAddTaskClickRelayA implements View.OnClickListener {
    final New_AddTaskActivity_ activity;

    NewAddTaskClickRelayA(New_AddTaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pickStartTime();
    }

}
