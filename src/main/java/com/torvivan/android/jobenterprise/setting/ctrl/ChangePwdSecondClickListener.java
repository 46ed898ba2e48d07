/*
 * Click handler that forwards any click on its view to the password activity's back method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class ChangePwdSecondClickListener implements View.OnClickListener {

    private final ChangePwdActivity_ activity;

    ChangePwdSecondClickListener(ChangePwdActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.back();
    }
}
