/*
 * Routes every click on the view it is attached to straight to the edit activity's
 * onCompanyWebClick handler.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class WebClickListener implements View.OnClickListener {

	final ComInfoEditActivity_ activity;

	WebClickListener(ComInfoEditActivity_ context) {
		activity = context;
	}

	@Override
	public final void onClick(View view) {
		activity.onCompanyWebClick();
	}
}
