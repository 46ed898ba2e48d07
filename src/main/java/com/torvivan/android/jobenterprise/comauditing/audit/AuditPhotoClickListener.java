/*
 * Click listener that forwards any click on its view to the fragment's showPhotoChooser, which
 * opens the photo source dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AuditPhotoClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    AuditPhotoClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.showPhotoChooser();
    }
}
