/*
 * Routes clicks on the password-recovery screen's back button to the activity's goBack, which
 * finishes it.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.view.View;

final class BackClickListener implements android.view.View.OnClickListener {
	final ForgetPassActivity_ activity;

	BackClickListener(ForgetPassActivity_ theActivity) {
		activity = theActivity;
	}

	public final void onClick(View v) {
		activity.goBack();
	}
}
