/*
 * Forwards a click on the header's right button to the company-info fragment's onSubmitClick,
 * ignoring the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class HeadRightClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    HeadRightClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onSubmitClick();
    }
}
