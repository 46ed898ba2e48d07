/*
 * Forwards a click on the company-brief view to the company-info fragment's onBriefClick, ignoring
 * the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class CompanyBriefClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    CompanyBriefClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onBriefClick();
    }
}
