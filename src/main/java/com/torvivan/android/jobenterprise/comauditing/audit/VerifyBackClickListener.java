/*
 * Click listener that routes the verify screen's back button to showAbandonDialog, so leaving
 * needs a confirmation first.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class VerifyBackClickListener implements
		View.OnClickListener {
	final VerifyCodeViewFragment fragment;

	VerifyBackClickListener(final VerifyCodeViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.showAbandonDialog();
	}
}
