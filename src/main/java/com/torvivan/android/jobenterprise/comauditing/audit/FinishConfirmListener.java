/*
 * Confirm handler for the verify screen's abandon-edit dialog. It dismisses the dialog, then
 * finishes the host activity, which closes the flow.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class FinishConfirmListener implements
		SweetAlertDialog.OnSweetClickListener {
	final VerifyCodeFragment fragment;

	FinishConfirmListener(final VerifyCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismissWithAnimation();
		fragment.getActivity().finish();
	}
}
