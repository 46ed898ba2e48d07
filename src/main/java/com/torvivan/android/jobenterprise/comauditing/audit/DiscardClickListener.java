/*
 * Click listener that forwards a click to the fragment's confirmDiscard, which asks the user
 * before closing the activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class DiscardClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    DiscardClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.confirmDiscard();
    }
}
