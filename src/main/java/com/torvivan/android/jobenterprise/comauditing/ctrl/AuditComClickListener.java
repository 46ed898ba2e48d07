/*
 * Click listener that forwards every click to the activity's onBackClick, whichever view was
 * clicked.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

final class AuditComClickListener implements View.OnClickListener {
	final AuditComActivity_ activity;

	AuditComClickListener(AuditComActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}

}
