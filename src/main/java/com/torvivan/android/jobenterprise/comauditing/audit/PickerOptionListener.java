/*
 * Maps the photo-source choice to an action on the company-info fragment: index 0 calls takePhoto,
 * 1 calls pickPhoto, and any other index does nothing.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.job.view.dialog.PhotoSourceCallback;

final class PickerOptionListener implements PhotoSourceCallback {
    final NewPerfectComInfoFragment fragment;

    PickerOptionListener(NewPerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(int which) {
        switch (which) {
            case 0:
                fragment.takePhoto();
                break;
            case 1:
                fragment.pickPhoto();
                break;
            default:
                break;
        }
    }
}
