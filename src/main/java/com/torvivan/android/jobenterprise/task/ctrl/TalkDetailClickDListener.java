/*
 * Click listener that asks the talk detail activity to confirm deletion on any click; no deletion
 * happens directly here.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class TalkDetailClickDListener implements View.OnClickListener {
    final TalkDetailActivity_ activity;

    TalkDetailClickDListener(TalkDetailActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.confirmDelete();
    }
}
