/*
 * Forwards a click on its view to onSchoolClick of the held TalentSearchActivity_.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/**
 * 人才库搜索：毕业学校动作控制
 */
final class SchoolClickListener implements View.OnClickListener {

    final TalentSearchActivity_ activity;
    SchoolClickListener(TalentSearchActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSchoolClick();
    }
}
