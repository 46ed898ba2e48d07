/*
 * Check-change handler that passes only the new checked state to the phone-edit activity's
 * onCheckedChanged. Which button changed is not passed on.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.widget.CompoundButton;

final class EditCeilPhoneCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final EditCeilPhoneActivity_ activity;

    EditCeilPhoneCheckedListener(EditCeilPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.onCheckedChanged(isChecked);
    }
}
