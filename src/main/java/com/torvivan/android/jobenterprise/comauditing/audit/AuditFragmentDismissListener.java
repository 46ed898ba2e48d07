/*
 * Confirm handler for the success dialog that LicenseUploadCallback shows. It broadcasts an
 * AuditState intent with from set to AuditFragment through the upload fragment's activity, then
 * dismisses the dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditFragmentDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final LicenseUploadCallback uploadCallback;

    AuditFragmentDismissListener(LicenseUploadCallback licenseUploadCallback) {
        this.uploadCallback = licenseUploadCallback;
    }

    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent = new Intent();
        intent.setAction("AuditState");
        intent.putExtra("from", "AuditFragment");
        // The callback's fragment must still be attached here, because its activity sends the
        // broadcast.
        this.uploadCallback.fragment.getActivity().sendBroadcast(intent);
        sweetAlertDialog.dismissWithAnimation();
    }
}
