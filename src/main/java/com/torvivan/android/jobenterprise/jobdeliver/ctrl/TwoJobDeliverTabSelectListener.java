/*
 * Maps the four resume tab positions to a title and a delivery state filter, then reloads the
 * delivery list from its first page.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.job.view.ResumeSelectListener;

final class TwoJobDeliverTabSelectListener implements ResumeSelectListener {
	final Two_JobDeliverAndRecommendListActivity activity;

	TwoJobDeliverTabSelectListener(Two_JobDeliverAndRecommendListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int position) {
		// Positions 0 to 3 load with no filter, then the deliver, browsed and interview states.
		// Any other position does nothing.
		switch (position) {
		case 0:
			activity.titleView.setText("全部");
			// Items are cleared and currentPage is reset to 1 before loading, so the new filter's
			// first page replaces the old rows instead of appending.
			activity.deliverAdapter.clearItems();
			activity.currentPage = 1;
			activity.loadDeliverList(activity.currentPage,null);
			break;
		case 1:
			activity.titleView.setText("新简历");
			activity.deliverAdapter.clearItems();
			activity.currentPage = 1;
			activity.loadDeliverList(activity.currentPage, JobDeliverState.deliver.getId());
			break;
		case 2:
			activity.titleView.setText("已查阅");
			activity.deliverAdapter.clearItems();
			activity.currentPage = 1;
			activity.loadDeliverList(activity.currentPage, JobDeliverState.browsed.getId());
			break;
		case 3:
			activity.titleView.setText("已邀请");
			activity.deliverAdapter.clearItems();
			activity.currentPage = 1;
			activity.loadDeliverList(activity.currentPage, JobDeliverState.interview.getId());
			break;
		}
	}
}
