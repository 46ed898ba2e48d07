package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

/**
 * Forwards taps to onMarkClick on the activity it was created with.
 */
final class MarkButtonClickListener implements View.OnClickListener {
    final ArrangeInterViewListActivity_ activity;
    
    MarkButtonClickListener(ArrangeInterViewListActivity_ arrangeinterviewlistactivity_) {
        super();
        this.activity = arrangeinterviewlistactivity_;
    }
    
    @Override
    public void onClick(View view) {
        activity.onMarkClick();
    }
}
