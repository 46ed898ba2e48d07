/*
 * Click listener that makes the talk detail activity open the student list on any click, without
 * checking the view.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TalkDetailClickCListener implements View.OnClickListener {
    final TalkDetailActivity_ activity;

    TalkDetailClickCListener(TalkDetailActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.openStudentList();
    }
}
