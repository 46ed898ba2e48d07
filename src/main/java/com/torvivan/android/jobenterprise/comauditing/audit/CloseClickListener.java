/*
 * Confirm-button handler for the failure dialog. It always dismisses the dialog. It finishes the
 * hosting activity only when the server's result code equals the id of AuditState.close written as
 * decimal text.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class CloseClickListener implements SweetAlertDialog.OnSweetClickListener {
    final FeedbackHandler handler;
    CloseClickListener(final FeedbackHandler feedbackHandler,final String code)
    {
        this.handler=feedbackHandler;
        this.code=code;
    }
    private final String code;
    @Override
    public final void onClick(final SweetAlertDialog sweetAlertDialog) {
        // Dismissal comes first, so the dialog is closed even when the check below finishes the
        // activity.
        sweetAlertDialog.dismissWithAnimation();
        // 审核状态为关闭
        if (code.equals(new StringBuilder(String.valueOf(AuditState.close.getId())).toString())) {
            this.handler.fragment.getActivity().finish();
        }
    }
}
