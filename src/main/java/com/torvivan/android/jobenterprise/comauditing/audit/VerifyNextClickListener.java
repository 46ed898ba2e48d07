/*
 * Click listener that forwards a tap on the next button to submitVerifyCode, which validates,
 * encrypts and uploads the code.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class VerifyNextClickListener implements
		View.OnClickListener {
	final VerifyCodeViewFragment fragment;

	VerifyNextClickListener(final VerifyCodeViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		this.fragment.submitVerifyCode();
	}
}
