/*
 * Forwards a click on its view to the edit screen's onJobNatureClick, which owns all handling of
 * that field.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostEditJobNatureClickListener implements
		android.view.View.OnClickListener {
	final JobPostEditActivity_ activity;
	JobPostEditJobNatureClickListener(JobPostEditActivity_ activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.onJobNatureClick();
	}

}
