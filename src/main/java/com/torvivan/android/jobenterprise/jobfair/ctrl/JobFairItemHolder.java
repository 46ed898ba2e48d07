/*
 * Holds the four child views of one list-row layout, each looked up once by id, so a row can be
 * filled without searching the layout again.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

public final class JobFairItemHolder{
	
	final JobFairListActivity2 activity;
	
	LinearLayout itemBtn;
	TextView timeText;
	TextView nameText;
	TextView indexText;
	
	public JobFairItemHolder(JobFairListActivity2 activity,View itemLayout){
		this.activity = activity;
		// Each field is null when the layout has no view with that id.
		itemBtn = (LinearLayout) itemLayout.findViewById(R.id.item_btn);
		timeText = (TextView) itemLayout.findViewById(R.id.time);
		nameText = (TextView) itemLayout.findViewById(R.id.jobFairName);
		indexText = (TextView) itemLayout.findViewById(R.id.index);
	}
	
}
