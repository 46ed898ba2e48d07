/*
 * Handles the raw text response of the license upload that UploadLicenseFragment.submitLicense
 * sends. It parses the text into a Feedback. On success it stores auditState and dataState in
 * LoginCmd, deletes the uploaded photo and shows a dialog whose OK button broadcasts the audit
 * state. A failed flag or any exception shows the same retry toast.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.UploadRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;

import java.io.File;
import java.util.Map;

final class LicenseUploadStringCallback extends UploadRequestHandler<Object> {
    final UploadLicenseFragment fragment;

    LicenseUploadStringCallback(UploadLicenseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final void onRawResponse(String response) {
        try {
            // Parsing happens inside the try, so malformed text ends in the catch below instead of
            // escaping the handler.
            Feedback feedback = JsonHelper.fromJson(response, Feedback.class);
            if (feedback.isSuccess()) {
                Map vo = (Map) feedback.getVo();
                // Absent keys become -1 in LoginCmd. A value that is not an Integer throws and
                // falls into the catch.
                LoginCmd.auditState = ((Integer)vo.get("auditState")) == null ? -1 : ((Integer)vo.get("auditState")).intValue();
                LoginCmd.dataState = ((Integer)vo.get("dataState")) == null ? -1 : ((Integer)vo.get("dataState")).intValue();
                // The file is deleted only after the server reports success, so a failed upload
                // can be retried with the same photo.
                File file = new File(this.fragment.photoPath);
                if (file.exists()) {
                    file.delete();
                }
                new SweetAlertDialog(getContext(), 2).setContentText("营业执照上传成功").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new AuditFragmentStringDismissListener(this)).show();
                // The return keeps the failure toast below from also showing after a success.
                return;
            }
            MessageHelper.showSingleToast(this.fragment.getActivity(), "营业执照上传失败，请重新上传");
        } catch (Exception e) {
        	// A null vo map, a cast failure or a parse error all end here, with the same toast as
        	// a failed upload, and are logged.
        	MessageHelper.showSingleToast(this.fragment.getActivity(), "营业执照上传失败，请重新上传");
        	LogUtil.logException(getClass(), e);
    	}
    }
}
