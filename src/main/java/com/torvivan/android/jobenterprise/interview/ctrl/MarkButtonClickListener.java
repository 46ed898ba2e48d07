/*
 * Relays a click to the generated list activity's onMarkClick; the clicked view is ignored and the
 * activity is fixed at construction.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class MarkButtonClickListener implements View.OnClickListener {
    final ArrangeInterViewListActivity_ activity;
    
    MarkButtonClickListener(ArrangeInterViewListActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.onMarkClick();
    }
}
