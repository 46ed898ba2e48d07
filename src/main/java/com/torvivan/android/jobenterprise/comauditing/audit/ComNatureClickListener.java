/*
 * Forwards a click on the company-nature view to the company-info fragment's onNatureClick,
 * ignoring the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class ComNatureClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    ComNatureClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onNatureClick();
    }
}
