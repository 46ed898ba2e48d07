/*
 * Click listener that forwards a back-button tap on the wait page to closeAudit, which finishes
 * the host activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class WaitBackClickListener implements
		View.OnClickListener {
	final WaitLicenseViewFragment fragment;

	WaitBackClickListener(final WaitLicenseViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.closeAudit();
	}
}
