/*
 * Click handler that forwards any click on its view to the phone-edit activity's onBackClick
 * method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class EditCeilPhoneBackClickListener implements View.OnClickListener {

    private final EditCeilPhoneActivity_ activity;

    EditCeilPhoneBackClickListener(EditCeilPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackClick();
    }
}
