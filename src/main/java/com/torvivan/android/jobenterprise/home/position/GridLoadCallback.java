/*
 * Handles a successful job-list page request. It records the total row count on the fragment and
 * turns the grid data into StudentInvite objects by a JSON round trip. The first page creates the
 * list adapter, and later pages are appended to it. It then toggles the empty-list tip and hides
 * the blank layout. onLoadComplete runs last in every case, so the loading state ends even when
 * parsing throws.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.view.JobListAdapter;

import java.util.List;

final class GridLoadCallback extends
        com.torvivan.android.common.http.handler.ObjectRequestHandler<Grid> {
    final DiscoveryFragment homeFragment;

    GridLoadCallback(DiscoveryFragment homeFragment, Context context) {
        super(context);
        this.homeFragment = homeFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object t) {
        try {
            Grid grid = (Grid) t;
            // 加载列表
            this.homeFragment.setTotal((int) grid.getTotalRow());
            // Serializing and parsing again turns elements of unknown type into typed
            // StudentInvite objects.
            String json = JsonHelper.toJson((List<?>) grid.getData());
            List<StudentInvite> recJobPostList = JsonHelper
                    .parseList(json, StudentInvite.class);
            // A null parse result leaves the adapter null, so the next response tries to create it
            // again.
            if (this.homeFragment.adapter == null) {
                if (recJobPostList != null) {
                    this.homeFragment.adapter = new JobListAdapter(this.homeFragment, recJobPostList);
                    this.homeFragment.jobListView.setAdapter(this.homeFragment.adapter);
                }
            } else {
                if (recJobPostList != null) {
                    this.homeFragment.adapter.addItems(recJobPostList);
                }
            }
            // The tip shows when there is no adapter or it has no rows, for example when the first
            // page holds zero records.
            if (this.homeFragment.adapter == null || this.homeFragment.adapter.getCount() == 0) {
                this.homeFragment.noThingsTipsLayout.setVisibility(View.VISIBLE);
            } else {
                this.homeFragment.noThingsTipsLayout.setVisibility(View.GONE);
            }
            if (this.homeFragment.blankLayout.getVisibility() == View.VISIBLE) {
                this.homeFragment.blankLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(this.homeFragment.tag, e.getMessage(), e);
        }
        // This call sits outside the try, so a failed parse still ends the load.
        this.homeFragment.onLoadComplete();
    }
}
