/*
 * Click listener that makes the talk detail activity open its edit screen on any click, without
 * checking the view.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TalkDetailClickEListener implements View.OnClickListener {
    final TalkDetailActivity_ activity;

    TalkDetailClickEListener(TalkDetailActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.openEdit();
    }
}
