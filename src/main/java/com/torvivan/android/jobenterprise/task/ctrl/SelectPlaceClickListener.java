/*
 * Click listener that forwards a click to the select-place activity's back handler; the clicked
 * view is never inspected.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/*package*/ final class SelectPlaceClickListener implements View.OnClickListener {
    final SelectPlaceActivity_ activity;

    SelectPlaceClickListener(SelectPlaceActivity_ activityEx) {
        this.activity = activityEx;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackClick();
    }
}
