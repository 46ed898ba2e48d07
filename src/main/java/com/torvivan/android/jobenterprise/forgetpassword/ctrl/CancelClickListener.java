/*
 * Passes a click on its view to the activity's goBack method, using the generated activity
 * subclass it was given at construction.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity;

    CancelClickListener(com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPwdNextActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
