/*
 * Click listener attached to the bank name text that forwards each tap to the fragment's
 * chooseBank method.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class BankClickListener implements
		View.OnClickListener {
	final BaseInfoAuditViewFragment fragment;

	BankClickListener(final BaseInfoAuditViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.chooseBank();
	}
}
