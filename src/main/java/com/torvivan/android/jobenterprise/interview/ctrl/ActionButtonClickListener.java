package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

/**
 * Forwards taps, with the tapped view, to onActionClick on the activity.
 */
final class ActionButtonClickListener implements View.OnClickListener {
    final ArrangeInterViewListActivity_ activity;
    
    ActionButtonClickListener(ArrangeInterViewListActivity_ arrangeinterviewlistactivity_) {
        super();
        this.activity = arrangeinterviewlistactivity_;
    }
    
    @Override
    public void onClick(View view) {
        activity.onActionClick(view);
    }
}
