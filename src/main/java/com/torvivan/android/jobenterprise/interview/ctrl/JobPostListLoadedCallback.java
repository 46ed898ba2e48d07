/*
 * Receives the deliveries picked in the adapter and stores that same list object, with no copy,
 * then refreshes the selection view.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.jobenterprise.interview.ctrl.adapter.DataCallback;

import java.util.List;

final class JobPostListLoadedCallback implements DataCallback {

    JobPostListLoadedCallback(ArrangeInterViewJobPostListActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewJobPostListActivity activity;

    @Override
    public void onDataLoaded(List list) {
        activity.selectedDelivers = list;
        activity.updateSelectedView();
    }
}
