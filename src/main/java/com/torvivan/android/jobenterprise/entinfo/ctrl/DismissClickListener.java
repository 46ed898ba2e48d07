/*
 * Closes the alert when its confirm button is pressed. In LicenseUploadCallback that dismissal
 * then fires FinishOnDismissListener, which finishes the activity.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 营业执照重传成功点击确定时销毁Dialog
 */
final class DismissClickListener implements SweetAlertDialog.OnSweetClickListener {
	final LicenseUploadCallback owner;

	DismissClickListener(LicenseUploadCallback callback) {
		owner = callback;
	}

	@Override
	public final void onClick(SweetAlertDialog dialogue) {
		dialogue.dismiss();
	}
}
