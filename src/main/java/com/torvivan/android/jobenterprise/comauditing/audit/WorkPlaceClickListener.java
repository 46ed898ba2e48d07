/*
 * Forwards a click on the work-place view to the company-info fragment's onRegionClick, ignoring
 * the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class WorkPlaceClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    WorkPlaceClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onRegionClick();
    }
}
