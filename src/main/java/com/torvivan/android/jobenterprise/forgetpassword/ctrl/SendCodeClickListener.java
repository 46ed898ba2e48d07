/*
 * Sends clicks on the code button to sendSmsCode, which checks the number and then starts the
 * countdown and the request.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.View;

final class SendCodeClickListener implements android.view.View.OnClickListener {
	final ForgetPassActivity_ activity;

	SendCodeClickListener(ForgetPassActivity_ theActivity) {
		activity = theActivity;
	}

	public final void onClick(View v) {
		activity.sendSmsCode();
	}
}
