/*
 * Forwards a click on its view to onBackClick of the TalentSearchActivity_ instance held since
 * construction.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 搜索人才：返回上页面动作
 */
final class BackButtonClickListener implements View.OnClickListener {

    final TalentSearchActivity_ activity;
    BackButtonClickListener(TalentSearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
