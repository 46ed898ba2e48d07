/*
 * Receives the choice from the photo source dialog and routes it to the fragment. A value of 0
 * starts the camera through takePhoto, 1 opens the gallery through pickPhoto, and any other value
 * does nothing.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.job.view.dialog.PhotoSourceCallback;

final class PhotoSourceListener implements PhotoSourceCallback {
    final UploadLicenseFragment fragment;

    PhotoSourceListener(UploadLicenseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(int i) {
        switch (i) {
            case 0:
                this.fragment.takePhoto();
                return;
            case 1:
                this.fragment.pickPhoto();
                return;
            default:
                return;
        }
    }
}
