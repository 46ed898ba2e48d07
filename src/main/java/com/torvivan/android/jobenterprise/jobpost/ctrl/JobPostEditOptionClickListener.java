/*
 * Handles a tap on one work-location option by recording the option's title view and its work-area
 * code on the edit screen, then opening the work-detail choice.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*******工作地点选项点击时触发*/
final class JobPostEditOptionClickListener implements android.view.View.OnClickListener {

	private final TextView titleView;
	private final RelativeLayout layout;
	
	final JobPostEditActivity activity;
	
	JobPostEditOptionClickListener(JobPostEditActivity activity, TextView titleView, RelativeLayout layout) {
		this.activity = activity;
		this.titleView = titleView;
		this.layout = layout;
	}
	@Override
	public final void onClick(View v) {
		this.activity.workDetailView = titleView;
		// The layout's tag must be an Integer index into workAreaNameArray; for example, tag 2
		// selects workAreaNameArray[2].
		this.activity.workDetailCode = this.activity.workAreaNameArray[((Integer) layout.getTag()).intValue()];
		this.activity.onWorkDetailClick();
	}
	
}
