/*
 * Forwards a click on the notice button into the interview notice activity's onSubmitClick
 * handler.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class NoticeClickListener implements View.OnClickListener {

    final InterviewNoticeActivity_ activity;

    NoticeClickListener(InterviewNoticeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }

}
