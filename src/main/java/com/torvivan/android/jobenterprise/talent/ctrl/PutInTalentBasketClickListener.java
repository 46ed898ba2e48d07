/*
 * Forwards a click on its view to onBasketClick of the held TalentPersonDetailActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 人才库明细：放入人才库动作控制
 */
final class PutInTalentBasketClickListener implements View.OnClickListener {

    final TalentPersonDetailActivity_ activity;
    PutInTalentBasketClickListener(TalentPersonDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBasketClick();
    }
}
