/*
 * Handles a view click by calling onBackClick on the StudentGroupSeeMeActivity_ instance passed to
 * the constructor.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class StudentGroupSeeMeClickListener implements View.OnClickListener {
    final StudentGroupSeeMeActivity_ activity;

    StudentGroupSeeMeClickListener(StudentGroupSeeMeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackClick();
    }
}
