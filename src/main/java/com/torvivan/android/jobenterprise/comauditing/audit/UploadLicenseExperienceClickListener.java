/*
 * Calls openEmploymentAndFinish() on the fragment given at construction for each click; the
 * listener keeps no other state and ignores the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends the "toemploment" local broadcast and closes the activity.
 */
final class UploadLicenseExperienceClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    UploadLicenseExperienceClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.openEmploymentAndFinish();
    }
}
