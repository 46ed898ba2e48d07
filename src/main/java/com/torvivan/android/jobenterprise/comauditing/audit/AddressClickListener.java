/*
 * Forwards a click on the address view to the company-info fragment's onAddressClick, without
 * using the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AddressClickListener implements View.OnClickListener {
    final PerfectComInfoFragment fragment;
    AddressClickListener(PerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.onAddressClick();
    }
}
