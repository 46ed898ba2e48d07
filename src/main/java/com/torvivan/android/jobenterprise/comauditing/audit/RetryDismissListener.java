/*
 * Confirm handler for the error dialog that shows the server's own message. The click only
 * dismisses the dialog with its animation, so the user can try again.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class RetryDismissListener implements
		SweetAlertDialog.OnSweetClickListener {
	final VerifyCodeHandler handler;

	RetryDismissListener(final VerifyCodeHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(final SweetAlertDialog confirmDialog) {
		confirmDialog.dismissWithAnimation();
	}
}
