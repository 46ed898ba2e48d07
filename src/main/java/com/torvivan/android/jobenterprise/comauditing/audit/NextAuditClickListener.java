/*
 * Click listener that forwards a tap on the wait page's next button to skipFirstAudit, which
 * broadcasts the skip.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class NextAuditClickListener implements
		View.OnClickListener {
	final WaitLicenseViewFragment fragment;

	NextAuditClickListener(final WaitLicenseViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.skipFirstAudit();
	}
}
