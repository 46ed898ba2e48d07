/*
 * Click listener that forwards a tap on the bank form's back button to the fragment's discardEdit
 * method.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class BackClickListener implements
		View.OnClickListener {
	final BaseInfoAuditViewFragment fragment;

	BackClickListener(final BaseInfoAuditViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.discardEdit();
	}
}
