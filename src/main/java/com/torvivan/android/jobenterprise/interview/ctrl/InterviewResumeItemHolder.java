package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View cache for one row of the resume list, including its action buttons and icons.
 */
final class InterviewResumeItemHolder {
	TextView name;
	
	TextView jobTitle;
	TextView timeView;
	TextView statusView;
	TextView detailView;
	TextView remarkView;
	ImageView icon;
	TextView studentNo;
	LinearLayout actionLayout;
	LinearLayout buttonLayout;
	TextView deleteView;
	TextView setView;
	ImageView leftIcon;
	ImageView rightIcon;
	final InterviewResumeListActivity activity;
	InterviewResumeItemHolder(InterviewResumeListActivity activity) {
		this.activity = activity;
	}
}
