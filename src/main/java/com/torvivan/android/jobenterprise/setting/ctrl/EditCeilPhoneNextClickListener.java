package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class EditCeilPhoneNextClickListener implements View.OnClickListener {

    private final EditCeilPhoneActivity_ activity;

    EditCeilPhoneNextClickListener(EditCeilPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs onBindClick; the clicked view is not passed on.
        this.activity.onBindClick();
    }
}
