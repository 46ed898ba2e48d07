/*
 * Relays a click to the generated list activity's onBackClick; the clicked view is ignored and the
 * activity is fixed at construction.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
    final ArrangeInterViewListActivity_ activity;
    
    BackButtonClickListener(ArrangeInterViewListActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
