/*
 * Caches the title, time, detail and status text views, plus two layouts, of one interview list
 * row, so recycled rows reuse them instead of searching the view tree.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.LinearLayout;
import android.widget.TextView;

final class InterviewManageItemHolder {
	
	TextView titleView;
	TextView timeView;
	TextView detailView;
	TextView statusView;
	LinearLayout layout;
	LinearLayout footer;
	final InterviewManageActivity activity;
	
	private InterviewManageItemHolder(InterviewManageActivity activity) {
		this.activity = activity;
	}
	
	InterviewManageItemHolder(InterviewManageActivity activity, byte b) {
		this(activity);
	}
}
