/*
 * Turns the checked radio button into a tab index, fairinfo to 0 and fairsign to 1, and passes it
 * to selectTab.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.widget.RadioGroup;

import com.torvivan.android.jobenterprise.R;

final class TabCheckListener implements RadioGroup.OnCheckedChangeListener{

	final JobFairListActivity activity;
	
	TabCheckListener(JobFairListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id passes -1 to selectTab.
		int currentTab = -1;
		switch (checkedId) {
		case R.id.fairinfo:
			currentTab = 0;
			break;
		case R.id.fairsign:
			currentTab = 1;
			break;
		}
		JobFairListActivity.selectTab(activity, currentTab);
	}
	
}
