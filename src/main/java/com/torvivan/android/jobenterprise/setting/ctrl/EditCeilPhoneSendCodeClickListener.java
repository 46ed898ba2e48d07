package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class EditCeilPhoneSendCodeClickListener implements View.OnClickListener {

    private final EditCeilPhoneActivity_ activity;

    EditCeilPhoneSendCodeClickListener(EditCeilPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs onSendCodeClick; the clicked view is not passed on.
        this.activity.onSendCodeClick();
    }
}
