/*
 * Forwards touches on the password field to the activity, which toggles that field's visibility;
 * the confirm field has its own listener.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.MotionEvent;
import android.view.View;

/**
 * The activity's return value decides whether this touch is consumed.
 */
final class PasswordTouchListener implements View.OnTouchListener {
    final com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity;

    PasswordTouchListener(com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The view is not passed on, so the activity decides from the event alone whether to
        // toggle.
        return activity.togglePasswordVisibility(event);
    }
}
