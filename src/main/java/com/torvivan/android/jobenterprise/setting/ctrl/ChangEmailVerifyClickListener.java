package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class ChangEmailVerifyClickListener implements View.OnClickListener {

    private final ChangEmailActivity_ activity;

    ChangEmailVerifyClickListener(ChangEmailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's back.
        this.activity.back();
    }
}
