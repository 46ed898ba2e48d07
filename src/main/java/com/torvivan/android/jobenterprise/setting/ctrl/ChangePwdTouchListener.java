/*
 * Touch handler that passes every touch event to the password activity's new-password visibility
 * toggle and returns its result, which decides whether the event is consumed.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class ChangePwdTouchListener implements View.OnTouchListener {

    private final ChangePwdActivity_ activity;

    ChangePwdTouchListener(ChangePwdActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.activity.toggleNewPasswordVisibility(event);
    }
}
