/*
 * Forwards a click on the company-scale view to the company-info fragment's onScaleClick, ignoring
 * the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class CompanyScaleClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    CompanyScaleClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onScaleClick();
    }
}
