/*
 * Click listener for the header's right button. It forwards the click to sendAuditStateBroadcast,
 * which broadcasts AuditState with from set to toComInfo.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class UploadLicenseBackClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    UploadLicenseBackClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.sendAuditStateBroadcast();
    }
}
