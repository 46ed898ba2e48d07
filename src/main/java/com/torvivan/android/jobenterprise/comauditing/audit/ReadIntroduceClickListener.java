/*
 * Click listener that forwards a tap on the read-introduction view to the fragment's
 * openIntroduction method.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class ReadIntroduceClickListener implements
		View.OnClickListener {
	final BaseInfoAuditViewFragment fragment;

	ReadIntroduceClickListener(final BaseInfoAuditViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.openIntroduction();
	}
}
