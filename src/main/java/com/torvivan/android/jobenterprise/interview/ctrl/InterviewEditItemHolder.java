/*
 * Caches the icon and name views of one InterviewEditAdapter row, so recycled rows skip repeated
 * view lookups.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

final class InterviewEditItemHolder {
	
	ImageView icon;
	TextView name;
	final InterviewEditAdapter adapter;
	
	private InterviewEditItemHolder(InterviewEditAdapter adapter) {
		this.adapter = adapter;
	}
	
	InterviewEditItemHolder(InterviewEditAdapter adapter, byte b) {
		this(adapter);
	}
}
