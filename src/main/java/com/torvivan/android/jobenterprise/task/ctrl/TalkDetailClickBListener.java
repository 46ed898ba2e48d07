/*
 * Click listener that makes the talk detail activity open the post list on any click, without
 * checking the view.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TalkDetailClickBListener implements View.OnClickListener {
    final TalkDetailActivity_ activity;

    TalkDetailClickBListener(TalkDetailActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.openPostList();
    }
}
