package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class EditCeilPhoneSubmitClickListener implements View.OnClickListener {

    private final EditCeilPhoneActivity_ activity;

    EditCeilPhoneSubmitClickListener(EditCeilPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on this view runs the activity's onBackClick.
        this.activity.onBackClick();
    }
}
