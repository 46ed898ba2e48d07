/*
 * Confirm handler for the "error" dialog in AuditComFeedbackHandler; it finishes the audit
 * activity reached through the handler's activity field.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditErrorFinishListener implements SweetAlertDialog.OnSweetClickListener {
	final AuditComFeedbackHandler host;

	AuditErrorFinishListener(AuditComFeedbackHandler host)
	{
		this.host = host;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		this.host.activity.finish();
	}
}
