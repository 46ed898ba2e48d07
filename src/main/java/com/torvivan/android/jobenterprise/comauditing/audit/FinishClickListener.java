/*
 * Confirm handler that closes the dialog with its animation and then finishes the fragment's host
 * activity. The fragment must still be attached, since getActivity() is used unchecked.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class FinishClickListener implements
		SweetAlertDialog.OnSweetClickListener {
	final NewAuditBaseInfoFragment fragment;

	FinishClickListener(final NewAuditBaseInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismissWithAnimation();
		fragment.getActivity().finish();
	}
}
