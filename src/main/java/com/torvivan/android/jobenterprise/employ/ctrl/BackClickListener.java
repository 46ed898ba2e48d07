/*
 * Forwards a click on the view it is attached to into the interview notice activity's onBackClick
 * handler.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final InterviewNoticeActivity_ activity;

    BackClickListener(InterviewNoticeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }

}
