/*
 * Forwards a click on the industry view to the company-info fragment's onIndustryClick, ignoring
 * the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class IndustryClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    IndustryClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onIndustryClick();
    }
}
