/*
 * Forwards a click on its view to onBackClick of the held TalentPersonDetailActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 人才库明细：后退动作控制
 */
final class BackClickListener implements View.OnClickListener {

    final TalentPersonDetailActivity_ activity;
    BackClickListener(TalentPersonDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
