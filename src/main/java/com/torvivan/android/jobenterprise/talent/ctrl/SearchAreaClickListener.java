/*
 * Forwards a click on its view to onAreaClick of the held TalentSearchActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 人才库搜索：期望工作地点动作控制
 */
final class SearchAreaClickListener implements View.OnClickListener {

    final TalentSearchActivity_ activity;
    SearchAreaClickListener(TalentSearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onAreaClick();
    }
}
