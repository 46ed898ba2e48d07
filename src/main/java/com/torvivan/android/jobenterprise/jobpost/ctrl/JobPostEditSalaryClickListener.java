/*
 * Forwards a click on its view to the edit screen's onSalaryClick, which owns all handling of that
 * field.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostEditSalaryClickListener implements
		android.view.View.OnClickListener {
	final JobPostEditActivity_ activity;
	JobPostEditSalaryClickListener(JobPostEditActivity_ activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.onSalaryClick();
	}

}
