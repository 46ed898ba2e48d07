/*
 * Forwards a click on its view to the edit screen's onSubmitClick, which owns validation and
 * sending of the form.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostEditSubmitClickListener implements
		android.view.View.OnClickListener {
	final JobPostEditActivity_ activity;
	JobPostEditSubmitClickListener(JobPostEditActivity_ activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.onSubmitClick();
	}

}
