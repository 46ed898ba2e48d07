/*
 * Forwards a back-button click to the company-info fragment's onBackClick, without looking at the
 * view that was clicked.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    BackButtonListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onBackClick();
    }
}
