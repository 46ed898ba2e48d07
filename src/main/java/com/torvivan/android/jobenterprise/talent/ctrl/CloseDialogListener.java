/*
 * Dialog button listener that closes the pressed dialog with its dismiss animation and does
 * nothing else.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class CloseDialogListener implements SweetAlertDialog.OnSweetClickListener {
	final TalentPersonDetailActivity activity;

	CloseDialogListener(TalentPersonDetailActivity act) {
        this.activity = act;
    }

	@Override
    public final void onClick(SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();
    }
}
