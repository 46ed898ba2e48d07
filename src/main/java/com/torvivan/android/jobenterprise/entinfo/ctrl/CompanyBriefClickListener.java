/*
 * Forwards clicks on the company brief view to onCompanyBriefClick of the edit activity subclass,
 * which attaches this listener in onViewChanged.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class CompanyBriefClickListener implements android.view.View.OnClickListener {
	
	final ComInfoEditActivity_ activity;
	
	CompanyBriefClickListener(ComInfoEditActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.onCompanyBriefClick();
	}
}
