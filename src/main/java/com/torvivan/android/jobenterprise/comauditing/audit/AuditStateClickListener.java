/*
 * Confirm-button handler for the success dialog that FeedbackHandler shows. It broadcasts an
 * "AuditState" intent marked as coming from "AuditFragment" through the fragment's hosting
 * activity, then dismisses the dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditStateClickListener implements SweetAlertDialog.OnSweetClickListener {
    final FeedbackHandler handler;
    AuditStateClickListener(final FeedbackHandler feedbackHandler)
    {
        this.handler=feedbackHandler;
    }

    @Override
    public final void onClick(final SweetAlertDialog sweetAlertDialog) {
        //发送审核状态广播
        Intent intent=new Intent();
        // This action must match the IntentFilter that an audit-state receiver registers with;
        // AuditComActivity registers its receiver for "AuditState".
        intent.setAction("AuditState");
        intent.putExtra("from","AuditFragment");
        this.handler.fragment.getActivity().sendBroadcast(intent);

        sweetAlertDialog.dismissWithAnimation();
    }
}
