/*
 * Holds the views of one resume list row: the candidate text fields, the avatar and side icons,
 * and the action and button layouts with their ok and delete text views. Recycled rows reuse them
 * instead of repeating the lookups.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class InterviewResumeItemHolder {
	TextView name;
	
	TextView sexView;
	TextView stateView;
	TextView deliverTimeView;
	TextView schoolView;
	TextView specialtyView;
	ImageView icon;
	TextView studentNameView;
	LinearLayout actionLayout;
	LinearLayout buttonLayout;
	TextView okTextView;
	TextView delTextView;
	ImageView leftIcon;
	ImageView rightIcon;
	final InterviewResumeListActivity activity;
	InterviewResumeItemHolder(InterviewResumeListActivity activity) {
		this.activity = activity;
	}
}
