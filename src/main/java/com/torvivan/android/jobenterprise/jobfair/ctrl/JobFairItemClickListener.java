/*
 * Opens the detail screen for one fair row. The row's map is serialized to JSON under the extra
 * scFair, which the detail activity parses back into a map. After the screen is started, the click
 * count update is requested with the fair's id.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Intent;
import android.view.View;

import java.util.Map;

import com.torvivan.android.common.util.JsonHelper;

final class JobFairItemClickListener implements View.OnClickListener{
	
	final JobFairListActivity2 activity;
	
	private final Map fair;
	
	JobFairItemClickListener(JobFairListActivity2 activity,Map fair){
		this.activity = activity;
		this.fair = fair;
	}
	
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, JobFairSignDetailActivity_.class);
		intent.putExtra("scFair", JsonHelper.toJson(fair));
		activity.startActivity(intent);
		JobFairListActivity2.updateFairClickNum(activity, fair.get("id"));
	}

}
