/*
 * Click listener that forwards a tap on the form's next button to the fragment's submit method.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class NextClickListener implements
		View.OnClickListener {
	final BaseInfoAuditViewFragment fragment;

	NextClickListener(final BaseInfoAuditViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.submit();
	}
}
