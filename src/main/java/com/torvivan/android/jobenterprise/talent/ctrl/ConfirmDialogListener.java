/*
 * Confirm button listener for a dialog: it asks the activity to start the download request through
 * requestDownloadInfo, then closes the dialog with its animation.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class ConfirmDialogListener implements SweetAlertDialog.OnSweetClickListener {
	final TalentPersonDetailActivity activity;

	ConfirmDialogListener(TalentPersonDetailActivity act) {
        this.activity = act;
    }

	@Override
    public final void onClick(SweetAlertDialog sDialog) {
        this.activity.requestDownloadInfo();
        sDialog.dismissWithAnimation();
    }
}
