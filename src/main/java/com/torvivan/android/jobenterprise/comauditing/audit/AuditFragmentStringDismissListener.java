/*
 * Confirm handler for the success dialog that LicenseUploadStringCallback shows. It sends a global
 * AuditState broadcast with from set to AuditFragment, then dismisses the dialog with its
 * animation.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditFragmentStringDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final LicenseUploadStringCallback uploadCallback;

    AuditFragmentStringDismissListener(LicenseUploadStringCallback licenseUploadStringCallback) {
        this.uploadCallback = licenseUploadStringCallback;
    }

    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent = new Intent();
        intent.setAction("AuditState");
        intent.putExtra("from", "AuditFragment");
        // The fragment reached through the callback must still have an activity when OK is tapped.
        this.uploadCallback.fragment.getActivity().sendBroadcast(intent);
        sweetAlertDialog.dismissWithAnimation();
    }
}
