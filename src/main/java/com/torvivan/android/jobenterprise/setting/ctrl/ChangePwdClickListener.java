/*
 * Click handler that forwards any click on its view to the password activity's submit method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class ChangePwdClickListener implements View.OnClickListener {

    private final ChangePwdActivity_ activity;

    ChangePwdClickListener(ChangePwdActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }
}
