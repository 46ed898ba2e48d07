/*
 * Forwards a click on its view to onSexClick of the held TalentSearchActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 人才库搜索：性别要求动作控制
 */
final class SexRequestClickListener implements View.OnClickListener {

    final TalentSearchActivity_ activity;
    SexRequestClickListener(TalentSearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSexClick();
    }
}
