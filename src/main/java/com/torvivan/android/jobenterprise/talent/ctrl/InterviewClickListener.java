/*
 * Forwards a click on its view to onArrangeClick of the held TalentPersonDetailActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 人才库明细：邀请面试动作控制
 */
final class InterviewClickListener implements View.OnClickListener {

    final TalentPersonDetailActivity_ activity;
    InterviewClickListener(TalentPersonDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onArrangeClick();
    }
}
