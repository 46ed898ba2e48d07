package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class EditCeilPhoneTouchListener implements View.OnTouchListener {

    private final EditCeilPhoneActivity_ activity;

    EditCeilPhoneTouchListener(EditCeilPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The activity's return value decides whether this touch is consumed or passed to the
        // view.
        return this.activity.onPasswordTouch(event);
    }
}
