/*
 * Forwards a click on the view it is attached to into the owning DiscoveryFragment's
 * onSchoolClick, and keeps no state besides that fragment.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class DiscoverySchoolClickListener implements View.OnClickListener {
    final DiscoveryFragment owner;

    DiscoverySchoolClickListener(DiscoveryFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.onSchoolClick();
    }
}
