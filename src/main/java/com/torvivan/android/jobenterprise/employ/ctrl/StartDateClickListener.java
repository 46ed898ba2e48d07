/*
 * Forwards a click on the start date view into the interview notice activity's onStartDateClick
 * handler.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class StartDateClickListener implements View.OnClickListener {

    final InterviewNoticeActivity_ activity;

    StartDateClickListener(InterviewNoticeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onStartDateClick();
    }

}
