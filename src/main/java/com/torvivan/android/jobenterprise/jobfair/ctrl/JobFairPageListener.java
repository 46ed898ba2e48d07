/*
 * Keeps the tabs in step with swiping: each page index the pager selects is passed to selectTab on
 * the list activity.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.support.v4.view.ViewPager;

final class JobFairPageListener extends ViewPager.SimpleOnPageChangeListener {
	
	final JobFairListActivity activity;
	
	JobFairPageListener(JobFairListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPageSelected(int position) {
		JobFairListActivity.selectTab(activity, position);
	}
	
}
