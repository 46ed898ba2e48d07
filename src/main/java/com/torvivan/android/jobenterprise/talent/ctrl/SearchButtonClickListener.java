/*
 * Forwards a click on its view to onSearchClick of the held TalentSearchActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 搜索人才：点击搜索按钮搜索处理
 */
final class SearchButtonClickListener implements View.OnClickListener {

    final TalentSearchActivity_ activity;
    SearchButtonClickListener(TalentSearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSearchClick();
    }
}
