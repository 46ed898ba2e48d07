/*
 * Sends clicks on the next button to submitVerifyCode, which checks the inputs and posts them for
 * verification.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.View;

final class VerifyClickListener implements android.view.View.OnClickListener {
	final ForgetPassActivity_ activity;

	VerifyClickListener(ForgetPassActivity_ theActivity) {
		activity = theActivity;
	}

	public final void onClick(View v) {
		activity.submitVerifyCode();
	}
}
