package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends the "toemploment" local broadcast and closes the activity.
 */
final class ExperienceClickListener2 implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    ExperienceClickListener2(UploadLicenseViewFragment fragment2) {
        this.fragment = fragment2;
    }

    public final void onClick(View view) {
        this.fragment.openEmploymentAndFinish();
    }
}
