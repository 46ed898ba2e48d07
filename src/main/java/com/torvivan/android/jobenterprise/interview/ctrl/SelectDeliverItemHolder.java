package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * View cache for one deliver row, including its selection checkbox.
 */
final class SelectDeliverItemHolder {
	CheckBox checkBox;
	TextView remarkView;
	TextView nameView;
	TextView timeView;
	TextView jobView;
	TextView statusView;
	TextView detailView;
	TextView numberView;
	final SelectDeliverActivity activity;
	SelectDeliverItemHolder(SelectDeliverActivity activity){
		this.activity = activity;
	}
		
}
