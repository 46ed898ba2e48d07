/*
 * Click listener that runs the talk detail activity's back handler on any click, without checking
 * the clicked view.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TalkDetailClickFListener implements View.OnClickListener {
    final TalkDetailActivity_ activity;

    TalkDetailClickFListener(TalkDetailActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.goBack();
    }
}
