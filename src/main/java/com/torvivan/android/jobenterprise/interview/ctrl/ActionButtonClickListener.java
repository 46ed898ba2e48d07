/*
 * Forwards every click on the view it is attached to to the generated list activity's
 * onActionClick, passing along the clicked view.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class ActionButtonClickListener implements View.OnClickListener {
    final ArrangeInterViewListActivity_ activity;
    
    ActionButtonClickListener(ArrangeInterViewListActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.onActionClick(view);
    }
}
