/*
 * Forwards touches on the confirm-password field to the activity, which toggles that field's
 * visibility.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.MotionEvent;
import android.view.View;

/**
 * The returned value decides whether Android treats the touch as consumed.
 */
final class ConfirmPasswordTouchListener implements View.OnTouchListener {
    final com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity;

    ConfirmPasswordTouchListener(com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event of a gesture arrives here, down and up alike, so the activity must decide
        // which action does the toggle.
        return activity.toggleConfirmPasswordVisibility(event);
    }
}
