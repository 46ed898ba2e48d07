/*
 * Confirm handler for the wrong-code error dialog. It only dismisses the dialog with its
 * animation, leaving the verify screen open for another attempt.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class DismissListener implements
		SweetAlertDialog.OnSweetClickListener {
	final VerifyCodeHandler handler;

	DismissListener(final VerifyCodeHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismissWithAnimation();
	}
}
