/*
 * Handles the confirming click of an exit dialog: it first dismisses the dialog with its
 * animation, then finishes the edit activity it holds.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class JobPostEditExitDialogListener implements
		SweetAlertDialog.OnSweetClickListener {
	final JobPostEditActivity activity;
	JobPostEditExitDialogListener (JobPostEditActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(SweetAlertDialog sAlertDialog) {
		sAlertDialog.dismissWithAnimation();
		activity.finish();
	}

}
