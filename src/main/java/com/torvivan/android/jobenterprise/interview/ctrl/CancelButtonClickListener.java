/*
 * Relays a click to the generated list activity's onCancelClick; the clicked view is ignored and
 * the activity is fixed at construction.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class CancelButtonClickListener implements View.OnClickListener {
    final ArrangeInterViewListActivity_ activity;
    
    CancelButtonClickListener(ArrangeInterViewListActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.onCancelClick();
    }
}
