/*
 * Cancel handler for the low-score dialog built in AuditComFeedbackHandler; it finishes the audit
 * activity reached through the handler.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditCancelListener implements SweetAlertDialog.OnSweetClickListener {
	final AuditComFeedbackHandler host;

	AuditCancelListener(AuditComFeedbackHandler host)
	{
		this.host = host;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		this.host.activity.finish();
	}
}
