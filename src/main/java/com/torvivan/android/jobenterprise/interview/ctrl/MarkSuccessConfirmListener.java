/*
 * Confirm-button handler for the mark-success dialog. It only dismisses the dialog, and the
 * dismissal in turn fires MarkSuccessDismissListener, which resets the selection.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class MarkSuccessConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final MarkInterviewedCallback parent;
    
    MarkSuccessConfirmListener(MarkInterviewedCallback callback) {
        super();
        this.parent = callback;
    }
    
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
