/*
 * Confirm handler of the low-score dialog. It starts ComInfoEditActivity_ from the audit activity
 * and then finishes the audit activity, so leaving the editor does not return to the audit screen.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.entinfo.ctrl.ComInfoEditActivity_;

final class ComInfoEditListener implements SweetAlertDialog.OnSweetClickListener {
	final AuditComFeedbackHandler host;

	ComInfoEditListener(AuditComFeedbackHandler host)
	{
		this.host = host;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		Intent intent = new Intent(this.host.activity, ComInfoEditActivity_.class);
		host.activity.startActivity(intent);
		host.activity.finish();
	}
}
