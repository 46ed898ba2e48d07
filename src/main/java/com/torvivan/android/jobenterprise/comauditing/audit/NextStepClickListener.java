/*
 * Click listener that forwards a click to the fragment's submitLicense, which either uploads the
 * photo or hands it on.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class NextStepClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    NextStepClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.submitLicense();
    }
}
