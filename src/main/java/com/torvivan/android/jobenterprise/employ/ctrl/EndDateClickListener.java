/*
 * Forwards a click on the end date view into the interview notice activity's onEndDateClick
 * handler.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class EndDateClickListener implements View.OnClickListener {

    final InterviewNoticeActivity_ activity;

    EndDateClickListener(InterviewNoticeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onEndDateClick();
    }

}
