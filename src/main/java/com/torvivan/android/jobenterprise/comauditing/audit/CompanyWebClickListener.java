/*
 * Forwards a click on the company-web view to the company-info fragment's onWebClick, ignoring the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class CompanyWebClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    CompanyWebClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onWebClick();
    }
}
