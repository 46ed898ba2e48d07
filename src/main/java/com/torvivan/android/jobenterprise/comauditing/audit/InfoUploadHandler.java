/*
 * Handles the reply to an info upload. On a successful Feedback it shows a success dialog whose
 * confirm button is handled by AuditSuccessDialogListener; on failure it shows nothing.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class InfoUploadHandler extends ObjectRequestHandler<Feedback> {
	final AuditBaseInfoFragment fragment;

	InfoUploadHandler(final AuditBaseInfoFragment fragment,
			Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(final Object res) {
		Feedback data = null;
		// There is no try/catch here, so a reply that is not a Feedback throws out of onSuccess.
		data = (Feedback) res;
		if (data.isSuccess()) {
			new SweetAlertDialog(this.getContext(),
					SweetAlertDialog.SUCCESS_TYPE).setContentText("信息上传成功")
					.setConfirmText("OK").showCancelButton(false)
					.setConfirmClickListener(new AuditSuccessDialogListener(this))
					.show();

		}
	}
}
