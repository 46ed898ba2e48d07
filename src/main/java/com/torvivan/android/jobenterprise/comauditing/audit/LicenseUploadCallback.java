/*
 * Handles the parsed Feedback from a license upload request. On success it copies auditState and
 * dataState from the response map into LoginCmd, deletes the local photo and shows a type 2
 * dialog, whose OK button broadcasts the audit state.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;

import java.io.File;
import java.util.Map;

final class LicenseUploadCallback extends ObjectRequestHandler<Feedback> {
    final UploadLicenseFragment fragment;

    LicenseUploadCallback(UploadLicenseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final void onSuccess(Object result) {
        Feedback feedback = (Feedback) result;
        if (feedback.isSuccess()) {
            Map vo = (Map) feedback.getVo();
            // A missing key stores -1. A value that is not an Integer makes the cast throw.
            LoginCmd.auditState = ((Integer)vo.get("auditState")) == null ? -1 : ((Integer)vo.get("auditState")).intValue();
            LoginCmd.dataState = ((Integer)vo.get("dataState")) == null ? -1 : ((Integer)vo.get("dataState")).intValue();
            // The photo at the fragment's photoPath has been sent, so it is removed. An
            // unsuccessful feedback keeps the file and shows nothing.
            File file = new File(this.fragment.photoPath);
            if (file.exists()) {
                file.delete();
            }
            new SweetAlertDialog(getContext(), 2).setContentText("营业执照上传成功").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new AuditFragmentDismissListener(this)).show();
        }
    }
}
