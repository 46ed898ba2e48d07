/*
 * Confirm handler that dismisses the dialog with its animation and then finishes
 * NewAuditComActivity, in that order.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class NewAuditDismissListener implements SweetAlertDialog.OnSweetClickListener {
	final NewAuditComActivity activity;

	NewAuditDismissListener(NewAuditComActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismissWithAnimation();
		this.activity.finish();
	}
}
