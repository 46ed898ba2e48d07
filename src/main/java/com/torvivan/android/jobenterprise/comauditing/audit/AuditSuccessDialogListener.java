/*
 * When the success dialog's button is pressed, it announces an audit-state change with a system
 * broadcast and then closes the dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditSuccessDialogListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Holds the upload handler, not a fragment, and the activity is reached through that handler's
     * own fragment field.
     */
    final InfoUploadHandler fragment;
    AuditSuccessDialogListener(InfoUploadHandler handler) {
        fragment = handler;
    }
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        Intent updateComInfo = new Intent();
        updateComInfo.setAction("AuditState");
        updateComInfo.putExtra("from", "AuditFragment");
        fragment.fragment.getActivity().sendBroadcast(updateComInfo);
        //关闭窗口
        dialog.dismissWithAnimation();
    }
}
