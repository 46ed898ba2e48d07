/*
 * Forwards a click on the logo image to the company-info fragment's onLogoClick, ignoring the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class LogoClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    LogoClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onLogoClick();
    }
}
