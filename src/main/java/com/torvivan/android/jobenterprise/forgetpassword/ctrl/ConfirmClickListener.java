/*
 * Passes a click on the confirm view to submitNewPassword on the generated activity subclass given
 * at construction; it reads nothing from the clicked view.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity;

    ConfirmClickListener(com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitNewPassword();
    }
}
